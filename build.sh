#!/bin/sh
set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for f in lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
S=$(printf ' -S %s' lib/*/res)
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
rm -rf gen classes && mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-14-robolectric-10818077.jar -S ../src/main/res -S $C/res$S \
  -A ../src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages $P -J gen -F app.ap_
J=$(ls lib/*.jar lib/*/classes.jar | paste -sd:)
javac -d classes -cp $J $(find ../src/*/java $C/java gen -name '*.java')
printf 'android_merged_manifest=../src/main/AndroidManifest.xml\nandroid_resource_apk=app.ap_\n' >classes/com/android/tools/test_config.properties
java -Drobolectric.conscryptMode=OFF -cp classes:$J org.junit.runner.JUnitCore com.dalsatro.inventapp.MainActivityTest

/*
 * Robolectric test that registers a WebView package, starts MainActivity through its lifecycle,
 * checks that the bundled index page asset exists and expects the bridge's WebView to have loaded
 * the localhost origin.
 */
package com.dalsatro.inventapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsWebAppFromAssets() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Must run before the activity is built, so the registered package is already current
        // during setup.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening throws if the asset is missing, failing the test; closing releases the stream.
        activity.getAssets().open("public/index.html").close();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}

/*
 * Declares an activity that adds nothing, inheriting all behaviour from Capacitor's
 * BridgeActivity.
 */
package com.dalsatro.inventapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

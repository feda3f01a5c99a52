/*
 * Declares an activity that adds nothing to Capacitor's BridgeActivity, inheriting all its
 * behavior.
 */
package com.braretro.businessapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {


}

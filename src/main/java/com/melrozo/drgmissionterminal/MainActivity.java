/*
 * Android entry activity that registers both mission plugins before super.onCreate sets up the
 * Capacitor bridge that exposes them.
 */
package com.melrozo.drgmissionterminal;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    registerPlugin(MissionGeneratorPlugin.class);
    registerPlugin(MissionExporterPlugin.class);
    super.onCreate(savedInstanceState);
  }
}

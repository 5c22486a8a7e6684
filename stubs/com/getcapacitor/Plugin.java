// Stand-in for Capacitor's Android bridge (stubs/): not the real library, only what this app calls.
package com.getcapacitor;

import android.app.Activity;

/**
 * Base of every plugin; the bridge hands it the activity that it runs in.
 */
public class Plugin {
    Activity activity;

    public Activity getActivity() {
        return activity;
    }
}

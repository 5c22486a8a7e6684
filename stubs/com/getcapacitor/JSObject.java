// Stand-in for Capacitor's Android bridge (stubs/): not the real library, only what this app calls.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON object that passes between the web layer and a plugin.
 */
public class JSObject extends JSONObject {
    /**
     * getString stays JSONObject's and throws on an absent key; Capacitor's JSObject returns null
     * instead.
     */
    public JSObject() {
        super();
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }
}

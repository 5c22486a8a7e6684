// Stand-in for Capacitor's Android bridge (stubs/): not the real library, only what this app calls.
package com.getcapacitor;

/**
 * One call from the web layer: the data it sent, and what the plugin resolved or rejected.
 */
public class PluginCall {
    private final JSObject data;
    private JSObject result;
    private String rejectMessage;

    public PluginCall(JSObject data) {
        this.data = data;
    }

    /** Null when the key is absent or holds another type. */
    public String getString(String name) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : null;
    }

    public Boolean getBoolean(String name) {
        Object value = data.opt(name);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public Integer getInt(String name) {
        Object value = data.opt(name);
        return value instanceof Integer ? (Integer) value : null;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject data) {
        // Kept for reading back; Capacitor instead sends it to the web layer.
        result = data;
    }

    public void reject(String message) {
        rejectMessage = message;
    }

    /** What the plugin resolved with, or null. */
    public JSObject getResult() {
        return result;
    }

    /** The message the plugin rejected with, or null. */
    public String getRejectMessage() {
        return rejectMessage;
    }
}

// Stand-in for Capacitor's Android bridge (stubs/): not the real library, only what this app calls.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity that hosts the bridge. Plugin classes registered before onCreate are created there,
 * bound to this activity and kept under the name their CapacitorPlugin annotation gives.
 */
public class BridgeActivity extends Activity {
    private final List<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        pluginClasses.add(pluginClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.activity = this;
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create plugin " + pluginClass.getName(), e);
            }
        }
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * The web layer's side: calls a plugin's PluginMethod by plugin and method name with the given
     * data, and returns the call to read what it resolved or rejected.
     */
    public PluginCall callPlugin(String pluginName, String methodName, JSObject data) throws Exception {
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            throw new IllegalArgumentException("No plugin named " + pluginName);
        }
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        if (!method.isAnnotationPresent(PluginMethod.class)) {
            throw new IllegalArgumentException(methodName + " is not a plugin method of " + pluginName);
        }
        PluginCall call = new PluginCall(data);
        // Runs at once on the calling thread, unlike Capacitor, which runs plugin methods on its
        // own handler thread.
        method.invoke(plugin, call);
        return call;
    }
}

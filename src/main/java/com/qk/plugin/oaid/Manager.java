/*
 * Registers two plugins with the plugin manager, one for the application-onCreate node and one for
 * the after-login node, and logs the registration under the shared tag.
 */
package com.qk.plugin.oaid;

import android.util.Log;

import com.lorrito.plugin.IPluginInit;
import com.lorrito.plugin.PluginManager;
import com.lorrito.plugin.PluginNode;

public class Manager implements IPluginInit {
    public static final String TAG = "com.qk.plugin";
    @Override
    public void registerPlugins(PluginManager pluginManager) {
        Log.d(TAG,"oaid registerPlugins");
        pluginManager.registerPlugin(PluginNode.ONAPPLICATION_ONCREATE, new OnApplicationOnCreatePlugin());
        pluginManager.registerPlugin(PluginNode.AFTER_LOGIN, new AfterLoginPlugin());
    }
}

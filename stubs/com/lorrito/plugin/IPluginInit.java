// Stand-in for the Quick SDK's plugin entry: a plugin registers its parts with the PluginManager.
package com.lorrito.plugin;

public interface IPluginInit {
	void registerPlugins(PluginManager pluginManager);
}

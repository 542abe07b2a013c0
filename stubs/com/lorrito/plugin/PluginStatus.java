// Stand-in for the Quick SDK's plugin status handed to the plugins with a node.
package com.lorrito.plugin;

public enum PluginStatus {
	LOGIN_SUCCESS
}

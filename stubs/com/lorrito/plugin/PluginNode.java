// Stand-in for the Quick SDK's plugin nodes: where the SDK runs its plugins.
package com.lorrito.plugin;

public enum PluginNode {
	ONAPPLICATION_ONCREATE, AFTER_LOGIN
}

// Stand-in for the Quick SDK's plugin interface (the Quick SDK can't be had here).
package com.lorrito.plugin;

public interface IPlugin {
	void callPlugin(Object... args);
}

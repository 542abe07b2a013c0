// Stand-in for the Quick SDK's plugin loader: keeps the plugins by node and runs them there.
package com.lorrito.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
	private static PluginManager instance;
	private final Map<PluginNode, List<IPlugin>> plugins = new EnumMap<>(PluginNode.class);

	public static synchronized PluginManager getInstance() {
		if (instance == null) {
			instance = new PluginManager();
		}
		return instance;
	}

	public synchronized void registerPlugin(PluginNode node, IPlugin plugin) {
		plugins.computeIfAbsent(node, n -> new ArrayList<>()).add(plugin);
	}

	/** 依次调用该节点上注册的插件 */
	public void callPlugin(PluginNode node, Object... args) {
		List<IPlugin> list;
		synchronized (this) {
			list = new ArrayList<>(plugins.getOrDefault(node, new ArrayList<>()));
		}
		for (IPlugin plugin : list) {
			plugin.callPlugin(args);
		}
	}
}

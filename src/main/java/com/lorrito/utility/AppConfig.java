package com.lorrito.utility;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK 配置：键值对，以及初始化时给定的产品参数
 */
public class AppConfig {
	public static final String PRODUCT_CODE = "product_code";
	public static final String PRODUCT_KEY = "product_key";
	public static final String CHANNEL_TYPE = "channel_type";
	private static volatile AppConfig instance;
	private final Map<String, String> configs = new ConcurrentHashMap<String, String>();

	public static AppConfig getInstance() {
		if (instance == null) {
			synchronized (AppConfig.class) {
				if (instance == null) {
					instance = new AppConfig();
				}
			}
		}
		return instance;
	}

	/**
	 * 未配置的键返回空串
	 */
	public String getConfigValue(String key) {
		String value = configs.get(key);
		return value == null ? "" : value;
	}

	public void addConfigValue(String key, String value) {
		configs.put(key, value == null ? "" : value);
	}

	public String getProductCode() {
		return getConfigValue(PRODUCT_CODE);
	}

	public String getProductKey() {
		return getConfigValue(PRODUCT_KEY);
	}

	/**
	 * 渠道类型，未配置时为0
	 */
	public int getChannelType() {
		try {
			return Integer.parseInt(getConfigValue(CHANNEL_TYPE));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

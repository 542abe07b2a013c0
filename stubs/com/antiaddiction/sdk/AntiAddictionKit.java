// Stand-in for AntiAddictionKit, a real-name verification service that can't be had here:
// the members that QuickChannelAdapter.verifyRealName() calls, plain.
package com.antiaddiction.sdk;

import android.app.Activity;

public class AntiAddictionKit {
	private static final CommonConfig commonConfig = new CommonConfig();
	private static final FunctionConfig functionConfig = new FunctionConfig();
	private static AntiAddictionCallback callback;
	private static String userId;
	private static int userType;

	public static CommonConfig getCommonConfig() {
		return commonConfig;
	}

	public static FunctionConfig getFunctionConfig() {
		return functionConfig;
	}

	public static void init(Activity activity, AntiAddictionCallback antiAddictionCallback) {
		callback = antiAddictionCallback;
	}

	public static void login(String id, int type) {
		userId = id;
		userType = type;
	}

	public static void updateUserType(int type) {
		userType = type;
	}

	public interface AntiAddictionCallback {
		void onAntiAddictionResult(int code, String msg);
	}

	/** 替身不限时长，也不换背景：配置只做链式调用 */
	public static class CommonConfig {
		public CommonConfig gusterTime(int seconds) {
			return this;
		}

		public CommonConfig dialogBackground(String color) {
			return this;
		}
	}

	public static class FunctionConfig {
		public FunctionConfig showSwitchAccountButton(boolean show) {
			return this;
		}

		public FunctionConfig useSdkOnlineTimeLimit(boolean use) {
			return this;
		}
	}
}

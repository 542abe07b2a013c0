// Stand-in for the mcsdk game host's SharedPreferences helper: the values live in the app's preferences.
package com.mcsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("mcsdk", Context.MODE_PRIVATE);
	}

	public static void putValue(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static void putValue(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}
}

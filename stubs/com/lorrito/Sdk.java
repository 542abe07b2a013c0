// Stand-in for the Quick SDK's Sdk (the Quick SDK can't be had here): init checks the product
// parameters and keeps them in AppConfig; exit answers the game; the lifecycle calls are only logged.
package com.lorrito;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorrito.utility.AppConfig;

public class Sdk {
	static final String TAG = "quick_stub";
	private static Sdk instance;

	public static synchronized Sdk getInstance() {
		if (instance == null) {
			instance = new Sdk();
		}
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			Platform.getInstance().getInitNotifier().onFailed("初始化参数错误", "productCode or productKey is empty");
			return;
		}
		AppConfig.getInstance().addConfigValue(AppConfig.PRODUCT_CODE, productCode);
		AppConfig.getInstance().addConfigValue(AppConfig.PRODUCT_KEY, productKey);
		Platform.getInstance().getInitNotifier().onSuccess();
	}

	public void exit(Activity activity) {
		Platform.getInstance().getExitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
	}
}

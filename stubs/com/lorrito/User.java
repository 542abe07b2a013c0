// Stand-in for the Quick SDK's User (the Quick SDK can't be had here, nor its sign-in service): after
// init, login answers with a guest account of this product and app, then runs the AFTER_LOGIN plugins.
package com.lorrito;

import android.app.Activity;
import android.text.TextUtils;

import com.lorrito.entity.GameRoleInfo;
import com.lorrito.entity.UserInfo;
import com.lorrito.plugin.PluginManager;
import com.lorrito.plugin.PluginNode;
import com.lorrito.plugin.PluginStatus;
import com.lorrito.utility.AppConfig;
import com.lorrito.utility.ParamChecker;

import java.util.UUID;

public class User {
	private static User instance;
	private GameRoleInfo gameRoleInfo;

	public static synchronized User getInstance() {
		if (instance == null) {
			instance = new User();
		}
		return instance;
	}

	public void login(Activity activity) {
		String productCode = AppConfig.getInstance().getProductCode();
		if (TextUtils.isEmpty(productCode)) {
			Platform.getInstance().getLoginNotifier().onFailed("SDK未初始化", "login before init");
			return;
		}
		String uid = UUID.nameUUIDFromBytes((productCode + activity.getPackageName()).getBytes())
				.toString().replace("-", "");
		UserInfo userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName("游客" + uid.substring(0, 8));
		userInfo.setToken(UUID.randomUUID().toString());
		Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
		PluginManager.getInstance().callPlugin(PluginNode.AFTER_LOGIN, userInfo, PluginStatus.LOGIN_SUCCESS);
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
		ParamChecker.checkRoleInfo(roleInfo);
		gameRoleInfo = roleInfo;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}
}

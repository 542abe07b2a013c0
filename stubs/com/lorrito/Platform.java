// Stand-in for the Quick SDK's Platform (the Quick SDK can't be had here): keeps the game's notifiers and the orientation.
package com.lorrito;

import com.lorrito.notifier.ExitNotifier;
import com.lorrito.notifier.InitNotifier;
import com.lorrito.notifier.LoginNotifier;
import com.lorrito.notifier.LogoutNotifier;
import com.lorrito.notifier.PayNotifier;
import com.lorrito.notifier.SwitchAccountNotifier;

public class Platform {
	private static Platform instance;
	private boolean isLandScape;
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static synchronized Platform getInstance() {
		if (instance == null) {
			instance = new Platform();
		}
		return instance;
	}

	public void setIsLandScape(boolean isLandScape) {
		this.isLandScape = isLandScape;
	}

	/** 替身没有自己的退出框，由游戏弹出确认框 */
	public boolean isShowExitDialog() {
		return false;
	}

	public void setInitNotifier(InitNotifier initNotifier) {
		this.initNotifier = initNotifier;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public void setLoginNotifier(LoginNotifier loginNotifier) {
		this.loginNotifier = loginNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
		this.logoutNotifier = logoutNotifier;
	}

	public void setSwitchAccountNotifier(SwitchAccountNotifier switchAccountNotifier) {
		this.switchAccountNotifier = switchAccountNotifier;
	}

	public void setPayNotifier(PayNotifier payNotifier) {
		this.payNotifier = payNotifier;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}
}

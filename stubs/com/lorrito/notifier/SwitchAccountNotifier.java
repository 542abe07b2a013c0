// Stand-in for the Quick SDK's switch-account callback (the Quick SDK can't be had here).
package com.lorrito.notifier;

import com.lorrito.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String oriMessage);

	void onCancel();
}

// Stand-in for the Quick SDK's logout callback (the Quick SDK can't be had here).
package com.lorrito.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String oriMessage);
}

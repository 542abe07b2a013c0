// Stand-in for the Quick SDK's init callback (the Quick SDK can't be had here).
package com.lorrito.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String oriMessage);
}

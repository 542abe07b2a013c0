// Stand-in for the Quick SDK's pay callback (the Quick SDK can't be had here).
package com.lorrito.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String message, String oriMessage);

	void onCancel(String cpOrderID);
}

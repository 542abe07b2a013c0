// Stand-in for the Quick SDK's exit callback (the Quick SDK can't be had here).
package com.lorrito.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String oriMessage);
}

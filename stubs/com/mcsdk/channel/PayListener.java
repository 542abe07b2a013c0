// Stand-in for the mcsdk game host's pay listener: the host hands it in and gets its item id back.
package com.mcsdk.channel;

public interface PayListener {
	void onSuccess(int id);

	void onFalse(int id);

	void onCancel(int id);
}

// Stand-in for the mcsdk game host's channel interface: the host loads a channel adapter through it.
package com.mcsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ChannelInterface {
	void appInit(Application app);

	void activityInit(Activity mainActivity);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void mcpay(int id, float paynum, String goodItem, PayListener listener);

	void more();

	void exit(ExitListener exitListener);

	void doQuery(PayListener listener);
}

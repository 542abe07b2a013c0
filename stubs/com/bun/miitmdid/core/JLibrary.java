// Stand-in for MSA's JLibrary (the device ids come from the phone maker's system service, a device
// that can't be had here): InitEntry must come before the ids are asked for.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
	static Context context;

	public static void InitEntry(Context app) {
		context = app.getApplicationContext();
	}
}

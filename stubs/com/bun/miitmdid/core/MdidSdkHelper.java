// Stand-in for MSA's id call (the phone maker's system service can't be had here): computes the
// device's OAID from its build, the VAID from it and the developer's package prefix, the AAID
// from it and the app's package.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class MdidSdkHelper {
	/** 返回 {oaid, vaid, aaid} */
	public static String[] getIds(Context ctx) {
		if (JLibrary.context == null) {
			throw new IllegalStateException("JLibrary.InitEntry not called");
		}
		String pkg = ctx.getPackageName();
		String vendor = pkg.contains(".") ? pkg.substring(0, pkg.lastIndexOf('.')) : pkg;
		String oaid = id(Build.FINGERPRINT + Build.BOARD + Build.MODEL);
		return new String[] {oaid, id(oaid + vendor), id(oaid + pkg)};
	}

	private static String id(String seed) {
		return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
	}
}

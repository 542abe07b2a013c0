// Stand-in for the mcsdk game host's manager: reads the app's asset files and the entries in them.
package com.mcsdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class McSdkManager {
	private static McSdkManager instance;

	public static synchronized McSdkManager getInstance() {
		if (instance == null) {
			instance = new McSdkManager();
		}
		return instance;
	}

	/** 读取 assets 下的文本文件，读不到时返回空串 */
	public String getAssetFile(Context context, String name) {
		try (InputStream is = context.getAssets().open(name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** 返回 key 之后、start 与 end 之间的文本，找不到时返回空串 */
	public String getStr(String text, String key, String start, String end) {
		int k = text.indexOf(key);
		int s = k < 0 ? -1 : text.indexOf(start, k);
		int e = s < 0 ? -1 : text.indexOf(end, s + start.length());
		return e < 0 ? "" : text.substring(s + start.length(), e);
	}
}

package com.quicksdk.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

	@Test
	public void eachTypeLoadsItsPageAndBackReachesTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String[] pages = {"file:///android_asset/test.html", "file:///android_asset/useragreement20210224.html"};
		int[] clicks = {0};
		for (int type = 0; type < pages.length; type++) {
			AgreementDialog dialog = new AgreementDialog(activity, type);
			dialog.setOnClickBottomListener(() -> clicks[0]++);
			dialog.show();
			WebView webView = (WebView) dialog.layoutView.findViewWithTag("webview");
			assertEquals(pages[type], shadowOf(webView).getLastLoadedUrl());
			dialog.layoutView.findViewWithTag("back").performClick();
			assertEquals(type + 1, clicks[0]);
		}
	}
}

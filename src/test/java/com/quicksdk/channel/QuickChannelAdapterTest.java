package com.quicksdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.lorrito.Payment;
import com.lorrito.Platform;
import com.lorrito.User;
import com.lorrito.entity.GameRoleInfo;
import com.mcsdk.channel.ExitListener;
import com.mcsdk.channel.PayListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuickChannelAdapterTest {
	private Activity activity;
	private QuickChannelAdapter adapter;
	private final List<String> results = new ArrayList<>();
	private final PayListener listener = new PayListener() {
		@Override
		public void onSuccess(int id) {
			results.add("success " + id);
		}

		@Override
		public void onFalse(int id) {
			results.add("false " + id);
		}

		@Override
		public void onCancel(int id) {
			results.add("cancel " + id);
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter = new QuickChannelAdapter();
		adapter.activityInit(activity);
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private static long loginSuccesses() {
		return logs("quick_sdk").stream().filter(msg -> msg.startsWith("登陆成功")).count();
	}

	private static void click(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void initLogsInAfterTwoSecondsAndReportsTheRole() {
		GameRoleInfo before = User.getInstance().getGameRoleInfo();
		assertTrue(logs("quick_sdk").contains("初始化成功"));
		assertEquals(0, loginSuccesses());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, loginSuccesses());
		assertTrue(logs("quick_sdk").stream().anyMatch(msg -> msg.matches("(?s)登陆成功.*UserID:  [0-9a-f]{32}.*")));
		GameRoleInfo role = User.getInstance().getGameRoleInfo();
		assertNotSame(before, role);
		assertEquals("1121121", role.getGameRoleID());
		assertEquals("12", role.getGameRoleLevel());
	}

	@Test
	public void aFailedLoginIsTriedOnceMore() {
		Platform.getInstance().getLoginNotifier().onFailed("网络错误", "");
		assertEquals(1, loginSuccesses());
		Platform.getInstance().getLoginNotifier().onFailed("网络错误", "");
		assertEquals(1, loginSuccesses());
	}

	@Test
	public void payResultReachesTheHostWithItsId() {
		adapter.mcpay(5, 6f, "元宝", listener);
		Payment.getInstance().setNextAnswer(Payment.PAID);
		adapter.mcpay(6, 6f, "元宝", listener);
		Payment.getInstance().setNextAnswer(Payment.CANCELLED);
		adapter.mcpay(7, 6f, "元宝", listener);
		assertEquals(Arrays.asList("false 5", "success 6", "cancel 7"), results);
	}

	@Test
	public void exitConfirmedFinishesAndCancelledKeepsRunning() {
		ExitListener exitListener = new ExitListener() {
		};
		adapter.exit(exitListener);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		adapter.exit(exitListener);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(logs("quick_stub").contains("onDestroy"));
	}

	@Test
	public void moreOpensThePageInABrowser() {
		adapter.more();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.baidu.com", intent.getDataString());
	}

	@Test
	public void lifecycleIsForwardedToTheSdk() {
		adapter.onStart();
		adapter.onResume();
		adapter.onPause();
		adapter.onStop();
		adapter.onRestart();
		adapter.onNewIntentInvoked(new Intent());
		adapter.onActivityResult(1, Activity.RESULT_OK, null);
		adapter.onDestroy();
		assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
				"onNewIntent", "onActivityResult", "onDestroy"), logs("quick_stub"));
	}

	@Test
	public void aRecordedOrderIsDeliveredOnce() {
		adapter.doQuery(listener);
		assertTrue(results.isEmpty());

		new ExitDialogRunnable(adapter, 7, listener).run();
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("success 7"), results);
		adapter.doQuery(listener);
		assertEquals(Arrays.asList("success 7"), results);

		new ExitDialogRunnable(adapter, 8, listener).run();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("success 7", "false 8"), results);
	}

	@Test
	public void anOrderRecordedBeforeACrashIsDeliveredAfterRestart() {
		new ExitDialogRunnable(adapter, 9, listener).run();
		click(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(results.isEmpty());

		QuickChannelAdapter restarted = new QuickChannelAdapter();
		restarted.activityInit(Robolectric.buildActivity(Activity.class).setup().get());
		restarted.doQuery(listener);
		assertEquals(Arrays.asList("success 9"), results);
	}
}

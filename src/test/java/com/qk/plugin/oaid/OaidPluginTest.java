package com.qk.plugin.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.lorrito.plugin.PluginManager;
import com.lorrito.plugin.PluginNode;
import com.lorrito.utility.AppConfig;
import com.quicksdk.channel.QuickChannelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OaidPluginTest {
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		AppConfig.getInstance().addConfigValue("plugin_oaid", "");
	}

	@Test
	public void oaidLandsInAppConfigAndLoginReachesAfterLoginPlugin() {
		new Manager().registerPlugins(PluginManager.getInstance());
		PluginManager.getInstance().callPlugin(PluginNode.ONAPPLICATION_ONCREATE, app);
		assertTrue(AppConfig.getInstance().getConfigValue("plugin_oaid").matches("[0-9a-f-]{36}"));

		new QuickChannelAdapter().activityInit(Robolectric.buildActivity(Activity.class).setup().get());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(ShadowLog.getLogsForTag(Manager.TAG).stream()
				.anyMatch(log -> log.msg.equals("call oaid AfterLoginPlugin")));
	}

	@Test
	public void msaIsLeftAloneOutsideTheMainProcess() {
		ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo();
		remote.processName = app.getPackageName() + ":remote";
		remote.pid = Process.myPid();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(remote));
		new OnApplicationOnCreatePlugin().callPlugin(app);
		assertEquals("", AppConfig.getInstance().getConfigValue("plugin_oaid"));
	}
}

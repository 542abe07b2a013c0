package com.quicksdk.channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import com.lorrito.plugin.PluginManager;
import com.lorrito.plugin.PluginNode;
import com.lorrito.utility.AppConfig;
import com.mcsdk.channel.ExitListener;
import com.mcsdk.channel.PayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * 示例宿主（README 的启动命令）：像 mcsdk 游戏宿主和 Quick SDK 的插件加载器那样运行本渠道，打印每一步的结果。
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelHostExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		PayListener listener = new PayListener() {
			@Override
			public void onSuccess(int id) {
				System.out.println("宿主收到 onSuccess(" + id + ")");
			}

			@Override
			public void onFalse(int id) {
				System.out.println("宿主收到 onFalse(" + id + ")");
			}

			@Override
			public void onCancel(int id) {
				System.out.println("宿主收到 onCancel(" + id + ")");
			}
		};

		// Application 创建：插件加载器注册 OAID 插件并运行，宿主调用 appInit
		Application app = RuntimeEnvironment.getApplication();
		new com.qk.plugin.oaid.Manager().registerPlugins(PluginManager.getInstance());
		PluginManager.getInstance().callPlugin(PluginNode.ONAPPLICATION_ONCREATE, app);
		System.out.println("AppConfig plugin_oaid: " + AppConfig.getInstance().getConfigValue("plugin_oaid"));
		QuickChannelAdapter adapter = new QuickChannelAdapter();
		adapter.appInit(app);

		// Activity 创建：初始化，2 秒后登录
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter.activityInit(activity);
		adapter.onStart();
		adapter.onResume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		System.out.println("doQuery（补单）:");
		adapter.doQuery(listener);
		adapter.mcpay(3, 6f, "60元宝", listener);

		adapter.more();
		System.out.println("更多游戏 intent: " + shadowOf(activity).getNextStartedActivity());

		for (int type = 0; type < 2; type++) {
			AgreementDialog dialog = new AgreementDialog(activity, type);
			dialog.setOnClickBottomListener(() -> System.out.println("协议框 返回 被点击"));
			dialog.show();
			WebView webView = (WebView) dialog.layoutView.findViewWithTag("webview");
			System.out.println("协议框 " + type + " 页面: " + shadowOf(webView).getLastLoadedUrl());
			dialog.layoutView.findViewWithTag("back").performClick();
			dialog.dismiss();
		}

		adapter.exit(new ExitListener() {
		});
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("退出确认后 Activity finishing: " + activity.isFinishing());
	}
}

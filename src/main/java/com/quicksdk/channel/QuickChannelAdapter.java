package com.quicksdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.antiaddiction.sdk.AntiAddictionKit;
import com.mcsdk.channel.ChannelInterface;
import com.mcsdk.channel.ExitListener;
import com.mcsdk.channel.PayListener;
import com.mcsdk.util.SPUtil;
import com.lorrito.Payment;
import com.lorrito.Platform;
import com.lorrito.Sdk;
import com.lorrito.User;
import com.lorrito.entity.GameRoleInfo;
import com.lorrito.entity.OrderInfo;
import com.lorrito.entity.UserInfo;
import com.lorrito.notifier.ExitNotifier;
import com.lorrito.notifier.InitNotifier;
import com.lorrito.notifier.LoginNotifier;
import com.lorrito.notifier.LogoutNotifier;
import com.lorrito.notifier.PayNotifier;
import com.lorrito.notifier.SwitchAccountNotifier;

import java.util.UUID;

public class QuickChannelAdapter implements ChannelInterface {
	boolean isLandscape = false;
	Context context;
	int logintime = 2;

	@Override
	public void appInit(Application app) {

	}

	@Override
	public void activityInit(Activity mainActivity) {
		context = mainActivity;
		int screenwidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
	    int screenheight = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
		if(screenheight > screenwidth){
			isLandscape = false;
		}else{
			isLandscape = true;
		}
		Platform.getInstance().setIsLandScape(isLandscape);
		initQkNotifiers();

		String appid = mainActivity.getResources().getString(
				getResId("QUICK_APPID", "string"));
		String appkey = mainActivity.getResources().getString(
				getResId("QUICK_APPKEY", "string"));
		print("appid:" + appid);
		Sdk.getInstance().init(mainActivity, appid, appkey);
		Sdk.getInstance().onCreate(mainActivity);
	}

	private void print(String message) {
		Log.i("quick_sdk", message);
	}

	void toast(String string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

	}

	private void verifyRealName() {

		AntiAddictionKit.getCommonConfig()
				.gusterTime(90*60)
				.dialogBackground("#fffff0");
		AntiAddictionKit.getFunctionConfig()
				.showSwitchAccountButton(false)
				.useSdkOnlineTimeLimit(true);
		AntiAddictionKit.init((Activity) context, new AntiAddictionKit.AntiAddictionCallback() {
			@Override
			public void onAntiAddictionResult(int code, String msg) {
				switch(code)
				{
					case 1060:
						toast("实名成功");
						AntiAddictionKit.updateUserType(1);
						break;
					case 1010:
						toast("实名成功");
						break;
					case 1020:
						System.out.println(" pay no limit");
						pay();
						break;
					case 1025:
						toast("游客未实名或付费额达到限制");
						break;
					case 1015:
						toast("实名失败");
						break;
			 case 1030:
			 toast("游戏时长已达限制");
			 break;
			 case 1000:
			 toast("目前不支持切换账号");
			 break;
			 case 1080:
			 toast("chat no limit");
			 break;
					case 1090:
						toast("chat limit");
						break;
					case 2000:
						Log.d("config", "AAK WINDOW SHOW");
						break;
					case 2500:
						Log.d("config", "AAK WINDOW DISMISS");
						break;
					default:
						break;
				}
			}
		});
		AntiAddictionKit.login("userid1"+getPackageName(context),0);


	}
	public String getPackageName(Context context){
		String packageName = null;
		try {
			packageName = context.getPackageName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return packageName;
	}

	private void initQkNotifiers() {
		Platform.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				print("初始化成功");
				new Handler().postDelayed(new Runnable() {
					
					@Override

					public void run() {
						User.getInstance().login((Activity)context);
					}
				}, 2000);
			}

			@Override
			public void onFailed(String message, String oriMessage) {
				print("初始化失败:"+message);
			}
		});

		Platform.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				if(userInfo==null){
					return;
				}
				print("登陆成功\n\r" + "UserID:  "+userInfo.getUID() +"\n\r" + "UserName:  "+userInfo.getUserName()+"\n\r" +"Token:  "+userInfo.getToken());
				setUserInfo();
			}

			@Override
			public void onFailed(String message, String oriMessage) {
				print("登陆失败:"+message);
				logintime--;
				if (logintime>0) {
					User.getInstance().login((Activity)context);
				}
				
			}

			@Override
			public void onCancel() {
				print("取消登陆");
			}
		});
		
		Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				print("注销成功");
			}

			@Override
			public void onFailed(String message, String oriMessage) {
				print("注销失败:"+message);
			}

		});

		
		
		Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
			
            @Override
            public void onSuccess(UserInfo userInfo) {
            	if(userInfo==null){
            		return;
            	}
                print("切换账号成功\n\r" + "UserID:  "+userInfo.getUID() +"\n\r" + "UserName:  "+userInfo.getUserName()+"\n\r" +"Token:  "+userInfo.getToken());
                
            }

            @Override
            public void onFailed(String message, String oriMessage) {
            	print("切换账号失败:"+message);
            }

			@Override
			public void onCancel() {
				print("取消切换账号");
			}

        });
		
		Platform.getInstance().setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				print("支付成功，sdkOrderID:" + sdkOrderID+",cpOrderID:"+cpOrderID);
				payListener.onSuccess(pid);
			}

			@Override
			public void onFailed(String cpOrderID, String message, String oriMessage) {
				print("支付失败:pay failed,cpOrderID:" + cpOrderID+",message:"+message);
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
				payListener.onFalse(pid);
			}

			@Override
			public void onCancel(String cporderid) {
				print("支付取消，cpOrderID:"+cporderid);
				payListener.onCancel(pid);
			}
		});
		
	    Platform.getInstance().setExitNotifier(new ExitNotifier() {
	    	
			@Override
			public void onSuccess() {

				((Activity) context).finish();
			}
			
			@Override
			public void onFailed(String message, String oriMessage) {
				print("退出失败："+message);
			}
		}); 
	}
	
	public int getResId(String variableName, String resourcename) {
		return context.getResources().getIdentifier(variableName, resourcename,
				context.getPackageName());
	}

	public void setUserInfo() {
		String currentTime = System.currentTimeMillis() + "";
		String roleCreateTime = currentTime.substring(
				currentTime.length() - 10, currentTime.length());
		final GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID("1");
		gameRoleInfo.setServerName("火星服务器");
		gameRoleInfo.setGameRoleName("裁决之剑");
		gameRoleInfo.setGameRoleID("1121121");
		gameRoleInfo.setGameUserLevel("12");
		gameRoleInfo.setVipLevel("9");
		gameRoleInfo.setGameBalance("5000");
		gameRoleInfo.setPartyName("无敌联盟");
		gameRoleInfo.setRoleCreateTime(roleCreateTime); // 创建角色的时间
		gameRoleInfo.setPartyId("1100"); // 帮派ID
		gameRoleInfo.setGameRoleGender("男");
		gameRoleInfo.setGameRolePower("38");
		gameRoleInfo.setPartyRoleId("11");
		gameRoleInfo.setPartyRoleName("帮主");
		gameRoleInfo.setProfessionId("38");
		gameRoleInfo.setProfession("法师");
		gameRoleInfo.setFriendlist("无");
		User.getInstance().setGameRoleInfo((Activity)context, gameRoleInfo, true);
	}

	@Override
	public void onStart() {
		Sdk.getInstance().onStart((Activity) context);

	}

	@Override
	public void onResume() {
		Sdk.getInstance().onResume((Activity) context);

	}

	@Override
	public void onPause() {
		Sdk.getInstance().onPause((Activity) context);

	}

	@Override
	public void onStop() {
		Sdk.getInstance().onStop((Activity) context);

	}

	@Override
	public void onRestart() {
		Sdk.getInstance().onRestart((Activity) context);
	}

	@Override
	public void onNewIntentInvoked(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);

	}

	@Override
	public void onDestroy() {
		Sdk.getInstance().onDestroy((Activity) context);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult((Activity) context, requestCode,
				resultCode, data);
	}
	
	PayListener payListener;
	int pid;
	float paynum;
	String pgoodItem;
	PayListener orderListener;
	ExitListener exitListener;

	public void pay() {

		final GameRoleInfo gameRoleInfo = new GameRoleInfo();
		final String serverID = "1";
		final String serverName = "火星服务器";
		final String gameRoleName = "裁决之剑";
		final String gameRoleID = "1121121";
		final String gameUserLevel = "12";
		final String vipLevel = "Vip4";
		final String gameBalance = "5000";
		final String partyName = "";
		String roleCreateTime = System.currentTimeMillis() + "";
		gameRoleInfo.setServerID(serverID);
		gameRoleInfo.setServerName(serverName);
		gameRoleInfo.setGameRoleName(gameRoleName);
		gameRoleInfo.setGameRoleID(gameRoleID);
		gameRoleInfo.setGameUserLevel(gameUserLevel);
		gameRoleInfo.setVipLevel(vipLevel);
		gameRoleInfo.setGameBalance(gameBalance);
		gameRoleInfo.setPartyName(partyName);
		gameRoleInfo.setRoleCreateTime(roleCreateTime); // 角色创建时间
		final OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));
		orderInfo.setGoodsName(pgoodItem);
		orderInfo.setCount(1);
		orderInfo.setAmount(paynum);
		orderInfo.setGoodsID(100+pid+"");
		orderInfo.setExtrasParams("透传参数");
		orderInfo.setGoodsDesc(pgoodItem);
		Payment.getInstance().pay((Activity) context, orderInfo, gameRoleInfo);
	}
	
	@Override
	public void mcpay(int id, float paynum, String goodItem, PayListener listener) {
		payListener = listener;
		pid=id;
		this.paynum=paynum;
		pgoodItem=goodItem;
		System.out.println("quick=========pay");
		pay();
	}
	@Override
	public void more() {
		System.out.println("更多游戏");
		Uri uri = Uri.parse("https://www.baidu.com");
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		((Activity)context).startActivity(intent);
	}
	
	@Override
	public void exit(ExitListener exitListener) {
		this.exitListener = exitListener;
		((Activity)context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (Platform.getInstance().isShowExitDialog()) {
					Sdk.getInstance().exit((Activity)context);
				} else {
					new AlertDialog.Builder((Activity)context).setMessage("确定要退出吗？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface paramDialogInterface,
										int paramInt) {
									onDestroy();
									Sdk.getInstance().exit((Activity)context);
								}
							}).setNegativeButton("取消退出", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface paramDialogInterface,
										int paramInt) {
									
								}
							}).show();
				}
			}
		});
	}
	
	
	
	@Override
	public void doQuery(PayListener listener) {
		orderListener=listener;
		doOrder();
	}
	
	public void doOrder() {
		if (SPUtil.getBoolean(context, "LDIDB", false)) {
			SPUtil.putValue(context, "LDIDB", false);
			orderListener.onSuccess(SPUtil.getInt(context, "LDID", 0));
		}
	}
}

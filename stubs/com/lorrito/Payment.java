// Stand-in for the Quick SDK's Payment, a billing service that can't be had here: every order
// answers unpaid; only a test's own call to setNextAnswer makes the next one paid or cancelled.
package com.lorrito;

import android.app.Activity;

import com.lorrito.entity.GameRoleInfo;
import com.lorrito.entity.OrderInfo;
import com.lorrito.notifier.PayNotifier;

import java.util.UUID;

public class Payment {
	public static final int UNPAID = 0;
	public static final int PAID = 1;
	public static final int CANCELLED = 2;
	private static Payment instance;
	private int nextAnswer = UNPAID;

	public static synchronized Payment getInstance() {
		if (instance == null) {
			instance = new Payment();
		}
		return instance;
	}

	/** 只供测试调用：下一笔订单的结果 */
	public void setNextAnswer(int answer) {
		nextAnswer = answer;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		int answer = nextAnswer;
		nextAnswer = UNPAID;
		PayNotifier notifier = Platform.getInstance().getPayNotifier();
		String cpOrderID = orderInfo.getCpOrderID();
		if (answer == PAID) {
			String sdkOrderID = UUID.nameUUIDFromBytes((cpOrderID + orderInfo.getAmount()).getBytes())
					.toString().replace("-", "");
			notifier.onSuccess(sdkOrderID, cpOrderID, orderInfo.getExtrasParams());
		} else if (answer == CANCELLED) {
			notifier.onCancel(cpOrderID);
		} else {
			notifier.onFailed(cpOrderID, "未支付", "billing stand-in: unpaid");
		}
	}
}

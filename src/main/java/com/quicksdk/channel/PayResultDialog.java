package com.quicksdk.channel;

import android.app.Activity;
import android.app.AlertDialog;

import com.mcsdk.channel.PayListener;

class PayResultDialog implements Runnable {
    final Activity activity;
    final PayListener listener;
    final int id;

    PayResultDialog(Activity activity, PayListener listener, int id) {
        this.activity = activity;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setMessage("请选择支付结果")
                .setPositiveButton("支付成功", new PaySuccessListener(this))
                .setNegativeButton("取消支付", new PayCancelListener(this))
                .setCancelable(false).show();
    }
}

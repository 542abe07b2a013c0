package com.quicksdk.channel;

import android.app.Activity;
import android.app.AlertDialog;

import com.mcsdk.channel.PayListener;

class ExitDialogRunnable implements Runnable {
    final QuickChannelAdapter adapter;
    final int id;
    private final PayListener listener;

    ExitDialogRunnable(QuickChannelAdapter adapter, int id, PayListener listener) {
        this.adapter = adapter;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public void run() {
        new AlertDialog.Builder((Activity) adapter.context).setMessage("请选择支付结果")
                .setPositiveButton("支付成功", new ExitDialogPositiveListener(this))
                .setNegativeButton("支付失败", new ExitDialogCancelListener(this, listener, id))
                .setNeutralButton("支付成功后崩溃", new ExitDialogCrashListener(this))
                .setCancelable(false).show();
    }
}

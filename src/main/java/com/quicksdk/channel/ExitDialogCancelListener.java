package com.quicksdk.channel;

import android.content.DialogInterface;

import com.mcsdk.channel.PayListener;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable owner;
    private final PayListener listener;
    private final int id;

    ExitDialogCancelListener(ExitDialogRunnable exitdialogrunnable, PayListener psif1, int id1) {
        owner = exitdialogrunnable;
        listener = psif1;
        id = id1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.onFalse(id);
    }
}

package com.quicksdk.channel;

import android.content.DialogInterface;

import com.mcsdk.channel.PayListener;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable owner;
    private final PayListener listener;
    private final int id;

    ExitDialogCancelListener(ExitDialogRunnable owner, PayListener listener, int id) {
        this.owner = owner;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.onFalse(id);
    }
}

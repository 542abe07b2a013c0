package com.quicksdk.channel;

import android.content.DialogInterface;

import com.mcsdk.util.SPUtil;

class ExitDialogPositiveListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable owner;

    ExitDialogPositiveListener(ExitDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        SPUtil.putValue(owner.adapter.context, "LDID", owner.id);
        SPUtil.putValue(owner.adapter.context, "LDIDB", true);
        owner.adapter.doOrder();
    }
}

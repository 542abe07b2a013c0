package com.quicksdk.channel;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnClickListener {
    final PayResultDialog owner;

    PayCancelListener(PayResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.listener.onCancel(owner.id);
    }
}

package com.quicksdk.channel;

import android.content.DialogInterface;

class PaySuccessListener implements DialogInterface.OnClickListener {
    final PayResultDialog owner;

    PaySuccessListener(PayResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.listener.onSuccess(owner.id);
    }
}

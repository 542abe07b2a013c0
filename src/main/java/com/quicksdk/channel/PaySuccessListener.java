package com.quicksdk.channel;

import android.content.DialogInterface;

class PaySuccessListener implements DialogInterface.OnClickListener {
    final PayResultDialog owner;

    PaySuccessListener(PayResultDialog payresultdialog) {
        owner = payresultdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.psif.onSuccess(owner.id);
    }
}

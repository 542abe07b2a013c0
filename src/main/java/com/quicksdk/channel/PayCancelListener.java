package com.quicksdk.channel;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnClickListener {
    final PayResultDialog owner;

    PayCancelListener(PayResultDialog payresultdialog) {
        owner = payresultdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.psif.onCancel(owner.id);
    }
}

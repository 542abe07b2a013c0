package com.quicksdk.channel;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.mcsdk.util.SPUtil;

class ExitDialogCrashListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable owner;

    ExitDialogCrashListener(ExitDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        SPUtil.putValue(owner.adapter.context, "LDID", owner.id);
        SPUtil.putValue(owner.adapter.context, "LDIDB", true);
        Toast.makeText(owner.adapter.context, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
        (new Handler()).postDelayed(new CrashExitRunnable(this), 3000L);
    }
}

package com.quicksdk.channel;

import android.os.Handler;

class PayResultExitRunnable implements Runnable {

    @Override
    public void run() {
        (new Handler()).postDelayed(new PayResultAppExitRunnable(this), 3000L);
    }
}

package com.quicksdk.channel;

class PayResultAppExitRunnable implements Runnable {
    final PayResultExitRunnable owner;

    PayResultAppExitRunnable(PayResultExitRunnable payresultexitrunnable) {
        owner = payresultexitrunnable;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

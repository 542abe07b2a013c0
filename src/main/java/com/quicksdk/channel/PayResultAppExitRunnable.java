package com.quicksdk.channel;

class PayResultAppExitRunnable implements Runnable {
    final PayResultExitRunnable owner;

    PayResultAppExitRunnable(PayResultExitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

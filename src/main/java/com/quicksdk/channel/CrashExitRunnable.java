package com.quicksdk.channel;

class CrashExitRunnable implements Runnable {
    final ExitDialogCrashListener owner;

    CrashExitRunnable(ExitDialogCrashListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

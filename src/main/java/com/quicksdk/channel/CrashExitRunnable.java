package com.quicksdk.channel;

class CrashExitRunnable implements Runnable {
    final ExitDialogCrashListener owner;

    CrashExitRunnable(ExitDialogCrashListener exitdialogcrashlistener) {
        owner = exitdialogcrashlistener;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

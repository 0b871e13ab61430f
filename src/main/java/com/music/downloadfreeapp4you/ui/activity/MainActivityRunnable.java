/*
 * A single Runnable type runs one of eighteen MainActivity actions chosen by kind, so a task can
 * be posted without a separate class for each action. kind is fixed at construction, so the same
 * instance does the same action every time it runs.
 */
package com.music.downloadfreeapp4you.ui.activity;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    /**
     * Kinds 0 to 16 map one to one, and the default branch takes everything else, so 17, 99 and -1
     * all call runAction17. Example: kind 7 calls openDialogSleepTimer, and kind 13 maps to
     * initOneSignalSecondStep while 14 maps to initOneSignalFirstStep.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                mainActivity.runAction0();
                return;
            case 1:
                mainActivity.runAction1();
                return;
            case 2:
                mainActivity.runAction2();
                return;
            case 3:
                mainActivity.runAction3();
                return;
            case 4:
                mainActivity.runAction4();
                return;
            case 5:
                mainActivity.runAction5();
                return;
            case 6:
                mainActivity.runAction6();
                return;
            case 7:
                mainActivity.openDialogSleepTimer();
                return;
            case 8:
                mainActivity.runAction8();
                return;
            case 9:
                mainActivity.runAction9();
                return;
            case 10:
                mainActivity.runAction10();
                return;
            case 11:
                mainActivity.runAction11();
                return;
            case 12:
                mainActivity.runAction12();
                return;
            case 13:
                mainActivity.initOneSignalSecondStep();
                return;
            case 14:
                mainActivity.initOneSignalFirstStep();
                return;
            case 15:
                mainActivity.loadBannerAds();
                return;
            case 16:
                mainActivity.checkCovidData();
                return;
            default:
                mainActivity.runAction17();
                return;
        }
    }
}

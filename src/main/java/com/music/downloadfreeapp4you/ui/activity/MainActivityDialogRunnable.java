/*
 * Runnable that pairs a MainActivity with a WaitingShowAdsDialog so that a later run hands the
 * dialog to one of two activity methods.
 */
package com.music.downloadfreeapp4you.ui.activity;

import com.music.downloadfreeapp4you.util.ads.WaitingShowAdsDialog;

public final class MainActivityDialogRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final WaitingShowAdsDialog dialog;

    public MainActivityDialogRunnable(MainActivity mainActivity, WaitingShowAdsDialog waitingShowAdsDialog, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.dialog = waitingShowAdsDialog;
    }

    /**
     * Kind 0 passes the dialog to showVideoPopupAds; every other value passes it to MainActivity's
     * showAdsAndDismissDialog. kind is fixed, so repeated runs repeat the same call.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        WaitingShowAdsDialog waitingShowAdsDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                mainActivity.showVideoPopupAds(waitingShowAdsDialog);
                return;
            default:
                mainActivity.showAdsAndDismissDialog(waitingShowAdsDialog);
                return;
        }
    }
}

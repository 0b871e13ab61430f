package com.music.downloadfreeapp4you.ui.activity;

import android.content.DialogInterface;

/**
 * Dispatches a dialog button click to MainActivity. Kind 0 calls onDialogClick, and any other
 * value calls onSecondDialogClick.
 */
public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityDialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i2) {
            case 0:
                mainActivity.onDialogClick(dialogInterface, i);
                return;
            default:
                mainActivity.onSecondDialogClick(dialogInterface, i);
                return;
        }
    }
}

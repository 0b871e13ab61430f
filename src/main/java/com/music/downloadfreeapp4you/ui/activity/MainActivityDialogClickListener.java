/*
 * Lets one listener class serve two dialog buttons of MainActivity, with the choice fixed by kind
 * at construction.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.content.DialogInterface;

/**
 * Dispatches a dialog button click to MainActivity. Kind 0 calls onExitClick, and any other
 * value calls onExitCancelClick.
 */
public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityDialogClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    /**
     * The dialog and button index are passed on unchanged. Example: kind 0 reaches onExitClick,
     * while kind 1 and kind -1 both reach onExitCancelClick.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                mainActivity.onExitClick(dialogInterface, which);
                return;
            default:
                mainActivity.onExitCancelClick(dialogInterface, which);
                return;
        }
    }
}

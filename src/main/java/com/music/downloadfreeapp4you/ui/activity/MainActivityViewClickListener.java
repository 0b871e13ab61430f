/*
 * Click listener that forwards a view click, along with the clicked view, to one of four
 * MainActivity handlers.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.view.View;

public final class MainActivityViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityViewClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    /**
     * Kinds 0, 1 and 2 pick the home tile, nav header and video popup handlers; any other value,
     * such as 3 or -1, reaches onRateUsToponadClick.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                mainActivity.onHomeTileClick(view);
                return;
            case 1:
                mainActivity.onNavHeaderClick(view);
                return;
            case 2:
                mainActivity.onVideoPopupClick(view);
                return;
            default:
                mainActivity.onRateUsToponadClick(view);
                return;
        }
    }
}

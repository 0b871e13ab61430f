/*
 * A dialog with the loading theme and waiting layout whose window background is made transparent,
 * so only the layout's own content shows.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.music.downloadfreeapp4you.R;

public class WaitingShowAdsDialog extends Dialog {
    public WaitingShowAdsDialog(@NonNull Context context) {
        super(context, R.style.LoadingFullAdsDialogTheme);
        setContentView(R.layout.layout_dialog_waiting_show_ads);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

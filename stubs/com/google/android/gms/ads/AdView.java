// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdView, the banner view. A
// load ends asynchronously, on the main looper, in AdListener.onAdFailedToLoad with "no fill";
// the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    @Nullable
    private AdListener adListener;
    @Nullable
    private OnPaidEventListener onPaidEventListener;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    /** Never called back: no ad is ever shown, so nothing is paid. */
    public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        handler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    /** No ad is ever loaded, so there is no response to describe. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** Drops the listeners; a pending load then reports to nobody. */
    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }
}

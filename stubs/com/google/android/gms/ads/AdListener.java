// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdListener, the listener of
// banner (AdView) and native (AdLoader) loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}

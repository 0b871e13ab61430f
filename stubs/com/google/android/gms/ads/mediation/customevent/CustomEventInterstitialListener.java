// Stand-in for Google Mobile Ads (AdMob)
// com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener.
package com.google.android.gms.ads.mediation.customevent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(@NonNull AdError adError);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}

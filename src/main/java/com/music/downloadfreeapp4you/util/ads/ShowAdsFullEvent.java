/*
 * Wraps a loaded full-screen ad from either AdMob or TopOn. Each constructor sets one field and
 * leaves the other null, so a receiver tells the source apart by which getter returns non-null.
 */
package com.music.downloadfreeapp4you.util.ads;

import androidx.annotation.Nullable;

import com.anythink.interstitial.api.ATInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ShowAdsFullEvent {
    @Nullable
    private ATInterstitial atInterstitial;
    @Nullable
    private InterstitialAd mInterstitialAd;

    public ShowAdsFullEvent(@Nullable InterstitialAd mInterstitialAd) {
        this.mInterstitialAd = mInterstitialAd;
    }

    public ShowAdsFullEvent(@Nullable ATInterstitial atInterstitial) {
        this.atInterstitial = atInterstitial;
    }

    @Nullable
    public ATInterstitial getAtInterstitial() {
        return atInterstitial;
    }


    @Nullable
    public InterstitialAd getmInterstitialAd() {
        return mInterstitialAd;
    }

}

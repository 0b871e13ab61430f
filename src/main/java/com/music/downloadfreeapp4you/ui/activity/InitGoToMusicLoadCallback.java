/*
 * Google Mobile Ads interstitial load callback that only logs load failures under the
 * MyAppMainActivity tag; success keeps the base behavior, so no loaded ad is held here.
 */
package com.music.downloadfreeapp4you.ui.activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.music.downloadfreeapp4you.MyLog;

class InitGoToMusicLoadCallback extends InterstitialAdLoadCallback {

    public InitGoToMusicLoadCallback() {
        super();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        MyLog.e("MyAppMainActivity", "initGoToMusic_Admob onAdFailedToLoad: " + loadAdError);
    }

}

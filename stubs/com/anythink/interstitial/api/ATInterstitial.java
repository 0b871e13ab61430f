// Stand-in for the AnyThink/TopOn SDK's com.anythink.interstitial.api.ATInterstitial. A load ends
// asynchronously, on the main looper, in onInterstitialAdLoadFail with "no fill"; no ad is ever
// ready, so nothing is shown.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATInterstitialListener l = listener;
            if (l != null) l.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL_CODE, AdError.NO_FILL_DESC));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Shows nothing: no ad is ever ready. */
    public void show(Activity activity) {
    }
}

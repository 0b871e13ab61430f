/*
 * Loads and shows one shared AdMob interstitial kept in static fields, so every caller sees the
 * same cached ad. showInterstitialAd first checks the CheckTimeShowAds cooldown. It then either
 * shows the cached ad, or starts a background load and reports a dismissal at once so the caller
 * can move on. After a dismissal or a failed show, the cached ad is cleared and a new load begins,
 * keeping one ad in reserve for the next call. Paid events are logged to Firebase under the
 * home-to-other-screen position.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

public class InterstitialAdUtils {
    private static final String TAG = "MyAppInterstitialAdUtils";
    /**
     * True while a load is in flight; showInterstitialAd reads it so it does not start a second
     * load, though loadInterstitialAd itself does not check it.
     */
    private static boolean isLoadingAd;
    private static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context, @NonNull InterstitialAdLoadCallback interstitialAdLoadCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        isLoadingAd = true;
        InterstitialAd.load(
                context,
                AdsKey.getKeyAdmob().admob_gotoSearchScreen,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setOnPaidEventListener(adValue ->
                                FirebaseEventUtils.getInstances().logAdRevenueEvent(context, adValue, interstitialAd.getResponseInfo(),
                                        "interstitial", AdPosition.interstitial_home_to_other_screen));
                        isLoadingAd = false;
                        interstitialAdLoadCallback.onAdLoaded(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field means a failed load leaves no earlier ad for
                        // showInterstitialAd to show.
                        interstitialAd = null;
                        isLoadingAd = false;
                        interstitialAdLoadCallback.onAdFailedToLoad(loadAdError);
                    }
                });
    }

    public static void showInterstitialAd(Activity activity, long saveTimeRange, @NonNull FullScreenContentCallback fullScreenContentCallback) {
        // saveTimeRange is in seconds. A call made sooner than that after the last dismissal skips
        // the ad but still calls onAdDismissedFullScreenContent, so callers can treat dismissal as
        // the signal to continue.
        if (!CheckTimeShowAds.isTimeShowAds(saveTimeRange)) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
            return;
        }
        if (interstitialAd == null) {
            // Starts a load only if none is running; either way this call goes on without an ad.
            if (!isLoadingAd)
                loadInterstitialAd(activity, new InterstitialAdLoadCallback() {
                });
            fullScreenContentCallback.onAdDismissedFullScreenContent();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                fullScreenContentCallback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The cooldown is stamped only on dismissal, so a failed show does not delay the
                // next attempt.
                CheckTimeShowAds.saveTimeShowAds();
                interstitialAd = null;
                InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
                };
                // Preloads the next ad before handing control back to the caller.
                loadInterstitialAd(activity, interstitialAdLoadCallback);
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAd = null;
                loadInterstitialAd(activity, new InterstitialAdLoadCallback() {
                });
                // Unlike the cooldown and no-ad paths, a failed show reaches the caller as
                // onAdFailedToShowFullScreenContent, not as a dismissal.
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                fullScreenContentCallback.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        interstitialAd.show(activity);
    }
}

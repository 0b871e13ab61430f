/*
 * Abstract AdMob custom interstitial base that adapts Appnext callbacks to the AdMob listener.
 * Each inner class wraps one listener and forwards one Appnext event to the matching listener
 * call. Because the classes are inner, they can only be created from an instance of the event.
 * Pause and resume do nothing here.
 */
package com.appnext.sdk.adapters.admob.ads

import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.callbacks.OnAdClicked
import com.appnext.core.callbacks.OnAdClosed
import com.appnext.core.callbacks.OnAdError
import com.appnext.core.callbacks.OnAdLoaded
import com.appnext.core.callbacks.OnAdOpened
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener

/**
 * Base AdMob custom interstitial event that forwards Appnext callbacks to the AdMob listener.
 */
abstract class AppNextAdMobCustomEvent : CustomEventInterstitial {
    override fun onPause() {}
    override fun onResume() {}

    /**
     * Maps Appnext error messages to AdMob errors; unknown messages are reported as an internal error.
     */
    inner class AppNextOnAdFailedToLoad(private val listener: CustomEventInterstitialListener) :
        OnAdError {
        /**
         * Example: "Timeout" yields AdError(0, "Timeout", "com.appnext"), while any unlisted
         * message yields code 0 with the text replaced by "Internal error". Only "No Ads" gets
         * code 9.
         */
        override fun adError(error: String) {
            when (error) {
                "No Ads" -> listener.onAdFailedToLoad(
                    AdError(
                        9,
                        error, APP_NEXT_DOMAIN
                    )
                )

                "Connection Error", "Internal error", "Timeout", "No market installed on the device" -> listener.onAdFailedToLoad(
                    AdError(
                        0,
                        error, APP_NEXT_DOMAIN
                    )
                )

                else -> listener.onAdFailedToLoad(
                    AdError(
                        0,
                        "Internal error", APP_NEXT_DOMAIN
                    )
                )
            }
        }
    }

    inner class AppNextOnAdLoaded(private val listener: CustomEventInterstitialListener) :
        OnAdLoaded {
        /**
         * The banner id and creative type are dropped, because the listener's load callback takes
         * no arguments.
         */
        override fun adLoaded(bannerId: String?, creativeType: AppnextAdCreativeType?) {
            listener.onAdLoaded()
        }
    }

    inner class AppNextOnAdOpened(private val listener: CustomEventInterstitialListener) :
        OnAdOpened {
        override fun adOpened() {
            listener.onAdOpened()
        }
    }

    inner class AppNextOnAdClicked(private val listener: CustomEventInterstitialListener) :
        OnAdClicked {
        override fun adClicked() {
            listener.onAdClicked()
        }
    }

    inner class AppNextOnAdClosed(private val listener: CustomEventInterstitialListener) :
        OnAdClosed {
        override fun onAdClosed() {
            listener.onAdClosed()
        }
    }

    companion object {
        const val AppNextConfigurationExtraKey: String = "AppnextConfiguration"
        /**
         * Passed as the domain of every AdError built in adError above.
         */
        const val APP_NEXT_DOMAIN = "com.appnext"
    }
}

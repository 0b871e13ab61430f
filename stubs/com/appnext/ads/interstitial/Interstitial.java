// Stand-in for the AppNext SDK's com.appnext.ads.interstitial.Interstitial (an interstitial ad),
// which no registry here serves, as the com.appnext adapters use it: they subclass it and give
// their traffic id (getTID). Nothing is ever loaded or shown.
package com.appnext.ads.interstitial;

import android.content.Context;

public abstract class Interstitial {
    public Interstitial(Context context, String placementId) {
    }

    public Interstitial(Context context, String placementId, InterstitialConfig config) {
    }

    /** The id of the traffic source the ads are requested for. */
    public abstract String getTID();
}

// Stand-in for the AppNext SDK's com.appnext.ads.fullscreen.RewardedVideo (a rewarded video ad),
// which no registry here serves, as the com.appnext adapters use it: they subclass it and give
// their traffic id (getTID). Nothing is ever loaded or shown.
package com.appnext.ads.fullscreen;

import android.content.Context;

public abstract class RewardedVideo {
    public RewardedVideo(Context context, String placementId) {
    }

    public RewardedVideo(Context context, String placementId, RewardedConfig config) {
    }

    /** The id of the traffic source the ads are requested for. */
    public abstract String getTID();
}

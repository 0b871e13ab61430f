package com.appnext.sdk.adapters.admob.ads;

import android.content.Context;

import com.appnext.ads.fullscreen.RewardedConfig;
import com.appnext.ads.fullscreen.RewardedVideo;

class AppnextRewardedVideoAd extends RewardedVideo {

    protected static final String TID = "321";

    public AppnextRewardedVideoAd(Context context, String placementID) {
        super(context, placementID);
    }

    public AppnextRewardedVideoAd(Context context, String placementID, RewardedConfig config) {
        super(context, placementID, config);
    }

    @Override
    public String getTID() {
        return TID;
    }

}

// Stand-in for the AppNext SDK's com.appnext.ads.fullscreen.FullScreenVideo (a full-screen video
// ad), which no registry here serves, as the com.appnext adapters use it: they subclass it and give
// their traffic id (getTID). Nothing is ever loaded or shown.
package com.appnext.ads.fullscreen;

import android.content.Context;

public abstract class FullScreenVideo {
    public FullScreenVideo(Context context, String placementId) {
    }

    public FullScreenVideo(Context context, String placementId, FullscreenConfig config) {
    }

    /** The id of the traffic source the ads are requested for. */
    public abstract String getTID();
}

// Stand-in for the AnyThink/TopOn SDK's com.anythink.nativead.api.NativeAd, one loaded native ad.
// No native ad is ever loaded here (ATNative reports "no fill"), so no instance is ever made.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    /** True when the network renders the ad itself (a template), false for self-rendering. */
    public abstract boolean isNativeExpress();

    public abstract void renderAdContainer(ATNativeAdView view, View selfRenderView);

    public abstract ATNativeMaterial getAdMaterial();

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    public abstract ATAdInfo getAdInfo();
}

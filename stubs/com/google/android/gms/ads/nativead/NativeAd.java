// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.nativead.NativeAd. No native ad
// is ever loaded here (AdLoader reports "no fill"), so no instance is ever made.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract Image getIcon();

    public abstract static class Image {
        @Nullable
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}

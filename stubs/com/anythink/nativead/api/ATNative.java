// Stand-in for the AnyThink/TopOn SDK's com.anythink.nativead.api.ATNative, the native ad loader.
// A request ends asynchronously, on the main looper, in onNativeAdLoadFail with "no fill".
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL_CODE, AdError.NO_FILL_DESC)));
    }

    /** The next loaded ad, or null when none is loaded: here always null. */
    @Nullable
    public NativeAd getNativeAd() {
        return null;
    }
}

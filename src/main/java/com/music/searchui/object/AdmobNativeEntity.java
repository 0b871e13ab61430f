package com.music.searchui.object;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Wraps one NativeAd, and the reference cannot change after construction.
 */
public class AdmobNativeEntity {

    private NativeAd admobNative;

    public AdmobNativeEntity(NativeAd admobNative) {
        this.admobNative = admobNative;
    }

    public NativeAd getAdmobNative() {
        return admobNative;
    }
}

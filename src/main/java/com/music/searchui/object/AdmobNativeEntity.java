/*
 * Wraps one NativeAd given at construction, and with no setter the stored reference never changes.
 */
package com.music.searchui.object;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeEntity {

    private NativeAd admobNative;

    public AdmobNativeEntity(NativeAd admobNative) {
        this.admobNative = admobNative;
    }

    public NativeAd getAdmobNative() {
        return admobNative;
    }
}

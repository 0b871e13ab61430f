/*
 * Immutable wrapper giving one TopOn native ad its own type, with a non-null reference set once at
 * construction.
 */
package com.music.downloadfreeapp4you.util.ads;

import androidx.annotation.NonNull;

import com.anythink.nativead.api.NativeAd;

public class ToponadNativeEntity {
    @NonNull
    private final NativeAd nativeAd;

    public ToponadNativeEntity(@NonNull NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @NonNull
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}

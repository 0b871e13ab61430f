// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.ResponseInfo: what a loaded
// ad says about the network that served it.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResponseInfo {
    @Nullable
    private final AdapterResponseInfo loadedAdapterResponseInfo;
    @NonNull
    private final Bundle responseExtras;

    public ResponseInfo(@Nullable AdapterResponseInfo loadedAdapterResponseInfo, @NonNull Bundle responseExtras) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
        this.responseExtras = responseExtras;
    }

    @Nullable
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    @NonNull
    public Bundle getResponseExtras() {
        return responseExtras;
    }
}

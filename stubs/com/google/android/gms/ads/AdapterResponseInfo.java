// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdapterResponseInfo: the ad
// source that served an ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Only the ad source getters are here; the SDK's class also gives the adapter class name, latency
 * and error.
 */
public class AdapterResponseInfo {
    @NonNull
    private final String adSourceName;
    @NonNull
    private final String adSourceId;
    @NonNull
    private final String adSourceInstanceName;
    @NonNull
    private final String adSourceInstanceId;

    public AdapterResponseInfo(@NonNull String adSourceName, @NonNull String adSourceId,
                               @NonNull String adSourceInstanceName, @NonNull String adSourceInstanceId) {
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    @NonNull
    public String getAdSourceName() {
        return adSourceName;
    }

    @NonNull
    public String getAdSourceId() {
        return adSourceId;
    }

    @NonNull
    public String getAdSourceInstanceName() {
        return adSourceInstanceName;
    }

    @NonNull
    public String getAdSourceInstanceId() {
        return adSourceInstanceId;
    }
}

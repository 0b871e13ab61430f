// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.OnPaidEventListener.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue adValue);
}

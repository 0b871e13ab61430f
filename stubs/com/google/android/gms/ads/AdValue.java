// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdValue: the revenue of one
// paid ad event.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdValue {
    private final int precisionType;
    @NonNull
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The value in millionths of a unit of the currency. */
    public long getValueMicros() {
        return valueMicros;
    }
}

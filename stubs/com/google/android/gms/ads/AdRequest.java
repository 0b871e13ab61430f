// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdRequest. A request carries
// nothing: no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports: the server returned no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

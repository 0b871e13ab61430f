// Stand-in for Google Mobile Ads (AdMob)
// com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial, the legacy custom-event
// interstitial that the com.appnext adapter implements.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitial {
    void onPause();

    void onResume();
}

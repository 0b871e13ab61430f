// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.initialization.AdapterStatus.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    /** Milliseconds the adapter took to initialise. */
    int getLatency();
}

// Stand-in for the AnyThink/TopOn SDK's com.anythink.core.api.ATAdInfo: what the SDK tells about an
// ad it showed.
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;

    public ATAdInfo(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    /** The id of the ad network that served the ad. */
    public int getNetworkFirmId() {
        return networkFirmId;
    }
}

// Stand-in for the AppNext SDK's com.appnext.core.callbacks.OnAdLoaded: an ad loaded.
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}

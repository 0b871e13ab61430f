// Stand-in for the AppNext SDK's com.appnext.core.callbacks.OnAdClosed: an ad was closed.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}

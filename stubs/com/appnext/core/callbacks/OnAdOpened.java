// Stand-in for the AppNext SDK's com.appnext.core.callbacks.OnAdOpened: an ad opened.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}

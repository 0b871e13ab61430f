// Stand-in for the AppNext SDK's com.appnext.core.callbacks.OnAdClicked: an ad was clicked.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}

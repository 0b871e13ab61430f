// Stand-in for the AppNext SDK's com.appnext.core.callbacks.OnAdError: a load failed, with
// AppNext's message.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}

/*
 * Redeclares ErrorCallback's onException(Exception) under this package's own callback name.
 */
package com.music.searchapi.callback;

import com.music.ErrorCallback;

public interface ExceptionCallback extends ErrorCallback {
    @Override
    void onException(Exception exception);
}

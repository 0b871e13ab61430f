package com.music.searchapi.callback;

import com.music.ErrorCallback;

/**
 * Redeclares ErrorCallback's onException and adds nothing else to it.
 */
public interface ExceptionCallback extends ErrorCallback {
    @Override
    void onException(Exception exception);
}

package com.music;

/**
 * Told when the search engine could not be started.
 */
public interface ErrorCallback {
    void onException(Exception exception);
}

package com.music;

/**
 * Told when the search engine's script is loaded and running.
 */
public interface LoaderCallback {
    void onFinished();
}

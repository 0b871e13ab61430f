package com.music;

/**
 * Answers a link request: the playable url, or the error that stopped it.
 */
public interface ResultCallback {
    void onResult(String link);

    void onError(Exception e);
}

package com.music.searchapi.callback;

/**
 * Declares no methods and extends nothing, so it is not a ResultCallback.
 */
public interface GetLinkCallback {

}

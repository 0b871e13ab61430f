package com.music.searchapi.callback;

import com.music.SearchResultCallback;

/**
 * Adds nothing to SearchResultCallback, so search and searchMore both accept it.
 */
public interface SearchCallback extends SearchResultCallback {

}

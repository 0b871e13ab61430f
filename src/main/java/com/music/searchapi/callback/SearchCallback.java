package com.music.searchapi.callback;

import com.music.ResultCallback2;

/**
 * Adds nothing to ResultCallback2, so search and searchMore both accept it.
 */
public interface SearchCallback extends ResultCallback2 {

}

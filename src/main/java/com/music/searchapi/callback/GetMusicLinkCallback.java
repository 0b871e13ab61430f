/*
 * Adds nothing to ResultCallback, so ApiServices.getLink accepts any implementation.
 */
package com.music.searchapi.callback;

import com.music.ResultCallback;

public interface GetMusicLinkCallback extends ResultCallback {

}

/*
 * Adds nothing to LoaderCallback, so ApiServices.init accepts it directly.
 */
package com.music.searchapi.callback;

import com.music.LoaderCallback;

public interface InitCallback extends LoaderCallback {

}

/*
 * Empty interface with no methods and no declared supertype.
 */
package com.music.searchapi.callback;

public interface GetLinkCallback {

}

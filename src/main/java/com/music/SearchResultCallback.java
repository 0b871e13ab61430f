/*
 * Receives one page of found videos; LuaLoader passes a null pageToken on the last page.
 */
package com.music;

import com.music.searchapi.object.VideoEntity;

import java.util.ArrayList;

public interface SearchResultCallback {
    void onResult(ArrayList<VideoEntity> newVideos, Object pageToken);
}

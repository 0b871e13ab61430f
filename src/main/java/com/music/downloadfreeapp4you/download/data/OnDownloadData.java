/*
 * Callback through which a finished background song query hands over its list on the main thread.
 */
package com.music.downloadfreeapp4you.download.data;

import com.music.downloadfreeapp4you.mvp.model.Song;

import java.util.ArrayList;

public interface OnDownloadData {
    void onDownloadDataFinish(ArrayList<Song> songs);
}

/*
 * Immutable folder entry whose name, path and song count are set once; GetFolders yields lists of
 * it, which FolderPresenter hands to the view.
 */
package com.music.downloadfreeapp4you.mvp.model;

/**
 * A folder that holds songs.
 */
public class FolderInfo {

    public final String folderName;
    public final String folderPath;
    public final int songCount;

    public FolderInfo(String folderName, String folderPath, int songCount) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.songCount = songCount;
    }
}

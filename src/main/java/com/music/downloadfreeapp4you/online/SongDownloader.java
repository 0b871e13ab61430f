package com.music.downloadfreeapp4you.online;

import android.content.Context;

import com.music.searchapi.object.VideoEntity;

public class SongDownloader {

    public static void download(Context context, VideoEntity entity) {
        // written by the online search task
    }
}

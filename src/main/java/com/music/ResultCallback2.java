package com.music;

import com.music.searchapi.object.VideoEntity;

import java.util.ArrayList;

public interface ResultCallback2 {
    void onResult(ArrayList<VideoEntity> newVideos, Object object);
}

/*
 * One use case serves three song lists, chosen by the request string: PLAY_RANKING reads the top
 * played songs, PLAY_QUEUE reads the queue, and anything else reads all songs.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

/**
 * Serves the songs list, the play ranking and the play queue; the request names which.
 */
public class GetSongs extends UseCase<String, List<Song>> {

    public static final String ALL_SONGS = "all_songs";
    public static final String PLAY_RANKING = "play_ranking";
    public static final String PLAY_QUEUE = "play_queue";

    private final Repository mRepository;

    public GetSongs(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Song>> buildUseCaseObservable(String action) {
        switch (action) {
            case PLAY_RANKING:
                return mRepository.getTopPlaySongs();
            case PLAY_QUEUE:
                return mRepository.getQueueSongs();
            // ALL_SONGS has no case of its own; it and any unknown action land here, so "foo" also
            // returns all songs.
            default:
                return mRepository.getAllSongs();
        }
    }
}

/*
 * Looks up a lyric by title, artist and duration through the repository's getLyric. RequestValues
 * bundles the three because UseCase takes a single request object. Its fields are private, yet the
 * enclosing class can read them, as Java allows for nested classes.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import rx.Observable;

/**
 * Fetches the LRC text of the given song's lyrics.
 */
public class GetLyric extends UseCase<GetLyric.RequestValues, String> {

    private final Repository mRepository;

    public GetLyric(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(RequestValues requestValues) {
        return mRepository.getLyric(requestValues.title, requestValues.artist, requestValues.duration);
    }

    public static final class RequestValues {
        private final String title;
        private final String artist;
        private final long duration;

        public RequestValues(String title, String artist, long duration) {
            this.title = title;
            this.artist = artist;
            this.duration = duration;
        }
    }
}

package com.music.downloadfreeapp4you.respository;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The KuGou lyric service: a search by keyword and duration, then the download of one candidate,
 * whose LRC text comes Base64-encoded.
 */
public interface KuGouApiService {

    @GET("search?ver=1&man=yes&client=pc&hash=")
    Observable<SearchResult> searchLyric(@Query("keyword") String keyword, @Query("duration") long duration);

    @GET("download?ver=1&client=pc&fmt=lrc&charset=utf8")
    Observable<LyricResult> getRawLyric(@Query("id") String id, @Query("accesskey") String accesskey);

    class SearchResult {
        public int status;
        public List<Candidate> candidates;
    }

    class Candidate {
        public String id;
        public String accesskey;
    }

    class LyricResult {
        public int status;
        public String content;
    }
}

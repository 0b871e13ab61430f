package com.music;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.music.searchapi.object.VideoEntity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the online search: downloads the search script and drives it through LuaScriptRunner, or,
 * while no script is loaded, searches ccMixter. The script's work runs on one background thread,
 * since LuaScriptRunner's globals are shared; every callback is posted to the main looper.
 */
public class LuaLoader {

    public static String luaCode;
    public static String callbackClass;

    // where the loaded script came from; its base url is handed to the script's getNextPage
    private static String scriptUrl;

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LuaLoader");
        thread.setDaemon(true);
        return thread;
    });

    public static void initialize(Context context, String sourceCodeUrl, String apiKey, JSONObject serverConfig, LoaderCallback callback, ErrorCallback errorCallback) {
        worker.execute(() -> {
            luaCode = null;
            LuaScriptRunner.luaGlobals = null;
            try {
                if (TextUtils.isEmpty(sourceCodeUrl)) {
                    throw new IllegalArgumentException("No url for the search script");
                }
                luaCode = JsonArrayFetcher.fetchText(sourceCodeUrl);
                // initScript answers "" when the script fails to load or to run
                if (LuaScriptRunner.initScript(context).isEmpty()) {
                    throw new IllegalStateException("The search script did not start");
                }
                scriptUrl = sourceCodeUrl;
                post(callback::onFinished);
            } catch (Exception e) {
                luaCode = null;
                LuaScriptRunner.luaGlobals = null;
                post(() -> errorCallback.onException(e));
            }
        });
    }

    public static void searchVideos(Context context, String query, SearchResultCallback callback) {
        worker.execute(() -> {
            if (isLoaded()) {
                deliver(LuaScriptRunner.searchYoutube(query), callback);
            } else {
                CcmixterSearch.setCallback((videos, pageToken) -> post(() -> callback.onResult(videos, pageToken)));
                new CcmixterSearch().search(query);
            }
        });
    }

    public static void searchWithParams(Context context, String query, Object pageToken, SearchResultCallback callback) {
        worker.execute(() -> {
            if (isLoaded()) {
                String baseUrl = scriptUrl.substring(0, scriptUrl.lastIndexOf('/') + 1);
                deliver(LuaScriptRunner.fetchNextPage(baseUrl, (String) pageToken), callback);
            } else {
                // ccMixter's results come in one page
                post(() -> callback.onResult(new ArrayList<>(), null));
            }
        });
    }

    public static void getVideoLink(Context context, VideoEntity videoEntity, ResultCallback callback) {
        worker.execute(() -> {
            try {
                if (!isLoaded()) {
                    throw new IllegalStateException("No search script is loaded");
                }
                JSONArray links = new JSONObject(LuaScriptRunner.fetchLinks(videoEntity.getVideoId())).getJSONArray("links");
                String link = links.getJSONObject(0).getString("url");
                post(() -> callback.onResult(link));
            } catch (Exception e) {
                post(() -> callback.onError(e));
            }
        });
    }

    private static boolean isLoaded() {
        return luaCode != null && LuaScriptRunner.luaGlobals != null;
    }

    /**
     * Parses the script's answer {"items":[...],"nextPage":"..."} and posts the videos with the
     * next page token (null on the last page); an answer that doesn't parse gives no videos.
     */
    private static void deliver(String json, SearchResultCallback callback) {
        ArrayList<VideoEntity> videos = new ArrayList<>();
        String nextPage = null;
        try {
            JSONObject answer = new JSONObject(json);
            JSONArray items = answer.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                VideoEntity video = new VideoEntity();
                video.setVideoType("lua");
                video.setVideoId(item.getString("id"));
                video.setVideoTitle(item.optString("title"));
                video.setArtist_name(item.optString("artist"));
                video.setDuration(item.optLong("duration"));
                video.setImage_link(item.optString("thumbnail"));
                video.setStream_link("");
                videos.add(video);
            }
            if (!answer.optString("nextPage").isEmpty()) {
                nextPage = answer.getString("nextPage");
            }
        } catch (Exception e) {
            e.printStackTrace();
            videos.clear();
        }
        String token = nextPage;
        post(() -> callback.onResult(videos, token));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

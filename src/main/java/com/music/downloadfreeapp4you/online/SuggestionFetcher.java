package com.music.downloadfreeapp4you.online;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.music.JsonArrayFetcher;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.searchui.callback.getGoogleSuggestion.OnSearchResult;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * Asks the suggestion service (the SUGGEST_URL setting, Google's by default) what a typed query
 * may become. Its answer is ["query",["s1","s2",...]]; the list reaches the callback on the main
 * thread, empty when the service can't be had.
 */
public class SuggestionFetcher {

    private static final String DEFAULT_URL = "https://suggestqueries.google.com/complete/search?client=firefox&q=";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SuggestionFetcher");
        thread.setDaemon(true);
        return thread;
    });

    public static void fetch(Context context, String query, OnSearchResult callback) {
        String url = PreferenceUtil.getInstance(context).getServiceUrl(PreferenceUtil.SUGGEST_URL, DEFAULT_URL)
                + Uri.encode(query);
        worker.execute(() -> {
            ArrayList<String> suggestions = new ArrayList<>();
            JSONArray answer = new JsonArrayFetcher().fetchArray(url);
            JSONArray list = answer == null ? null : answer.optJSONArray(1);
            for (int i = 0; list != null && i < list.length(); i++) {
                suggestions.add(list.optString(i));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onSearchSuccess(suggestions));
        });
    }
}

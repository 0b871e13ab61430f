/*
 * Exposes static entry points that forward video search and link lookups to LuaLoader. init saves
 * the source-code and error-log URLs in shared static fields. It then starts LuaLoader with the
 * same source URL, the API key and the server config read from Config_V1. The other methods keep
 * no state of their own and pass their context, query or entity, and callback straight through.
 */
package com.music.searchapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.aws.config.msserverconfig.Config_V1;
import com.music.ErrorCallback;
import com.music.LoaderCallback;
import com.music.LuaLoader;
import com.music.ResultCallback;
import com.music.SearchResultCallback;
import com.music.searchapi.object.VideoEntity;

public class ApiServices {

    /**
     * Both start as empty strings until init assigns them, and being public and static, every
     * caller sees one shared value.
     */
    public static String sourceCodeUrl = "", logErrorUrl = "";

    public static void init(Context context, @NonNull String sourceCodeUrl, @NonNull String logErrorUrl, @NonNull String apiKey, LoaderCallback callback, ErrorCallback errorCallback) {
        ApiServices.sourceCodeUrl = sourceCodeUrl;
        ApiServices.logErrorUrl = logErrorUrl;
        LuaLoader.initialize(context, sourceCodeUrl, apiKey, Config_V1.getServerConfig(context), callback, errorCallback);
    }

    public static void setLuaCallBackClassName(String name) {
        LuaLoader.callbackClass = name;
    }

    public static void logEventErrorLinkYT(Context context, String videoID, String eventError) {
        // strip a trailing slash from the source code url
        if (sourceCodeUrl.endsWith("/")) {
            // Removes one trailing slash from the shared field, so "a/b/" becomes "a/b" and "a//"
            // becomes "a/", and later readers see the trimmed value.
            sourceCodeUrl = sourceCodeUrl.substring(0, sourceCodeUrl.lastIndexOf("/"));
        }
    }

    public static void getLink(Context context, VideoEntity videoEntity, ResultCallback callback) {
        LuaLoader.getVideoLink(context, videoEntity, callback);
    }

    public static void search(Context context, String query, SearchResultCallback callback) {
        LuaLoader.searchVideos(context, query, callback);
    }

    public static void searchMore(Context context, String query, Object pageToken, SearchResultCallback callback) {
        LuaLoader.searchWithParams(context, query, pageToken, callback);
    }
}

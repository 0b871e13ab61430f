/*
 * Runs a ccmixter query on a background thread, turns each JSON entry into a VideoEntity and hands
 * the whole list to one static callback. search builds the URL from queryUrl plus the encoded
 * text, JsonArrayFetcher does the fetch, and the entries are mapped one by one. setCallback must
 * have been called before a search finishes, because the result goes out through that static
 * field.
 */
package com.music;

import android.net.Uri;
import android.os.AsyncTask;

import com.music.searchapi.object.VideoEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CcmixterSearch {
    // the query API, up to the query text; the app's settings may point it elsewhere
    public static String queryUrl = "https://ccmixter.org/api/query?f=json&limit=40&query=";
    /**
     * Static, so it is shared by all instances and the last setCallback call wins.
     */
    public static SearchResultCallback callback;
    public JsonArrayFetcher client = new JsonArrayFetcher();
    public boolean searching = false;

    public JSONArray results;

    public void search(String q) {
        ArrayList videoEntityList = new ArrayList();
        searching = false;
        results = new JSONArray();
        new AsyncTask<JSONArray, Void, JSONArray>() {
            @Override
            protected JSONArray doInBackground(JSONArray... params) {
                // Uri.encode percent-encodes the query, so "lofi beats" ends the URL as
                // query=lofi%20beats.
                JSONArray arr =
                        client.fetchArray(queryUrl + Uri.encode(q));
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        // A missing key or a non-object entry throws inside this try, so only that
                        // entry is skipped and the loop goes on.
                        try {
                            JSONObject entry = arr.getJSONObject(i);

                            VideoEntity video = new VideoEntity();
                            video.setRedirect(true);
                            video.setDownloadable(true);
                            video.setImage_link("");
                            video.setArtist_name("");
                            video.setVideoType("ccmixter");
                            video.setArtist_name(entry.getString("user_name"));
                            // Slashes become backslashes and colons become dashes, so "Night/Day:
                            // Mix" turns into "Night\Day- Mix".
                            video.setVideoTitle(entry.getString("upload_name").replace("/", "\\").replace(":", "-"));
                            video.setLicence(entry.getString("license_name"));
                            video.setCcmixterReferrer(entry.getString("file_page_url"));
                            // The stream link comes only from the first element of files.
                            video.setStream_link(entry.getJSONArray("files").getJSONObject(0).getString("download_url"));
                            videoEntityList.add(video);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // This is called from doInBackground, so the callback runs on the pool thread, and
                // it gets an empty list when the fetch returned null.
                callback.onResult(videoEntityList, null);
                return null;
            }

            @Override
            protected void onPostExecute(JSONArray result) {
                super.onPostExecute(result);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new JSONArray[]{});
    }

    public static void setCallback(SearchResultCallback aCallback) {
        callback = aCallback;
    }
}

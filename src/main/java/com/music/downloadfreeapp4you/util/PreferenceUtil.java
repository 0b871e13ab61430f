package com.music.downloadfreeapp4you.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own settings, in the default shared preferences.
 */
public class PreferenceUtil {

    /**
     * Base URLs of the outside services. Each defaults to the address the code names; setting one
     * points the app at another server (the tests point them at a local stand-in).
     */
    public static final String KUGOU_URL = "kugou_url";
    public static final String CCMIXTER_URL = "ccmixter_url";
    public static final String LUA_SOURCE_URL = "lua_source_url";
    public static final String SUGGEST_URL = "suggest_url";

    private static final String ON_HOME_SCREEN = "on_home_screen";
    private static final String INITED_CONFIG = "inited_config";

    private final SharedPreferences mPreferences;
    /**
     * How often each song (by id) was played, for the play ranking.
     */
    private final SharedPreferences mPlayCounts;

    private PreferenceUtil(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mPlayCounts = context.getSharedPreferences("play_counts", Context.MODE_PRIVATE);
    }

    /**
     * The platform caches the preference files, so a helper per call costs nothing and always
     * reads the current application's files.
     */
    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(context.getApplicationContext());
    }

    public boolean isOnHomeScreen() {
        return mPreferences.getBoolean(ON_HOME_SCREEN, false);
    }

    public void setOnHomeScreen(boolean onHomeScreen) {
        mPreferences.edit().putBoolean(ON_HOME_SCREEN, onHomeScreen).apply();
    }

    public void setIsInitedConfig(boolean inited) {
        mPreferences.edit().putBoolean(INITED_CONFIG, inited).apply();
    }

    public String getServiceUrl(String key, String defaultUrl) {
        return mPreferences.getString(key, defaultUrl);
    }

    public void incrementPlayCount(long songId) {
        String key = String.valueOf(songId);
        mPlayCounts.edit().putInt(key, mPlayCounts.getInt(key, 0) + 1).apply();
    }

    public int getPlayCount(long songId) {
        return mPlayCounts.getInt(String.valueOf(songId), 0);
    }
}

package com.music.downloadfreeapp4you.util.library;

import android.app.Application;

import com.aws.config.msserverconfig.Config_V1;
import com.aws.config.msserverconfig.GetConfigCallback;
import com.music.CcmixterSearch;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchapi.ApiServices;

public class LibraryUtils {

    /**
     * Reads the server config off the main thread, then starts the online search library with the
     * script it names. The callback is always answered, also when the config or the script can't
     * be had: ConfigEntity's defaults then decide, and the search falls back to ccMixter.
     */
    public static void initConfig(Application application, GetConfigCallback callback) {
        new Thread(() -> {
            Config_V1.getServerConfig(application);
            if (Config_V1.isUsingCacheConfig()) {
                callback.onNoInternet_UsingCacheConfig();
            }
            PreferenceUtil preferences = PreferenceUtil.getInstance(application);
            CcmixterSearch.queryUrl = preferences.getServiceUrl(PreferenceUtil.CCMIXTER_URL, CcmixterSearch.queryUrl);
            ApiServices.init(application,
                    preferences.getServiceUrl(PreferenceUtil.LUA_SOURCE_URL, ConfigUtils.SERVER_URL_CODE_LUA),
                    ConfigUtils.SERVER_URL_LOG_ERROR, "",
                    () -> {
                        callback.onFinished_InitLibSearch();
                        callback.onFinished();
                    },
                    exception -> {
                        FirebaseEventUtils.getInstances().recordException(exception);
                        callback.onFinished_InitLibSearch();
                        callback.onFinished();
                    });
        }).start();
    }
}

package com.aws.config.msserverconfig;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.aws.config.AppSetIdListener;
import com.aws.config.ConfigCipher;
import com.aws.config.ConfigFetcher;
import com.aws.config.ReferrerListener;
import com.google.android.gms.appset.AppSet;
import com.music.downloadfreeapp4you.util.Utils;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server config: fetched once per run through ConfigFetcher (off the main thread, from
 * LibraryUtils.initConfig) and cached encrypted under the package name, where ConfigFetcher reads
 * it back when the server can't be reached. Later calls answer the config already read.
 */
public final class Config_V1 {

    private static JSONObject sServerConfig;
    private static boolean sUsingCacheConfig;

    public static synchronized JSONObject getServerConfig(Context context) {
        if (sServerConfig != null) {
            return sServerConfig;
        }
        startInstallInfo(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        JSONObject fetched = ConfigFetcher.fetchConfig(context, ConfigUtils.SERVER_URL,
                e -> FirebaseEventUtils.getInstances().recordException(e));
        if (fetched != null) {
            preferences.edit().putString(context.getPackageName(), ConfigCipher.encrypt(fetched.toString())).apply();
            sServerConfig = fetched;
        } else {
            sServerConfig = getCachedConfig(context);
            sUsingCacheConfig = sServerConfig.length() > 0;
        }
        return sServerConfig;
    }

    /**
     * True when the server gave no config and one cached by an earlier run stands in.
     */
    public static boolean isUsingCacheConfig() {
        return sUsingCacheConfig;
    }

    /**
     * Asks once for the device id, the install referrer and the AppSet id, which every analytics
     * event carries. Without Play services they stay empty.
     */
    private static void startInstallInfo(Context context) {
        Application application = (Application) context.getApplicationContext();
        Utils.getDeviceId(application);
        try {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(application).build();
            referrerClient.startConnection(new ReferrerListener(referrerClient, application, System.currentTimeMillis()));
            AppSet.getClient(application).getAppSetIdInfo().addOnSuccessListener(new AppSetIdListener(application));
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    private static JSONObject getCachedConfig(Context context) {
        String cached = ConfigCipher.decrypt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getPackageName(), ""));
        try {
            return new JSONObject(cached.isEmpty() ? "{}" : cached);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

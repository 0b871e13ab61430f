/*
 * Builds a ConfigEntity from the server configuration JSON. configApp fetches the JSON through
 * Config_V1, creates a new entity in the static configApp field, copies each key that is present
 * through a typed getter, logs which ad provider the result selects and returns it. Each key name
 * is one of the static strings below, passed through Sercurity.decrypt at every lookup. A null or
 * empty configuration, or any exception, makes the method return a fresh default entity instead.
 */
package com.music.downloadfreeapp4you.util.ads.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.aws.config.msserverconfig.Config_V1;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import org.json.JSONObject;

public class ConfigUtils {
    private static final String TAG = "MyAppConfigUtils";
    /**
     * These constants are computed once, when the class is initialised.
     */
    public static final String SERVER_URL = Sercurity.decrypt("");
    public static final String SERVER_URL_CHECK_INTERNET = Sercurity.decrypt("");
    public static final String SERVER_URL_FILE_BLACKLIST = Sercurity.decrypt("");
    public static final String SERVER_URL_CODE_LUA = Sercurity.decrypt("");
    public static final String SERVER_URL_LOG_ERROR = Sercurity.decrypt("");

    public static void encryptConfigUtils() {
    }


    /**
     * Every path returns a non-null entity, but only the fully parsed one is the same object held
     * in the static field.
     */
    @NonNull
    public static ConfigEntity configApp(Context context) {
        try {
            JSONObject configuration = Config_V1.getServerConfig(context);
            // A null or key-less configuration counts as a failure: a failure event is logged and
            // the static field is left unchanged.
            if (configuration == null || configuration.length() == 0) {
                FirebaseEventUtils.getInstances().logEventGetConfigFailed(context);
                return new ConfigEntity();
            }

            // Assigned before parsing, so if a later getter throws, the static field keeps the
            // entity filled up to that key while the caller gets a fresh default.
            configApp = new ConfigEntity();
            // Keys are read only when present, so absent keys keep the ConfigEntity defaults;
            // getString converts non-string values to text.
            if (configuration.has(Sercurity.decrypt(more_app))) {
                configApp.setMore_app(configuration.getString(Sercurity.decrypt(more_app)));
            }

            if (configuration.has(Sercurity.decrypt(more_url))) {
                configApp.setMore_url(configuration.getString(Sercurity.decrypt(more_url)));
            }

            if (configuration.has(Sercurity.decrypt(more_title))) {
                configApp.setMore_title(configuration.getString(Sercurity.decrypt(more_title)));
            }

            if (configuration.has(Sercurity.decrypt(more_icon))) {
                configApp.setMore_icon(configuration.getString(Sercurity.decrypt(more_icon)));
            }

            if (configuration.has(Sercurity.decrypt(more_text))) {
                configApp.setMore_text(configuration.getString(Sercurity.decrypt(more_text)));
            }

            if (configuration.has(Sercurity.decrypt(more_ok))) {
                configApp.setMore_ok(configuration.getString(Sercurity.decrypt(more_ok)));
            }

            if (configuration.has(Sercurity.decrypt(more_cancel))) {
                configApp.setMore_cancel(configuration.getString(Sercurity.decrypt(more_cancel)));
            }
            if (configuration.has(Sercurity.decrypt(request_update))) {
                configApp.setRequest_update(configuration.getString(Sercurity.decrypt(request_update)));
            }

            if (configuration.has(Sercurity.decrypt(request_update_url))) {
                configApp.setRequest_update_url(configuration.getString(Sercurity.decrypt(request_update_url)));
            }

            if (configuration.has(Sercurity.decrypt(request_update_force_exit_app))) {
                configApp.setRequest_update_force_exit_app(configuration.getString(Sercurity.decrypt(request_update_force_exit_app)));
            }

            if (configuration.has(Sercurity.decrypt(request_update_text))) {
                configApp.setRequest_update_text(configuration.getString(Sercurity.decrypt(request_update_text)));
            }
            if (configuration.has(Sercurity.decrypt(request_update_text_update))) {
                configApp.setRequest_update_text_update(configuration.getString(Sercurity.decrypt(request_update_text_update)));
            }

            if (configuration.has(Sercurity.decrypt(request_update_text_close))) {
                configApp.setRequest_update_text_close(configuration.getString(Sercurity.decrypt(request_update_text_close)));
            }
            if (configuration.has(Sercurity.decrypt(request_update_title))) {
                configApp.setRequest_update_title(configuration.getString(Sercurity.decrypt(request_update_title)));
            }

            // getBoolean accepts a boolean or the strings "true" and "false" and throws otherwise,
            // which sends control to the catch block.
            if (configuration.has(Sercurity.decrypt(onNotiVPN))) {
                configApp.setOnNotiVPN(configuration.getBoolean(Sercurity.decrypt(onNotiVPN)));
            }

            if (configuration.has(Sercurity.decrypt(onNotiVM))) {
                configApp.setOnNotiVM(configuration.getBoolean(Sercurity.decrypt(onNotiVM)));
            }

            if (configuration.has(Sercurity.decrypt(AutoGoHomeAfter30s))) {
                configApp.setAutoGoHomeAfter30s(configuration.getBoolean(Sercurity.decrypt(AutoGoHomeAfter30s)));
            }

            if (configuration.has(Sercurity.decrypt(AutoGoHomeAfter30s_value))) {
                // getInt accepts numbers or numeric strings, truncating fractional values.
                configApp.setAutoGoHomeAfter30s_value(configuration.getInt(Sercurity.decrypt(AutoGoHomeAfter30s_value)));
            }

            if (configuration.has(Sercurity.decrypt(ads_welcome))) {
                configApp.setAds_welcome(configuration.getBoolean(Sercurity.decrypt(ads_welcome)));
            }
            if (configuration.has(Sercurity.decrypt(ads_banner))) {
                configApp.setAds_banner(configuration.getBoolean(Sercurity.decrypt(ads_banner)));
            }
            if (configuration.has(Sercurity.decrypt(ads_DownloadSearchScreen))) {
                configApp.setAds_DownloadSearchScreen(configuration.getBoolean(Sercurity.decrypt(ads_DownloadSearchScreen)));
            }
            if (configuration.has(Sercurity.decrypt(ads_WelcomeSearchScreen))) {
                configApp.setAds_WelcomeSearchScreen(configuration.getBoolean(Sercurity.decrypt(ads_WelcomeSearchScreen)));
            }
            if (configuration.has(Sercurity.decrypt(ads_NativeSearchScreen))) {
                configApp.setAds_NativeSearchScreen(configuration.getBoolean(Sercurity.decrypt(ads_NativeSearchScreen)));
            }
            if (configuration.has(Sercurity.decrypt(ads_WelcomeSettingScreen))) {
                configApp.setAds_WelcomeSettingScreen(configuration.getBoolean(Sercurity.decrypt(ads_WelcomeSettingScreen)));
            }
            if (configuration.has(Sercurity.decrypt(ads_NativeAdsPlayerScreen))) {
                configApp.setAds_NativeAdsPlayerScreen(configuration.getBoolean(Sercurity.decrypt(ads_NativeAdsPlayerScreen)));
            }
            if (configuration.has(Sercurity.decrypt(ads_NativeExitApp))) {
                configApp.setAds_NativeExitApp(configuration.getBoolean(Sercurity.decrypt(ads_NativeExitApp)));
            }

            if (configuration.has(Sercurity.decrypt(ads_banner_setting))) {
                configApp.setAds_banner_setting(configuration.getBoolean(Sercurity.decrypt(ads_banner_setting)));
            }

            if (configuration.has(Sercurity.decrypt(timeIntervalShowAdsFull))) {
                // The value read under the interval key is stored through setTimeShowAds; getLong
                // converts numbers and numeric strings.
                configApp.setTimeShowAds(configuration.getLong(Sercurity.decrypt(timeIntervalShowAdsFull)));
            }

            if (configuration.has(Sercurity.decrypt(onToponad))) {
                configApp.setOnToponad(configuration.getBoolean(Sercurity.decrypt(onToponad)));
            }

            // The provider event is chosen after all keys are read, so it reflects the final
            // onToponad value, including the entity default when the key is absent.
            if (configApp.isOnToponad()) {
                FirebaseEventUtils.getInstances().logEventGetConfigSuccessAndUseToponad(context);
            } else {
                FirebaseEventUtils.getInstances().logEventGetConfigSuccessAndUseAdmob(context);
            }

            return configApp;
        } catch (Exception e) {
            // JSON type mismatches and any failure inside Config_V1 end here; the exception is
            // recorded and a default entity returned.
            FirebaseEventUtils.getInstances().recordException(e);
            return new ConfigEntity();
        }
    }

    /**
     * Shared mutable result of the last parse that got past the empty check; null until then.
     */
    public static ConfigEntity configApp;

    /**
     * Key names for the string settings; they are not final, so each lookup in configApp reads
     * their current value.
     */
    public static String more_app = "";
    public static String more_url = "";
    public static String more_title = "";
    public static String more_icon = "";
    public static String more_text = "";
    public static String more_ok = "";
    public static String more_cancel = "";
    public static String request_update = "";
    public static String request_update_url = "";
    public static String request_update_force_exit_app = "";
    public static String request_update_text = "";
    public static String request_update_text_update = "";
    public static String request_update_text_close = "";
    public static String request_update_title = "";

    /**
     * Key names for the settings read with boolean, int and long getters in configApp.
     */
    public static String onNotiVPN = "";
    public static String onNotiVM = "";
    public static String AutoGoHomeAfter30s = "";
    public static String AutoGoHomeAfter30s_value = "";
    public static String ads_welcome = "";
    public static String ads_banner = "";
    public static String ads_DownloadSearchScreen = "";
    public static String ads_WelcomeSearchScreen = "";
    public static String ads_NativeSearchScreen = "";
    public static String ads_WelcomeSettingScreen = "";
    public static String ads_NativeAdsPlayerScreen = "";
    public static String ads_NativeExitApp = "";
    public static String ads_banner_setting = "";
    public static String onToponad = "";
    public static String timeIntervalShowAdsFull = "";
}

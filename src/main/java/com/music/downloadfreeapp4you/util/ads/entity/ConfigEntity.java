/*
 * Plain holder of the remote settings: a setter for each field, and getters only for the splash
 * timer, ad switches and interval that callers read. No setter checks its input; whatever the
 * config supplies is stored as given, including null strings and zero or negative numbers.
 */
package com.music.downloadfreeapp4you.util.ads.entity;

/**
 * The app's remote config. ConfigUtils fills it from the server's config; the defaults below
 * decide whenever there is none: every ad placement is tried, AdMob's first, at most one
 * full-screen ad a minute, and the splash goes on to home after 30 seconds at the latest.
 */
public class ConfigEntity {

    /**
     * This and the other "more" strings start as null; readers must allow for that when the config
     * omits them.
     */
    private String more_app;
    private String more_url;
    private String more_title;
    private String more_icon;
    private String more_text;
    private String more_ok;
    private String more_cancel;
    /**
     * This and the other update fields are text. Even the force-exit switch is a String, so its
     * meaning depends on how the reader parses it.
     */
    private String request_update;
    private String request_update_url;
    private String request_update_force_exit_app;
    private String request_update_text;
    private String request_update_text_update;
    private String request_update_text_close;
    private String request_update_title;
    /**
     * This and onNotiVM default to false.
     */
    private boolean onNotiVPN;
    private boolean onNotiVM;
    /**
     * Whether the splash moves on by itself; the wait length is stored separately below.
     */
    private boolean autoGoHomeAfter30s = true;
    /**
     * Wait in seconds, 30 by the class comment. Changing it does not rename the flag, so the "30s"
     * names may no longer match the value.
     */
    private int autoGoHomeAfter30s_value = 30;
    /**
     * Placements set to true here are on before any config arrives; those left unset default to
     * false.
     */
    private boolean ads_welcome = true;
    private boolean ads_banner = true;
    private boolean ads_DownloadSearchScreen = true;
    /**
     * Off by default, unlike the search screen's download and native placements.
     */
    private boolean ads_WelcomeSearchScreen;
    private boolean ads_NativeSearchScreen = true;
    private boolean ads_WelcomeSettingScreen;
    /**
     * Off by default, as are the setting-screen welcome and banner placements below.
     */
    private boolean ads_NativeAdsPlayerScreen;
    private boolean ads_NativeExitApp = true;
    private boolean ads_banner_setting;
    /**
     * Gap between full-screen ads; 60 is the one-a-minute default the class comment gives.
     */
    private long timeShowAds = 60L;
    /**
     * False by default; the class comment ties the default network order, AdMob first, to this
     * flag.
     */
    private boolean onToponad;

    public void setMore_app(String more_app) {
        this.more_app = more_app;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    public void setMore_icon(String more_icon) {
        this.more_icon = more_icon;
    }

    public void setMore_text(String more_text) {
        this.more_text = more_text;
    }

    public void setMore_ok(String more_ok) {
        this.more_ok = more_ok;
    }

    public void setMore_cancel(String more_cancel) {
        this.more_cancel = more_cancel;
    }

    public void setRequest_update(String request_update) {
        this.request_update = request_update;
    }

    public void setRequest_update_url(String request_update_url) {
        this.request_update_url = request_update_url;
    }

    public void setRequest_update_force_exit_app(String request_update_force_exit_app) {
        this.request_update_force_exit_app = request_update_force_exit_app;
    }

    public void setRequest_update_text(String request_update_text) {
        this.request_update_text = request_update_text;
    }

    public void setRequest_update_text_update(String request_update_text_update) {
        this.request_update_text_update = request_update_text_update;
    }

    public void setRequest_update_text_close(String request_update_text_close) {
        this.request_update_text_close = request_update_text_close;
    }

    public void setRequest_update_title(String request_update_title) {
        this.request_update_title = request_update_title;
    }

    public void setOnNotiVPN(boolean onNotiVPN) {
        this.onNotiVPN = onNotiVPN;
    }

    public void setOnNotiVM(boolean onNotiVM) {
        this.onNotiVM = onNotiVM;
    }

    public boolean isAutoGoHomeAfter30s() {
        return autoGoHomeAfter30s;
    }

    public void setAutoGoHomeAfter30s(boolean autoGoHomeAfter30s) {
        this.autoGoHomeAfter30s = autoGoHomeAfter30s;
    }

    public int getAutoGoHomeAfter30s_value() {
        return autoGoHomeAfter30s_value;
    }

    public void setAutoGoHomeAfter30s_value(int autoGoHomeAfter30s_value) {
        // No range check: a zero or negative wait is stored as is.
        this.autoGoHomeAfter30s_value = autoGoHomeAfter30s_value;
    }

    public boolean isAds_welcome() {
        return ads_welcome;
    }

    public void setAds_welcome(boolean ads_welcome) {
        this.ads_welcome = ads_welcome;
    }

    public boolean isAds_banner() {
        return ads_banner;
    }

    public void setAds_banner(boolean ads_banner) {
        this.ads_banner = ads_banner;
    }

    public boolean isAds_DownloadSearchScreen() {
        return ads_DownloadSearchScreen;
    }

    public void setAds_DownloadSearchScreen(boolean ads_DownloadSearchScreen) {
        this.ads_DownloadSearchScreen = ads_DownloadSearchScreen;
    }

    public boolean isAds_WelcomeSearchScreen() {
        return ads_WelcomeSearchScreen;
    }

    public void setAds_WelcomeSearchScreen(boolean ads_WelcomeSearchScreen) {
        this.ads_WelcomeSearchScreen = ads_WelcomeSearchScreen;
    }

    public boolean isAds_NativeSearchScreen() {
        return ads_NativeSearchScreen;
    }

    public void setAds_NativeSearchScreen(boolean ads_NativeSearchScreen) {
        this.ads_NativeSearchScreen = ads_NativeSearchScreen;
    }

    public void setAds_WelcomeSettingScreen(boolean ads_WelcomeSettingScreen) {
        this.ads_WelcomeSettingScreen = ads_WelcomeSettingScreen;
    }

    public void setAds_NativeAdsPlayerScreen(boolean ads_NativeAdsPlayerScreen) {
        this.ads_NativeAdsPlayerScreen = ads_NativeAdsPlayerScreen;
    }

    public boolean isAds_NativeExitApp() {
        return ads_NativeExitApp;
    }

    public void setAds_NativeExitApp(boolean ads_NativeExitApp) {
        this.ads_NativeExitApp = ads_NativeExitApp;
    }

    public void setAds_banner_setting(boolean ads_banner_setting) {
        this.ads_banner_setting = ads_banner_setting;
    }

    public long getTimeShowAds() {
        return timeShowAds;
    }

    public void setTimeShowAds(long timeShowAds) {
        // Stored as is; a zero would remove the gap between full-screen ads.
        this.timeShowAds = timeShowAds;
    }

    public boolean isOnToponad() {
        return onToponad;
    }

    public void setOnToponad(boolean onToponad) {
        this.onToponad = onToponad;
    }
}

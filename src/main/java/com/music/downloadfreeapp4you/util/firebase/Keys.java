package com.music.downloadfreeapp4you.util.firebase;

/**
 * Constant names and the event names sent to Firebase differ in places, for example
 * USER_CLICK_RATE_APP is sent as "USER_RATE_APP". Reports see only the string values. Renaming a
 * constant keeps reports intact, but changing a value starts a separate event. Firebase Analytics
 * event names must stay within 40 characters of letters, digits and underscores.
 */
public class Keys {

    public static final String ad_open_app= "open_app";
    public static final String ad_interstitial= "interstitial";
    public static final String ad_banner= "banner";
    public static final String ad_native= "native";

    /**
     * Matches the "AD_FORMAT" literal that FirebaseEventUtils puts in click, ad content and
     * revenue bundles. Both must change together.
     */
    public static final String AD_FORMAT = "AD_FORMAT";

    /** **************************************************************************************************************************************************************************************
     *                                               Keys log event
     ************************************************************************************************************************************************************************************** */
    /** Admob ad revenue */
    public static final String LOG_AD_REVENUE= "LOG_AD_REVENUE";

    /** Ad content
     *      -> params: AD_PLATFORM, AD_SOURCE, AD_FORMAT, AD_UNIT_NAME, title, description, icon, image, cta
     */
    public static final String LOG_AD = "LOG_AD";

    /** Admob&Toponad: event click ad
     *      -> params: AD_PLATFORM, AD_SOURCE, AD_FORMAT (interstitial, banner or native), AD_UNIT_NAME
     */
    public static final String USER_CLICK_AD="USER_CLICK_AD";

    /** User rate app */
    public static final String USER_CLICK_RATE_APP="USER_RATE_APP";
    /** App opened without going through splash */
    public static final String APP_NOT_THROUGH_SPLASH = "NOT_THROUGH_SPLASH";
    /** User goes to library */
    public static final String USER_GOTO_LIBRARY = "USER_GOTO_LIBRARY";
    /** User goes to online search */
    public static final String USER_GOTO_SEARCH_ONLINE = "USER_GOTO_SEARCH_ONLINE";
    /** Get config failed */
    public static final String GET_CONFIG_FAILED = "GET_CONFIG_FAIL";
    /** Get config success, Admob ads used */
    public static final String GET_CONFIG_SUCCESS_AND_USE_ADMOB = "GET_CONFIG_OK_ADMOB";
    /** Get config success, Toponad ads used */
    public static final String GET_CONFIG_SUCCESS_AND_USE_TOPONAD = "GET_CONFIG_OK_TOPONAD";

    /**User Delete audio file */
    public static final String USER_DELETE_AUDIO = "USER_DELETE_AUDIO";
    /**
     * User plays a local audio file; param song_name.
     */
    public static final String USER_PLAY_OFFLINE = "USER_PLAY_OFFLINE";
    /** User using emulator */
    public static final String USER_USING_VIRTURAL_DEVICE = "USER_USING_VIRTURAL_DEVICE";
    /** User pressed back to show Exit App */
    public static final String USER_CLICK_BACK_TO_SHOW_EXIT_APP = "USER_BACK_TO_SHOW_EXIT_APP";
    /** User clicks exit app */
    public static final String USER_CLICK_EXIT_APP = "USER_CLICK_EXIT_APP";
    /** Add song to playlist */
    public static final String USER_ADD_TO_PLAYLIST = "USER_ADD_TO_PLAYLIST";
    /** Download file success*/
    public static final String DOWNLOAD_SUCCESS="DL_SUCCESS";
    /** Download file failed */
    public static final String DOWNLOAD_ERROR="DL_ERROR";
    /** User add audio to favorite */
    public static final String USER_ADD_TO_FAVORITE="USER_ADD_TO_FAVORITE";
    /** Play audio online failed*/
    public static final String PLAY_ONLINE_ERROR="PLAY_ONLINE_ERROR";
    /** Play audio offline failed*/
    public static final String PLAY_AUDIO_OFFLINE_ERROR="PLAY_AUDIO_OFFLINE_ERROR";

    /** User shares a file */
    public static final String USER_SHARE_FILE="USER_SHARE_FILE";
    /** User goes to downloads */
    public static final String USER_GOTO_DOWNLOAD="USER_GOTO_DOWNLOAD";
    /**
     * User goes to settings; no params besides the ones logEvent always adds.
     */
    public static final String USER_GOTO_SETTING="USER_GOTO_SETTING";
    /**
     * User goes to home; no params besides the ones logEvent always adds.
     */
    public static final String USER_GOTO_HOME="USER_GOTO_HOME";
    /** User using vpn */
    public static final String USER_USING_VPN="USER_USING_VPN";
    /** User plays audio online */
    public static final String USER_PLAY_ONLINE="USER_PLAY_ONLINE";
    /** User shares the app */
    public static final String USER_SHARE_APP="USER_SHARE_APP";
    /** User downloads a file */
    public static final String USER_DOWNLOAD_FILE="USER_DL_FILE";
}

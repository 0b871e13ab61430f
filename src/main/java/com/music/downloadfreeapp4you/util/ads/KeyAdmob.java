/*
 * Holds AdMob ad unit IDs as instance constants, one per screen or format; AdsKey returns a new
 * instance on each call. InterstitialAdUtils reads admob_gotoSearchScreen, and the app-open loader
 * reads admob_open_app.
 */
package com.music.downloadfreeapp4you.util.ads;

public class KeyAdmob {
    //welcomeScreen
    public final String admob_welcome = "YOUR_ADMOB_WELCOME_AD_UNIT_ID";
    //downloadScreen
    public final String admob_download = "YOUR_ADMOB_DOWNLOAD_AD_UNIT_ID";

    public final String admob_gotoSearchScreen = "YOUR_ADMOB_GOTO_SEARCH_AD_UNIT_ID";

    //bannerScreen
    public final String admob_banner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

    //bannerScreen
    public final String admob_banner_setting = "YOUR_ADMOB_BANNER_SETTING_AD_UNIT_ID";

    //native search screen
    public final String admob_nativeSearchScreen = "YOUR_ADMOB_NATIVE_SEARCH_AD_UNIT_ID";

    public final String admob_native_exit = "YOUR_ADMOB_NATIVE_EXIT_AD_UNIT_ID";
    //open app admob
    public final String admob_open_app = "YOUR_ADMOB_OPEN_APP_AD_UNIT_ID";

}

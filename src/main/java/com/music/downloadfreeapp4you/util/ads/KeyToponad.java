/*
 * TopOn app credentials and placement IDs held as instance fields, reusing KeyAdmob's admob_ field
 * names; AdsKey builds a new instance on each call. decodeAppKey passes its local encrypted string
 * to Sercurity.decrypt and returns whatever that call yields.
 */
package com.music.downloadfreeapp4you.util.ads;

import com.music.downloadfreeapp4you.util.ads.config.Sercurity;

public class KeyToponad {
    //topon
    public final String APP_KEY = "";
    public final String APP_ID = "";

    //welcomeScreen
    public final String admob_welcome = "";
    //downloadScreen
    public final String admob_download = "";

    public final String admob_gotoSearchScreen = "";

    //bannerScreen
    public final String admob_banner = "";

    //bannerScreen
    public final String admob_banner_setting = "";


    public final String admob_nativeSearchScreen = "";

    public final String admob_native_exit = "";

    public final String decodeAppKey() {
        String encryptKey = "";
        return Sercurity.decrypt(encryptKey);
    }
}

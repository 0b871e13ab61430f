/*
 * Holds string constants naming each ad placement, grouped as banner, native and full-screen. Each
 * value equals its field name. InterstitialAdUtils and the app-open loader pass one of them as the
 * position tag when logging ad revenue to Firebase.
 */
package com.music.downloadfreeapp4you.util.ads;

public class AdPosition {
    //banner ad
    public static final String banner_home = "banner_home";
    public static final String banner_files = "banner_files";
    public static final String banner_setting = "banner_setting";

    //native ad
    public static final String native_list_data = "native_list_data";
    public static final String native_exit = "native_exit";

    public static final String native_search = "native_search";
    public static final String native_medium_rectangle_player_screen = "native_medium_rectangle_player_screen";

    //interstitial ad
    public static final String interstitial_welcome = "interstitial_welcome";

    /**
     * Listed with the interstitials but used as the position tag for app-open ad revenue.
     */
    public static final String open_app = "open_app";

    public static final String interstitial_home_to_other_screen = "interstitial_home_to_other_screen";
}

/*
 * Groups the constants used to describe ads: enums for ad unit placements, ad formats and ad
 * platforms, each holding a string value, plus a lookup that turns a numeric ad source id into a
 * network name. The enums and the lookup are independent of each other, and nothing here keeps
 * state beyond the enum constants.
 */
package com.music.downloadfreeapp4you.util.firebase;

public class AdParam {

    public enum  AD_UNIT_NAME
    {
        WELCOME                         ("WELCOME"),
        DOWNLOAD                        ("DOWNLOAD"),
        HOME_TO_OTHER_SCREEN            ("HOME_TO_OTHER_SCREEN"),
        BANNER_HOME                     ("BANNER_HOME"),
        BANNER_FILES                    ("BANNER_FILES"),
        BANNER_SETTING                  ("BANNER_SETTING"),
        NATIVE_SEARCH                   ("NATIVE_SEARCH"),
        NATIVE_LIST_DATA                ("NATIVE_LIST_DATA"),
        NATIVE_PLAYER_SCREEN            ("NATIVE_PLAYER_SCREEN"),
        NATIVE_EXIT                     ("NATIVE_EXIT");
        /**
         * Each constant passes its own name, so getValue returns the same text as name().
         */
        private final String value;

        AD_UNIT_NAME(String s) {
            value = s;
        }

        public String getValue()
        {
            return value;
        }
    }

    public enum AD_FORMAT
    {
        INTERSTITIAL    ("INTERSTITIAL"),
        BANNER          ("BANNER"),
        NATIVE          ("NATIVE");
        /**
         * As with the unit names, each value repeats its constant's name.
         */
        private final String value;

        AD_FORMAT(String s) {
            value = s;
        }

        public String getValue()
        {
            return value;
        }

    }

    public enum AD_PLATFORM
    {
        ADMOB           ("ADMOB"),
        TOPONAD         ("TOPONAD");

        /**
         * Same pattern: the value equals the constant name, so renaming a constant without
         * changing its string makes the two differ.
         */
        private final String value;

        AD_PLATFORM(String s) {
            value = s;
        }

        public String getValue()
        {
            return value;
        }
    }

    /**
     * A switch over a sparse set of ids. Unlisted ids such as 4, 5 or 7, and any negative id, fall
     * through to default and return "undefined", so the result is never null.
     */
    public static String getAdSource(int adSourceId)
    {
        String adSource = "undefined";
        switch (adSourceId)
        {
            case 1:
                adSource = "Facebook";
                break;
            case 2:
                adSource = "Admob";
                break;
            case 3:
                adSource = "Inmobi";
                break;
            case 6:
                adSource = "Mintegral";
                break;
            case 9:
                adSource = "Chartboost";
                break;
            case 10:
                adSource = "Tapjoy";
                break;
            case 11:
                adSource = "Ironsource";
                break;
            case 12:
                adSource = "UnityAds";
                break;
            case 13:
                adSource = "Vungle";
                break;
            case 14:
                adSource = "Adcolony";
                break;
            case 21:
                adSource = "Appnext";
                break;
            case 24:
                adSource = "Maio";
                break;
            case 25:
                adSource = "StartApp";
                break;
            case 32:
                adSource = "myTarget";
                break;
            case 36:
                adSource = "Ogury";
                break;
            case 37:
                adSource = "Fyber";
                break;
            case 50:
                adSource = "Pangle";
                break;
            case 66:
                adSource = "TopOnAdx";
                break;

            // Leaves adSource at its initial "undefined" value instead of throwing.
            default:
                break;

        }
        return adSource;
    }

}

/*
 * Groups AdMob and TopOn identifier constants in nested static classes split by ad format, plus a
 * table of integer network IDs. Every value is a literal, and no constant refers to another.
 */
package com.music.downloadfreeapp4you.util.ads;

public class KeyTest {
    /**
     * AdMob identifiers: an app-open unit ID at the top, then nested classes holding one pair of
     * unit IDs per format.
     */
    public static final class KeyAdmobTest {
        public static final String OPEN_APP = "ca-app-pub-3940256099942544/9257395921";

        /**
         * Private, so only code inside KeyTest can read it. It uses a tilde where the unit IDs
         * above and below use a slash.
         */
        private static final String APPLICATION_ID = "ca-app-pub-3940256099942544~3347511713";

        public static final class INTERSTITIAL {
            public static final String VIDEO = "ca-app-pub-3940256099942544/8691691433";
            public static final String IMAGE = "ca-app-pub-3940256099942544/1033173712";
        }

        public static final class NATIVE {
            public static final String VIDEO = "ca-app-pub-3940256099942544/1044960115";
            public static final String IMAGE = "ca-app-pub-3940256099942544/2247696110";
        }

        /**
         * The inner BANNER field shares its class's name, so code reaches it as
         * KeyAdmobTest.BANNER.BANNER.
         */
        public static final class BANNER {
            public static final String ADAPTIVE = "ca-app-pub-3940256099942544/9214589741";
            public static final String BANNER = "ca-app-pub-3940256099942544/6300978111";

        }

    }

    /**
     * TopOn identifiers: an app ID and key, then placement IDs for each format, keyed by ad
     * network name.
     */
    public static final class KeyToponadTest {
        /**
         * Private, so only code inside KeyTest can read it.
         */
        private static final String PACKAGE_NAME = "com.superapp.filemanager";
        public static final String APPID = "YOUR_TOPON_APP_ID";
        public static final String APPKEY = "YOUR_TOPON_APP_KEY";

        /**
         * Full-screen placement IDs for fifteen networks. The set differs by format, so a network
         * listed here may have no NATIVE or BANNER entry; for example, Tapjoy appears only here.
         */
        public static final class FULL {
            public static final String Admob = "b5baca54674522";
            public static final String Facebook = "b5bbdc69a21187";
            public static final String Chartboost = "b5bbdc8a68d901";
            public static final String Inmobi = "b5bbdc6b63458f";
            public static final String Ironsource = "b5bbdc8e9ef916";
            public static final String AdColony = "b5bbdc92f49ce7";
            public static final String Unityads = "b5c21a303c25e0";
            public static final String Mintegral = "b5bbdc725768fa";
            public static final String Vungle = "b5bbdc9182f9f2";
            public static final String Fyber = "b5e96f607235f6";
            public static final String Tapjoy = "b5bbdc8b6e9829";
            public static final String Ogury = "b5dde269060938";
            public static final String myTarget = "b5fe46832e1023";
            public static final String StartApp = "b5d5e641d9c30a";
            public static final String Pangle = "b612f6ee5b3d60";

        }

        /**
         * Only five networks have native placements.
         */
        public static final class NATIVE {
            public static final String Admob = "b5aa1fa501d9f6";
            public static final String Facebook = "b5aa1fa4165ea3";
            public static final String Inmobi = "b5aa1fa5d10190";
            public static final String Mintegral = "b5aa1fa85b86d5";
            public static final String Pangle = "b612f6eb28dc91";

        }

        /**
         * Twelve banner placements. Names such as AdColony and Unityads are spelled differently
         * from FIRM_ID's Adcolony and UnityAds, so pairing constants across these classes by name
         * needs care.
         */
        public static final class BANNER {
            public static final String Admob = "b5baca41a2536f";
            public static final String Facebook = "b5bbdc51a35e29";
            public static final String Inmobi = "b5bbdc535a9d1a";
            public static final String myTarget = "b5fe46855125b2";
            public static final String Mintegral = "b5dd388839bf5e";
            public static final String Chartboost = "b5ee8ae6f9f5cf";
            public static final String Vungle = "b5ee8ae48f1578";
            public static final String Fyber = "b5e96f5f2dc516";
            public static final String Unityads = "b5f7fd2c9a50a8";
            public static final String AdColony = "b5ee8ae62b2f80";
            public static final String StartApp = "b5ed47d37934a4";
            public static final String Pangle = "b612f6ed9ba633";

        }

        /**
         * Integer network IDs that are not in sorted order; Ogury's 36 comes after Pangle's 50.
         * All eighteen values are distinct, so each can serve as a map key or a switch case.
         */
        public static final class FIRM_ID {
            public static final int Facebook = 1;          //Facebook
            public static final int Admob = 2;       //Admob
            public static final int Inmobi = 3;      //Inmobi
            public static final int Mintegral = 6;   //Mintegral
            public static final int Chartboost = 9;  //Chartboost
            public static final int Tapjoy = 10;     //Tapjoy
            public static final int Ironsource = 11; //Ironsource
            public static final int UnityAds = 12;   //Unity
            public static final int Vungle = 13;     //Vungle
            public static final int Adcolony = 14;   //Adcolony
            public static final int Appnext = 21;    //Appnext
            public static final int Maio = 24;       //maio
            public static final int StartApp = 25;   //StartApp
            public static final int myTarget = 32;   //myTarget
            public static final int Fyber = 37;      //fyber
            public static final int Pangle = 50;     //pangle
            public static final int Ogury = 36;      //Ogury
            public static final int TopOnAdx = 66;   //TopOnAdx

        }

    }
}

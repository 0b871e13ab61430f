/*
 * Process-wide ad cooldown: saveTimeShowAds stamps the current time, and isTimeShowAds passes once
 * the given seconds have elapsed. Because the stamp starts at 0, the first check passes.
 */
package com.music.downloadfreeapp4you.util.ads;

public class CheckTimeShowAds {
    private static long timeShowAds = 0;

    public static boolean isTimeShowAds(long seconds) {
        return (System.currentTimeMillis() - timeShowAds) >= seconds * 1000;
    }

    public static void saveTimeShowAds() {
        timeShowAds = System.currentTimeMillis();
    }

}

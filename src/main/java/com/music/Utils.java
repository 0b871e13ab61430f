/*
 * Static helpers that turn byte counts and millisecond durations into display text, and check
 * whether the device can reach the internet.
 */
package com.music;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Locale;

public abstract class Utils {
    public static String sharedKey = "SHARED_KEY_PLACEHOLDER";

    /**
     * Each threshold is a power of 1024, and the default locale picks the decimal mark. For
     * example, 1536 bytes is below 1048576, so it prints as "1.50 kB".
     */
    public static String formatSize(long bytes) {
        Locale locale = Locale.getDefault();
        if (bytes < 1024) {
            return String.format(locale, "%d B", bytes);
        }
        if (bytes < 1048576) {
            return String.format(locale, "%.2f kB", ((double) bytes) / 1024.0d);
        }
        double megabytes = (((double) bytes) / 1024.0d) / 1024.0d;
        if (bytes < 1073741824) {
            return String.format(locale, "%.2f MB", megabytes);
        }
        return String.format(locale, "%.2f GB", megabytes / 1024.0d);
    }
    /**
     * Hours appear only when non-zero; minutes and seconds are always padded to two digits.
     * 3,725,000 ms gives 1 h, 125,000 ms left, so 2 min and 5 s, printed as "01:02:05". 65,000 ms
     * prints as "01:05".
     */
    public static String formatDuration(long millis) {
        int hours =  (int) (millis/(3600*1000));
        int min = (int) ((millis % (3600*1000)))/(60*1000);
        int s = (int) ((millis % (3600*1000)) % (60*1000))/1000;
        return (hours > 0 ? ((hours < 10 ? "0" : "") +hours +"") +":" : "")+
                (min < 10 ? "0" +min : (min+"")) +":"+
                (s < 10 ? "0" +s : (s+""));
    }


    /**
     * First needs an active network that is connected or connecting. Then it runs up to three
     * pings, one after another, and stops at the first that succeeds. Each waitFor blocks the
     * calling thread until that ping exits.
     */
    public static boolean isNetworkAvailable(Context context)throws IOException, InterruptedException {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean internet = activeNetworkInfo != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        if (internet) {
            // a connection is only reported once one of these hosts answers a ping
            final Process ping = Runtime.getRuntime().exec("/system/bin/ping -W 1 -c 1 google.com");

            int returnVal = ping.waitFor();
            ping.destroy();
            // A ping exit code of 0 means a reply came back; any other code moves on to the next
            // host.
            boolean reachable = (returnVal == 0);
            if(!reachable) {
                final Process ping2 = Runtime.getRuntime().exec("/system/bin/ping -W 1 -c 1 8.8.8.8");
                returnVal = ping2.waitFor();
                ping2.destroy();
                reachable = (returnVal == 0);
            }
            if(!reachable) {
                final Process ping3 = Runtime.getRuntime().exec("/system/bin/ping -W 2 -c 1 1.1.1.1");
                returnVal = ping3.waitFor();
                ping3.destroy();
                reachable = (returnVal == 0);
            }
            return reachable;
        }else{
            return false;
        }

    }
}

/*
 * Checks the active network right away and hands the result to the listener through a main-looper
 * handler.
 */
package com.music.downloadfreeapp4you.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the device has a connected network. The answer always reaches the listener on the
 * main thread.
 */
public class NetworkUtils {

    public interface Listener {
        void onFinish(boolean isConnected);
    }

    private static Handler sMainHandler;

    /**
     * Can be called up front; checkInternet also creates the handler on its first use if it is
     * missing.
     */
    public static void init() {
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    @SuppressWarnings("deprecation")
    public static void checkInternet(Context context, Listener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (sMainHandler == null) {
            init();
        }
        // The answer is always posted, even from the main thread, so the listener runs after
        // checkInternet returns, never inside it.
        sMainHandler.post(() -> listener.onFinish(connected));
    }
}

/*
 * Sends error-level messages to android.util.Log under the caller's tag.
 */
package com.music.downloadfreeapp4you;

import android.util.Log;

public class MyLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

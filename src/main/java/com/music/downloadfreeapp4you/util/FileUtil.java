package com.music.downloadfreeapp4you.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The folder the HTTP clients cache their responses in, under the app's cache dir.
     */
    public static File getHttpCacheDir(Context context) {
        return new File(context.getCacheDir(), "http");
    }
}

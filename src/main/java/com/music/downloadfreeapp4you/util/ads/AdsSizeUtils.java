/*
 * Computes ad sizes in pixels: the full screen width and a fixed 340 dp height. getLocalExtra
 * packs both into a map under key_width and key_height.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public class AdsSizeUtils {
    public static Map<String, Object> getLocalExtra(Context context) {
        Map<String, Object> localExtra = new HashMap<>();
        //  screen width and a fixed ad height
        localExtra.put("key_width", AdsSizeUtils.getWidth(context));
        localExtra.put("key_height", AdsSizeUtils.getHeight(context));
        return localExtra;
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: at density 2.625, 340 dp is 892.5,
        // plus 0.5 is 893.0, so 893 px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        return dip2px(context, 340);
    }
}

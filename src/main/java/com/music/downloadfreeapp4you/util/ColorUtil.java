package com.music.downloadfreeapp4you.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

public class ColorUtil {
    public static int getOpaqueColor(@ColorInt int i) {
        // ORing with 0xFF000000 forces alpha to 255 and keeps RGB, so 0x80FF0000 becomes
        // 0xFFFF0000.
        return i | -16777216;
    }

    public static int getStatusBarColor(int i) {
        float[] fArr = new float[3];
        Color.colorToHSV(i, fArr);
        // Darkens by scaling HSV value by 0.9, so a value of 0.5 becomes 0.45.
        fArr[2] = fArr[2] * 0.9f;
        return Color.HSVToColor(fArr);
    }

    // White for dark colours, black for light ones, based on perceived luminance.
    public static int getBlackWhiteColor(int i) {
        double red = (double) Color.red(i);
        double d = red * 0.299d;
        double green = (double) Color.green(i);
        double d2 = d + (green * 0.587d);
        double blue = (double) Color.blue(i);
        // Darkness exactly 0.5 gives white; alpha is ignored.
        return (((1.0d - ((d2 + (blue * 0.114d)) / 255.0d)) > 0.5d ? 1 : ((1.0d - ((d2 + (blue * 0.114d)) / 255.0d)) == 0.5d ? 0 : -1)) < 0 ? -16777216 : -1);
    }

    @Nullable
    public static Palette.Swatch getMostPopulousSwatch(Palette palette) {
        Palette.Swatch swatch = null;
        if (palette == null) {
            return null;
        }
        for (Palette.Swatch swatch2 : palette.getSwatches()) {
            // A strictly greater test keeps the first swatch on ties; an empty palette gives null.
            if (swatch == null || swatch2.getPopulation() > swatch.getPopulation()) {
                swatch = swatch2;
            }
        }
        return swatch;
    }
}

/*
 * Static colour helpers that force full alpha, darken a colour for a status bar, pick black or
 * white by luminance, and find a palette's largest swatch; they share no state.
 */
package com.music.downloadfreeapp4you.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

public class ColorUtil {
    public static int getOpaqueColor(@ColorInt int color) {
        // OR-ing sets the alpha byte to 0xFF and leaves RGB alone, e.g. 0x80336699 becomes
        // 0xFF336699.
        return color | 0xFF000000;
    }

    public static int getStatusBarColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales brightness by 0.9, e.g. V 0.5 becomes 0.45, keeping hue and saturation.
        hsv[2] = hsv[2] * 0.9f;
        return Color.HSVToColor(hsv);
    }

    // White for dark colours, black for light ones, based on perceived luminance.
    public static int getBlackWhiteColor(int color) {
        double red = Color.red(color);
        double redLuma = red * 0.299d;
        double green = Color.green(color);
        double redGreenLuma = redLuma + (green * 0.587d);
        double blue = Color.blue(color);
        // Darkness is 1 minus luma/255; above or exactly 0.5 gives white, below gives black, so
        // pure white (luma 255, darkness 0) gets black.
        return (((1.0d - ((redGreenLuma + (blue * 0.114d)) / 255.0d)) > 0.5d ? 1 : ((1.0d - ((redGreenLuma + (blue * 0.114d)) / 255.0d)) == 0.5d ? 0 : -1)) < 0 ? Color.BLACK : Color.WHITE);
    }

    @Nullable
    public static Palette.Swatch getMostPopulousSwatch(Palette palette) {
        Palette.Swatch swatch = null;
        if (palette == null) {
            return null;
        }
        for (Palette.Swatch candidate : palette.getSwatches()) {
            // Strict comparison keeps the earlier swatch on ties; an empty swatch list returns
            // null.
            if (swatch == null || candidate.getPopulation() > swatch.getPopulation()) {
                swatch = candidate;
            }
        }
        return swatch;
    }
}

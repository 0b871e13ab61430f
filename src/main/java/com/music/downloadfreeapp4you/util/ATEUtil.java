/*
 * Stores the light/dark choice as one boolean in the default shared preferences. It turns that
 * choice into a theme key and resolves theme colours against the matching style, not the calling
 * context's own theme. A colour read therefore follows the stored choice as soon as setTheme has
 * applied it, even in a context themed the other way.
 */
package com.music.downloadfreeapp4you.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.music.downloadfreeapp4you.R;

/**
 * The light or dark theme, kept in the default preferences. Its key names the theme style that
 * ATEActivity applies, and the theme colours are read from that style.
 */
public class ATEUtil {

    /**
     * The same string is the key returned for the dark theme.
     */
    private static final String DARK_THEME = "dark_theme";

    public static String getATEKey(Context context) {
        return isDarkTheme(context) ? "dark_theme" : "light_theme";
    }

    public static boolean hasInitTheme(Context context) {
        // True once setTheme has run with either value; isDarkTheme cannot tell "never chosen"
        // apart from "chose light".
        return PreferenceManager.getDefaultSharedPreferences(context).contains(DARK_THEME);
    }

    public static void setTheme(Context context, boolean dark) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(DARK_THEME, dark).apply();
    }

    public static boolean isDarkTheme(Context context) {
        // With no stored value the theme is light.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(DARK_THEME, false);
    }

    public static int getThemeWindowBackground(Context context) {
        return themeColor(context, android.R.attr.colorBackground);
    }

    public static int getThemeTextColorPrimary(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    public static int getThemeTextColorSecondary(Context context) {
        return themeColor(context, android.R.attr.textColorSecondary);
    }

    public static Drawable getDefaultSingerDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_album_default);
    }

    private static int themeColor(Context context, int attr) {
        // Chooses the style from the stored flag, so the colour does not depend on how the context
        // itself is themed.
        int style = isDarkTheme(context) ? R.style.dark_theme : R.style.light_theme;
        // Wrapping the context in the style makes the attribute resolve against that style's
        // values.
        TypedArray a = new ContextThemeWrapper(context, style).obtainStyledAttributes(new int[]{attr});
        try {
            // Gray is returned when the attribute resolves to no colour in the chosen style.
            return a.getColor(0, Color.GRAY);
        } finally {
            // Recycled in finally so the TypedArray is released even if getColor throws.
            a.recycle();
        }
    }
}

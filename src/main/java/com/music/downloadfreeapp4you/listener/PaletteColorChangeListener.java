/*
 * Callback that passes a background color and a text color together, as ints.
 */
package com.music.downloadfreeapp4you.listener;

public interface PaletteColorChangeListener {

    void onPaletteColorChange(int backgroundColor, int textColor);
}

/*
 * Callbacks a list of files uses to report row taps and more-button taps.
 */
package com.music.downloadfreeapp4you.download.adapter;

import android.widget.ImageView;

import java.io.File;

public interface OnClickFile {
    void clickViewVideo(int position);

    void clickMoreVideo(int position, File file, ImageView img);

}

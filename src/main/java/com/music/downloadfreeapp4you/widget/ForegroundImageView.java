package com.music.downloadfreeapp4you.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The album art of the player controls.
 */
public class ForegroundImageView extends ImageView {
    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

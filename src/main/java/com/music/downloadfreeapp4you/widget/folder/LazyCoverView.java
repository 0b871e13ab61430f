package com.music.downloadfreeapp4you.widget.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The cover image of a draggable row.
 */
public class LazyCoverView extends ImageView {
    public LazyCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

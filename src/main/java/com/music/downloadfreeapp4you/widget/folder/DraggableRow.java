package com.music.downloadfreeapp4you.widget.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of a reorderable list: mark, cover, text, duration, check box and drag handle.
 */
public class DraggableRow extends LinearLayout {
    public DraggableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

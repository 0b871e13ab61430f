package com.music.downloadfreeapp4you.widget.fastscroller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A RecyclerView with a draggable fast-scroll thumb, from the recyclerview-fastscroll library.
 */
public class FastScrollRecyclerView extends com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView {
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

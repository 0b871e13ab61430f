package com.music.searchui.callback;

/**
 * A single-method callback that identifies the item only by its int position.
 */
public interface OnSuggestionLongClick {
    public void onLongClick(int position);
}

package com.music.searchui.callback;

/**
 * A single-method callback that identifies the clicked item only by its int position.
 */
public interface OnSuggestionItemClick {
    public void onItemClick(int position);
}

package com.music.searchui.callback;

/**
 * A single-method callback that reports the item only by its int position.
 */
public interface OnClickIconSuggestion {
    public void onClickIconSuggestion(int position);
}

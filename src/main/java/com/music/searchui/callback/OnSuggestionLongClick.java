/*
 * Single-method listener called with the int position of a long-pressed suggestion.
 */
package com.music.searchui.callback;

public interface OnSuggestionLongClick {
    public void onLongClick(int position);
}

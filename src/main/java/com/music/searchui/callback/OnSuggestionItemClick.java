/*
 * Single-method listener called with the int position of a clicked suggestion item.
 */
package com.music.searchui.callback;

public interface OnSuggestionItemClick {
    public void onItemClick(int position);
}

/*
 * Single-method listener called with the int position of a clicked suggestion icon.
 */
package com.music.searchui.callback;

public interface OnClickIconSuggestion {
    public void onClickIconSuggestion(int position);
}

package com.music.searchui.callback.getGoogleSuggestion;

import java.util.ArrayList;

/**
 * Delivers every suggestion in one ArrayList, and there is no failure method.
 */
public interface OnSearchResult {
    public void onSearchSuccess(ArrayList<String> suggestions);
}

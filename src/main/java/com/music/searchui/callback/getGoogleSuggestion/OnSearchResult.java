/*
 * Single-method listener handed the fetched suggestion strings as an ArrayList.
 */
package com.music.searchui.callback.getGoogleSuggestion;

import java.util.ArrayList;

public interface OnSearchResult {
    public void onSearchSuccess(ArrayList<String> suggestions);
}

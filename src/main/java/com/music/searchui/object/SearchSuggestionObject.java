/*
 * Suggestion entry pairing a title with a type, either TYPE_HISTORY or TYPE_SEARCH_ONLINE.
 */
package com.music.searchui.object;

public class SearchSuggestionObject {

    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_SEARCH_ONLINE = 2;

    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Equal when titles match ignoring case and surrounding spaces, so " Rock" equals "rock"
     * whatever the types. A null title, a null argument or a non-suggestion argument throws.
     */
    @Override
    public boolean equals(Object obj) {
        String title = ((SearchSuggestionObject)obj).getTitle();
        if(title.toLowerCase().trim().equals(this.getTitle().toLowerCase().trim()))
            return true;
        else
            return false;
    }
}

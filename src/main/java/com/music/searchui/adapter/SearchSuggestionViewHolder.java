/*
 * Holds the three views of one suggestion row, looked up by id once in the constructor so binding
 * code can reuse them. They are reached through public fields or getters, and the setters only
 * swap these references without touching the row's layout.
 */
package com.music.searchui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.searchui.R;

public class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    public ImageView suggestionIcon;
    public TextView title;
    public ImageView imgSuggestion;

    public SearchSuggestionViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the row layout has no view with that id, and these fields
        // are not checked for that.
        suggestionIcon = itemView.findViewById(R.id.suggestionIcon);
        title = itemView.findViewById(R.id.title);
        imgSuggestion = itemView.findViewById(R.id.imgSuggestion);

    }

    public ImageView getSuggestionIcon() {
        return suggestionIcon;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getImgSuggestion() {
        return imgSuggestion;
    }

    public void setSuggestionIcon(ImageView suggestionIcon) {
        this.suggestionIcon = suggestionIcon;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setImgSuggestion(ImageView imgSuggestion) {
        this.imgSuggestion = imgSuggestion;
    }
}

/*
 * Feeds a RecyclerView a list of search suggestions, inflating one item_suggestion row per holder
 * and, on bind, setting the title, theme colours and an icon picked by whether the entry is a
 * history entry. Row taps, long presses and icon taps are passed on as adapter positions to
 * listeners given through the three setters. The list is kept by reference, so getObjects returns
 * the very list rows are read from, and changes to it show after the adapter is notified.
 * Exceptions thrown while binding or handling a long press are sent to FirebaseEventUtils rather
 * than thrown on.
 */
package com.music.downloadfreeapp4you.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchui.adapter.SearchSuggestionViewHolder;
import com.music.searchui.callback.OnClickIconSuggestion;
import com.music.searchui.callback.OnSuggestionItemClick;
import com.music.searchui.callback.OnSuggestionLongClick;
import com.music.searchui.object.SearchSuggestionObject;

import java.util.ArrayList;

public class SuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionViewHolder> {

    /**
     * Stored as passed in and may be null, which the adapter treats as an empty list.
     */
    private final ArrayList<SearchSuggestionObject> objects;
    private final Context context;
    /**
     * These listeners are optional; while null, row taps and long presses do nothing.
     */
    private OnSuggestionItemClick onSuggestionItemClick;
    private OnSuggestionLongClick onSuggestionLongClick;
    private OnClickIconSuggestion onClickIconSuggestion;

    public SuggestionAdapter(ArrayList<SearchSuggestionObject> objects, Context context) {
        this.objects = objects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView shows nothing instead of failing.
        return objects == null ? 0 : objects.size();
    }

    public ArrayList<SearchSuggestionObject> getObjects() {
        return objects;
    }

    @NonNull
    @Override
    public SearchSuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);

        return new SearchSuggestionViewHolder(rowView);
    }

    public void setOnClickIconSuggestion(OnClickIconSuggestion onClickIconSuggestion) {
        this.onClickIconSuggestion = onClickIconSuggestion;
    }

    public void setOnSuggestionItemClick(OnSuggestionItemClick onSuggestionItemClick) {
        this.onSuggestionItemClick = onSuggestionItemClick;
    }


    public void setOnSuggestionLongClick(OnSuggestionLongClick onSuggestionLongClick) {
        this.onSuggestionLongClick = onSuggestionLongClick;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSuggestionViewHolder holder, int position) {
        try {
            holder.getTitle().setText(objects.get(position).getTitle());
            holder.itemView.setBackgroundColor(ATEUtil.getThemeWindowBackground(context));
            // History entries get the history icon in the primary text colour; every other type
            // gets the search icon.
            if (objects.get(position).getType() == SearchSuggestionObject.TYPE_HISTORY) {
                holder.getSuggestionIcon().setImageResource(R.drawable.ic_history);
                holder.getSuggestionIcon().setColorFilter(ATEUtil.getThemeTextColorPrimary(context));
            } else {
                holder.getSuggestionIcon().setImageResource(R.drawable.ic_search);
                holder.getSuggestionIcon().setColorFilter(ATEUtil.getThemeTextColorSecondary(context));
            }
            holder.getTitle().setTextColor(ATEUtil.getThemeTextColorPrimary(context));
            holder.getSuggestionIcon().setColorFilter(ATEUtil.getThemeTextColorSecondary(context));

            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after items are inserted, removed or moved.
            holder.itemView.setOnClickListener(view -> {
                if (onSuggestionItemClick != null) {
                    onSuggestionItemClick.onItemClick(holder.getAdapterPosition());
                }
            });
            // Only history entries (type 1) react to a long press
            holder.itemView.setOnLongClickListener(view -> {
                try {
                    if (objects.get(holder.getAdapterPosition()).getType() == SearchSuggestionObject.TYPE_HISTORY
                            && onSuggestionLongClick != null) {
                        onSuggestionLongClick.onLongClick(holder.getAdapterPosition());
                    }
                } catch (Exception e) {
                    FirebaseEventUtils.getInstances().recordException(e);
                }

                // Returning true consumes every long press, even on rows that are not history, so
                // no ordinary click follows it.
                return true;
            });

            // setOnClickIconSuggestion must be called before any icon is tapped, because this
            // listener is called without a null check.
            holder.getImgSuggestion().setOnClickListener(view -> onClickIconSuggestion.onClickIconSuggestion(holder.getAdapterPosition()));
        } catch (Exception e) {
            // A failure part-way leaves the row partly bound but keeps the list from crashing.
            FirebaseEventUtils.getInstances().recordException(e);
        }

    }
}

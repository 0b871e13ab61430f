/*
 * Lists the device's songs that match the text typed into a SearchView, which onViewCreated adds
 * to the toolbar, with section headers between groups. Each change of the text goes to the
 * injected presenter, which answers through showSearchResult or showEmptyView. A media store
 * change repeats the search for the current query. The view is set up in onViewCreated and torn
 * down in onDestroyView, which unregisters the observer, unsubscribes the presenter and unbinds
 * the views.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.databinding.ItemListLinearLayoutItemBinding;
import com.music.downloadfreeapp4you.databinding.LayoutEmptyViewDefaultBinding;
import com.music.downloadfreeapp4you.databinding.SearchSectionHeaderBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerSearchComponent;
import com.music.downloadfreeapp4you.injector.module.SearchModule;
import com.music.downloadfreeapp4you.mvp.contract.SearchContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;

/**
 * Searches the device's songs as the user types in the toolbar's search field. A tap plays the
 * song. The search runs again when the media store changes.
 */
public class SearchFragment extends Fragment implements SearchContract.View {

    SearchContract.Presenter mPresenter;

    Toolbar toolbar;
    View statusBar;
    RecyclerView recyclerView;
    ViewStub emptyView;

    SearchView mSearchView;
    private SearchAdapter mAdapter;
    private Unbinder mUnbinder;

    /**
     * The handler on the main looper delivers onChange on the UI thread, so it can read
     * mSearchView and start a search there. It is active only between the register call in
     * onViewCreated and the unregister call in onDestroyView.
     */
    private final ContentObserver mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            mPresenter.search(mSearchView.getQuery().toString());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject(this) fills mPresenter, so it must run before attachView, which calls on that
        // field.
        DaggerSearchComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .searchModule(new SearchModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_layout, container, false);
        // The Unbinder kept here is released in onDestroyView once the view is gone.
        mUnbinder = new SearchFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchView = new SearchView(toolbar.getContext());
        mSearchView.setQueryHint(getString(R.string.search));
        // Not iconified means the field shows expanded at once instead of as a search icon.
        mSearchView.setIconified(false);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The search already ran as the text changed, so submit only drops focus to close
                // the keyboard. Returning true marks the event handled.
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change, including the empty string after the field is cleared; the
                // presenter decides what to show for it.
                mPresenter.search(newText);
                return true;
            }
        });
        toolbar.addView(mSearchView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A ViewStub inflates its layout on the first setVisibility(VISIBLE), so this sets the
        // empty text once, when showEmptyView first runs. Hiding the stub before then inflates
        // nothing.
        emptyView.setOnInflateListener((stub, inflated) ->
                LayoutEmptyViewDefaultBinding.bind(inflated).textEmptyTitle.setText(R.string.no_result));
        mAdapter = new SearchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(mAdapter);
        // With notifyForDescendants true, changes to any URI under the audio media URI also
        // trigger the observer.
        requireContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().getContentResolver().unregisterContentObserver(mMediaObserver);
        mPresenter.unsubscribe();
        mUnbinder.unbind();
    }

    @Override
    public void showSearchResult(List<Object> searchResults) {
        mAdapter.setResults(searchResults);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // The empty list clears rows left from the previous search before the empty view shows.
        mAdapter.setResults(new ArrayList<>());
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The results: a section header for each title, a song row for each song.
     */
    private static class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemHolder> {

        private static final int TYPE_SECTION = 0;
        private static final int TYPE_SONG = 1;

        /**
         * Mixed items: a String is a section title and anything else is cast to Song, so the
         * presenter's list may hold only those two kinds.
         */
        private List<Object> mResults = new ArrayList<>();

        void setResults(List<Object> results) {
            // Keeps the caller's list object itself and redraws every row.
            mResults = results;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mResults.get(position) instanceof String ? TYPE_SECTION : TYPE_SONG;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_SECTION) {
                return new ItemHolder(SearchSectionHeaderBinding.inflate(inflater, parent, false));
            }
            return new ItemHolder(ItemListLinearLayoutItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            Object item = mResults.get(position);
            // The binding class created in onCreateViewHolder picks the branch, which matches the
            // type getItemViewType gave for the same position.
            if (holder.binding instanceof SearchSectionHeaderBinding) {
                ((SearchSectionHeaderBinding) holder.binding).sectionHeader.setText((String) item);
                return;
            }
            Song song = (Song) item;
            ItemListLinearLayoutItemBinding binding = (ItemListLinearLayoutItemBinding) holder.binding;
            binding.textItemTitle.setText(song.title);
            // For example, artist "A" and album "B" give the subtitle "A · B".
            binding.textItemSubtitle.setText(song.artistName + " · " + song.albumName);
            binding.popupMenu.setVisibility(View.GONE);
            // The tap plays a queue holding only this song's id, starting at index 0.
            binding.getRoot().setOnClickListener(v ->
                    MusicPlayer.playAll(v.getContext(), new long[]{song.id}, 0, -1, ListenerUtil.IdType.NA, false));
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            /**
             * Typed as ViewBinding so one holder class serves both the header and the song layout;
             * onBindViewHolder casts it back.
             */
            final ViewBinding binding;

            ItemHolder(ViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

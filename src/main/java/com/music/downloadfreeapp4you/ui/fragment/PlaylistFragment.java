/*
 * Lists playlists behind a fixed first row that opens CreatePlaylistDialog. onCreate injects the
 * presenter and attaches this view; onCreateView builds the adapter, asks for the playlists and
 * subscribes to PlaylistUpdateEvent, so changes made elsewhere reload the list. showPlaylists
 * hands the result straight to the adapter. A tap on a playlist row opens PlaylistDetailFragment
 * with that playlist's id and name.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.databinding.FragmentRecyclerviewBinding;
import com.music.downloadfreeapp4you.databinding.ItemListLinearLayoutItemBinding;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;
import com.music.downloadfreeapp4you.injector.component.DaggerPlaylistComponent;
import com.music.downloadfreeapp4you.mvp.contract.PlaylistContract;
import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.ui.dialogs.CreatePlaylistDialog;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The library's playlists: a "new playlist" row, then the media store's playlists with their song
 * counts. A tap opens the playlist's songs. Reloads when playlists change.
 */
public class PlaylistFragment extends Fragment implements PlaylistContract.View {

    /**
     * Null until the injection in onCreate; attachView there needs it set first.
     */
    PlaylistContract.Presenter mPresenter;

    private PlaylistAdapter mAdapter;
    /**
     * Created in each onCreateView and ended in onDestroyView, so views coming back from the back
     * stack don't pile up subscribers.
     */
    private Subscription mPlaylistUpdates;

    public PlaylistFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPlaylistComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecyclerviewBinding binding = FragmentRecyclerviewBinding.inflate(inflater, container, false);
        mAdapter = new PlaylistAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(mAdapter);
        // The first load comes before the bus subscription, so only later events trigger reloads.
        mPresenter.loadPlaylists();
        mPlaylistUpdates = RxBus.getInstance().toObservable(PlaylistUpdateEvent.class)
                .subscribe(event -> mPresenter.loadPlaylists());
        return binding.getRoot();
    }

    @Override
    public void showPlaylists(List<Playlist> playlists) {
        // The adapter keeps this list itself, not a copy, and every row is redrawn.
        mAdapter.mPlaylists = playlists;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlaylistUpdates.unsubscribe();
        mPresenter.unsubscribe();
    }

    /**
     * Row 0 creates a playlist; row i shows playlist i - 1.
     */
    private class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ItemHolder> {

        /**
         * Starts empty, so before the first load the list shows only the create row.
         */
        private List<Playlist> mPlaylists = new ArrayList<>();

        @Override
        public int getItemCount() {
            // One more than the playlists for the create row: 3 playlists give 4 rows, and no
            // playlists still give 1.
            return mPlaylists.size() + 1;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ItemListLinearLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            ItemListLinearLayoutItemBinding binding = holder.binding;
            // Colors, popup visibility and image are set on every bind because holders are reused
            // between the create row and playlist rows; each branch also sets its own title,
            // subtitle, image and click.
            binding.textItemTitle.setTextColor(ATEUtil.getThemeTextColorPrimary(requireContext()));
            binding.textItemSubtitle.setTextColor(ATEUtil.getThemeTextColorSecondary(requireContext()));
            binding.popupMenu.setVisibility(View.GONE);
            if (position == 0) {
                binding.textItemTitle.setText(R.string.new_playlist);
                // A holder reused from a playlist row would otherwise keep that playlist's count.
                binding.textItemSubtitle.setText(null);
                binding.image.setImageResource(android.R.drawable.ic_input_add);
                binding.getRoot().setOnClickListener(v ->
                        CreatePlaylistDialog.newInstance().show(getParentFragmentManager(), "CREATE_PLAYLIST"));
                return;
            }
            // Shifted by one for the create row: position 2 shows mPlaylists.get(1).
            Playlist playlist = mPlaylists.get(position - 1);
            binding.textItemTitle.setText(playlist.name);
            binding.textItemSubtitle.setText(ListenerUtil.makeLabel(requireContext(), R.plurals.NNNsongs, playlist.songCount));
            binding.image.setImageResource(R.drawable.ic_music_note_black_48dp);
            // Set on each bind so a recycled row opens the playlist it now shows.
            binding.getRoot().setOnClickListener(v -> NavigationUtil.navigateToFragment(requireActivity(),
                    PlaylistDetailFragment.newInstance(playlist.id, playlist.name)));
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final ItemListLinearLayoutItemBinding binding;

            ItemHolder(ItemListLinearLayoutItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

/*
 * Shows one playlist, given by id and name in the arguments. onCreate reads the id, injects the
 * presenter and attaches this view; onCreateView titles the toolbar, builds the adapter, asks for
 * the playlist's songs and subscribes to PlaylistUpdateEvent on the RxBus, so edits to playlists
 * elsewhere reload this list. Results arrive through showSongs. onDestroyView drops the bus
 * subscription and the presenter's work.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.databinding.FragmentListLayoutBinding;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;
import com.music.downloadfreeapp4you.injector.component.DaggerPlaylistSongComponent;
import com.music.downloadfreeapp4you.mvp.contract.PlaylistDetailContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.ui.adapter.SongsListAdapter;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.List;

import rx.Subscription;

/**
 * A playlist's songs under its name. A tap plays them from that song; the row menu can also take a
 * song out of the playlist. Reloads when playlists change.
 */
public class PlaylistDetailFragment extends Fragment implements PlaylistDetailContract.View {

    /**
     * Bundle keys written by newInstance; the id is read in onCreate and the name in onCreateView.
     */
    private static final String ARG_PLAYLIST_ID = "playlist_id";
    private static final String ARG_PLAYLIST_NAME = "playlist_name";

    PlaylistDetailContract.Presenter mPresenter;

    private long mPlaylistId;
    private SongsListAdapter mAdapter;
    private Subscription mPlaylistUpdates;

    /**
     * The empty public constructor lets the system recreate the fragment, which then gets its id
     * and name back from the arguments.
     */
    public PlaylistDetailFragment() {
    }

    public static PlaylistDetailFragment newInstance(long playlistId, String name) {
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PLAYLIST_ID, playlistId);
        args.putString(ARG_PLAYLIST_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the bus, the delete result and onCreateView all reload by this
        // id.
        mPlaylistId = requireArguments().getLong(ARG_PLAYLIST_ID);
        DaggerPlaylistSongComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentListLayoutBinding binding = FragmentListLayoutBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(requireArguments().getString(ARG_PLAYLIST_NAME));
        // Passing the playlist id and IdType.Playlist ties the adapter to this playlist.
        mAdapter = new SongsListAdapter(this, mPlaylistId, ListenerUtil.IdType.Playlist);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(mAdapter);
        mPresenter.loadSongs(mPlaylistId);
        // The subscription is made anew with each view, so onDestroyView must end it; otherwise
        // returning to this screen from the back stack would add another subscriber and each event
        // would load once more.
        mPlaylistUpdates = RxBus.getInstance().toObservable(PlaylistUpdateEvent.class)
                .subscribe(event -> mPresenter.loadSongs(mPlaylistId));
        return binding.getRoot();
    }

    @Override
    public void showSongs(List<Song> songs) {
        mAdapter.setSongList(songs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when deletePendingSongs returns true for this result.
        if (ListenerUtil.deletePendingSongs(requireContext(), requestCode, resultCode)) {
            mPresenter.loadSongs(mPlaylistId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlaylistUpdates.unsubscribe();
        mPresenter.unsubscribe();
    }
}

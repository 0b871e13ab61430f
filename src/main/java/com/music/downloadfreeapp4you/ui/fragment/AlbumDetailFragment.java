/*
 * Shows one album's songs. newInstance puts the album id and name in the fragment's arguments;
 * onCreate reads the id, injects mPresenter and attaches the view. onCreateView builds a
 * SongsListAdapter with source type Album and asks the presenter for the songs, which arrive
 * through showSongs. The play button queues the adapter's ids from index 0, and onActivityResult
 * reloads the songs when ListenerUtil.deletePendingSongs reports a deletion.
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
import com.music.downloadfreeapp4you.databinding.FragmentAlbumDetailBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerAlbumDetailComponent;
import com.music.downloadfreeapp4you.mvp.contract.AlbumDetailContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.adapter.SongsListAdapter;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.List;

/**
 * An album: its art, its title and its songs; the play button plays them all from the first.
 */
public class AlbumDetailFragment extends Fragment implements AlbumDetailContract.View {

    private static final String ARG_ALBUM_ID = "album_id";
    private static final String ARG_ALBUM_NAME = "album_name";

    AlbumDetailContract.Presenter mPresenter;

    private long mAlbumId;
    private SongsListAdapter mAdapter;

    public AlbumDetailFragment() {
    }

    /**
     * Arguments, unlike fields, are restored by the framework when the fragment is re-created, so
     * the id and name survive it.
     */
    public static AlbumDetailFragment newInstance(long albumId, String albumName) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ALBUM_ID, albumId);
        args.putString(ARG_ALBUM_NAME, albumName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlbumId = requireArguments().getLong(ARG_ALBUM_ID);
        DaggerAlbumDetailComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
        // The view is attached once per fragment; onDestroyView only unsubscribes, so a new view
        // reuses the same attachment.
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAlbumDetailBinding binding = FragmentAlbumDetailBinding.inflate(inflater, container, false);
        binding.collapsingToolbar.setTitle(requireArguments().getString(ARG_ALBUM_NAME));
        // A new adapter per view; the album id is the source id that playAll and the row actions
        // receive.
        mAdapter = new SongsListAdapter(this, mAlbumId, ListenerUtil.IdType.Album);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(mAdapter);
        binding.fabPlay.setOnClickListener(v ->
                MusicPlayer.playAll(requireContext(), mAdapter.getSongIds(), 0, mAlbumId, ListenerUtil.IdType.Album, false));
        mPresenter.loadSongs(mAlbumId);
        return binding.getRoot();
    }

    @Override
    public void showSongs(List<Song> songs) {
        mAdapter.setSongList(songs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ListenerUtil.deletePendingSongs(requireContext(), requestCode, resultCode)) {
            // Reloading refills the list so a deleted song's row goes away.
            mPresenter.loadSongs(mAlbumId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unsubscribe();
    }
}

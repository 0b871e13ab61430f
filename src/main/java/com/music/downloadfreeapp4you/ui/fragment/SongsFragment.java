/*
 * Shows every song in the library in a list, with a row above it that plays them all. The injected
 * presenter loads GetSongs.ALL_SONGS when the view is created, again on each media store change
 * and when deletePendingSongs reports true, and answers through showSongs or showEmptyView. Those
 * two methods also toggle the shuffle row and the empty view, so both stay in step with the list.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.databinding.FragmentRecyclerviewBinding;
import com.music.downloadfreeapp4you.databinding.ItemPlayShuffleBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerSongsComponent;
import com.music.downloadfreeapp4you.injector.module.SongsModule;
import com.music.downloadfreeapp4you.mvp.contract.SongsContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.adapter.SongsListAdapter;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's songs, under a row that plays them all shuffled. Reloads when the media store
 * changes.
 */
public class SongsFragment extends Fragment implements SongsContract.View {

    SongsContract.Presenter mPresenter;

    private ItemPlayShuffleBinding mShuffleBinding;
    private FragmentRecyclerviewBinding mBinding;
    private SongsListAdapter mAdapter;

    /**
     * Posted to the main looper, so reloads start on the UI thread. It is active only between
     * onViewCreated and onDestroyView.
     */
    private final ContentObserver mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            mPresenter.loadSongs(GetSongs.ALL_SONGS);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter before attachView uses it.
        DaggerSongsComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .songsModule(new SongsModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code: each binding inflates straight into the vertical root, so
        // the shuffle row sits above the list in the order they are inflated.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mShuffleBinding = ItemPlayShuffleBinding.inflate(inflater, root, true);
        mBinding = FragmentRecyclerviewBinding.inflate(inflater, root, true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new SongsListAdapter(this, -1, ListenerUtil.IdType.NA);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.setAdapter(mAdapter);
        // The song ids are read from the adapter at tap time, so the row plays whatever list is
        // shown at that moment.
        mShuffleBinding.getRoot().setOnClickListener(v ->
                MusicPlayer.playAll(requireContext(), mAdapter.getSongIds(), -1, -1, ListenerUtil.IdType.NA, true));
        // Registered before the first load, so a media change during that load triggers another
        // load. With notifyForDescendants true, URIs under the audio media URI count too.
        requireContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
        mPresenter.loadSongs(GetSongs.ALL_SONGS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the observer from asking the presenter for songs once the view is
        // gone.
        requireContext().getContentResolver().unregisterContentObserver(mMediaObserver);
        mPresenter.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when ListenerUtil.deletePendingSongs, given the request and result
        // codes, returns true.
        if (ListenerUtil.deletePendingSongs(requireContext(), requestCode, resultCode)) {
            mPresenter.loadSongs(GetSongs.ALL_SONGS);
        }
    }

    @Override
    public void showSongs(List<Song> songList) {
        mAdapter.setSongList(songList);
        mShuffleBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.viewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // The empty list clears the old rows, and hiding the shuffle row means there is nothing
        // left to play from it.
        mAdapter.setSongList(new ArrayList<>());
        mShuffleBinding.getRoot().setVisibility(View.GONE);
        mBinding.viewEmpty.setVisibility(View.VISIBLE);
    }
}

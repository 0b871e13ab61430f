/*
 * Shows the songs of one folder, whose path comes in the fragment's arguments and also titles the
 * toolbar. onCreate reads the path, injects the presenter and attaches this view; onViewCreated
 * builds the list and asks the presenter for the folder's songs, which come back through showSongs
 * or showEmptyView. A media-store observer and a successful delete both repeat that same load, so
 * the list follows changes made elsewhere. The observer is registered in onViewCreated and
 * unregistered in onDestroyView, which also unsubscribes the presenter.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.databinding.FragmentListLayoutBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerFolderSongsComponent;
import com.music.downloadfreeapp4you.injector.module.FolderSongsModule;
import com.music.downloadfreeapp4you.mvp.contract.FolderSongsContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.ui.adapter.SongsListAdapter;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The songs of one folder, under a toolbar with the folder's name. Reloads when the media store
 * changes.
 */
public class FolderSongsFragment extends Fragment implements FolderSongsContract.View {

    /**
     * Bundle key for the folder path; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_FOLDER_PATH = "folder_path";

    FolderSongsContract.Presenter mPresenter;

    private FragmentListLayoutBinding mBinding;
    private SongsListAdapter mAdapter;
    private String mFolderPath;

    /**
     * Its handler runs on the main looper, so onChange, and the reload it starts, arrive on the
     * main thread.
     */
    private final ContentObserver mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            mPresenter.loadSongs(mFolderPath);
        }
    };

    /**
     * Keeping the path in the arguments lets the fragment get it back when the system recreates
     * it.
     */
    public static FolderSongsFragment newInstance(String folderPath) {
        FolderSongsFragment fragment = new FolderSongsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FOLDER_PATH, folderPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFolderPath = requireArguments().getString(ARG_FOLDER_PATH);
        // Injection fills mPresenter, so it has to come before attachView below.
        DaggerFolderSongsComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .folderSongsModule(new FolderSongsModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentListLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the last path segment: "/sdcard/Music/Rock" shows as "Rock".
        mBinding.toolbar.setTitle(new File(mFolderPath).getName());
        mAdapter = new SongsListAdapter(this, -1, ListenerUtil.IdType.Folder);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.setAdapter(mAdapter);
        // With notifyForDescendants true, a change to any URI below the audio table also triggers
        // a reload.
        requireContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
        mPresenter.loadSongs(mFolderPath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here so that media changes stop asking for loads once the view and its
        // adapter are gone.
        requireContext().getContentResolver().unregisterContentObserver(mMediaObserver);
        mPresenter.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when deletePendingSongs reports true for this result.
        if (ListenerUtil.deletePendingSongs(requireContext(), requestCode, resultCode)) {
            mPresenter.loadSongs(mFolderPath);
        }
    }

    @Override
    public void showSongs(List<Song> songList) {
        mAdapter.setSongList(songList);
        mBinding.viewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // The list is emptied too, so no stale rows stay behind the empty view.
        mAdapter.setSongList(new ArrayList<>());
        mBinding.viewEmpty.setVisibility(View.VISIBLE);
    }
}

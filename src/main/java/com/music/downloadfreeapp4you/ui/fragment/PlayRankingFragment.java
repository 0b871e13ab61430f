/*
 * Shows the play ranking through the presenter's loadRanking, whose result arrives in showRanking
 * or showEmptyView. Unlike the other lists it does not load in onViewCreated: onResume loads, so
 * the ranking is fetched again each time the page resumes, including when its tab becomes current
 * in the pager. A media-store observer and a successful delete also reload. Injection and
 * attachView happen in onCreate; the observer and presenter are released in onDestroyView.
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
import com.music.downloadfreeapp4you.databinding.FragmentRecyclerviewBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerPlayRankingComponent;
import com.music.downloadfreeapp4you.injector.module.PlayRankingModule;
import com.music.downloadfreeapp4you.mvp.contract.PlayRankingContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.ui.adapter.SongsListAdapter;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs played most, by the service's play counts. The counts change as songs play, so the
 * ranking reloads each time the screen resumes, and when the media store changes.
 */
public class PlayRankingFragment extends Fragment implements PlayRankingContract.View {

    PlayRankingContract.Presenter mPresenter;

    private FragmentRecyclerviewBinding mBinding;
    private SongsListAdapter mAdapter;

    /**
     * Delivered on the main thread by the main-looper handler; reloads the whole ranking on any
     * change below the audio table.
     */
    private final ContentObserver mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            mPresenter.loadRanking();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is null until this injection, so attachView must follow it.
        DaggerPlayRankingComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .playRankingModule(new PlayRankingModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRecyclerviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the folder and playlist lists, the adapter gets IdType.NA with -1 as its id.
        mAdapter = new SongsListAdapter(this, -1, ListenerUtil.IdType.NA);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.setAdapter(mAdapter);
        // Registered after the adapter exists, since each reload ends in mAdapter.setSongList.
        requireContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the adapter exists before the first load reaches
        // it.
        mPresenter.loadRanking();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops observer-driven reloads once the view is gone.
        requireContext().getContentResolver().unregisterContentObserver(mMediaObserver);
        mPresenter.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when deletePendingSongs returns true for this result.
        if (ListenerUtil.deletePendingSongs(requireContext(), requestCode, resultCode)) {
            mPresenter.loadRanking();
        }
    }

    @Override
    public void showRanking(List<Song> songList) {
        mAdapter.setSongList(songList);
        mBinding.viewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Also clears the rows so no old ranking shows behind the empty view.
        mAdapter.setSongList(new ArrayList<>());
        mBinding.viewEmpty.setVisibility(View.VISIBLE);
    }
}

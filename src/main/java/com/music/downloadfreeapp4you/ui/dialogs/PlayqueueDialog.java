/*
 * Shows the service's play queue in a bottom sheet, with a control that cycles the play mode and
 * one that clears the queue. onCreate injects mPresenter; onCreateView binds the views, shows the
 * current mode, attaches the view and asks the presenter for songs, which come back through
 * showSongs into QueueAdapter. QueueAdapter maps each row to its place in MusicPlayer's queue, and
 * that place drives both the now-playing mark and what a tap plays. A MetaChangedEvent
 * subscription rebinds rows while the view exists and is closed, along with the presenter and the
 * binding, in onDestroyView.
 */
package com.music.downloadfreeapp4you.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.databinding.ItemListLinearLayoutItemBinding;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.injector.component.DaggerPlayqueueSongComponent;
import com.music.downloadfreeapp4you.mvp.contract.PlayqueueSongContract;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import rx.Subscription;

/**
 * The play queue as a bottom sheet: its songs (a tap plays one), the play mode and clear all.
 */
public class PlayqueueDialog extends BottomSheetDialogFragment implements PlayqueueSongContract.View {

    TextView tvPlayMode;
    ImageView ivPlayMode;
    ImageView clearAll;
    RecyclerView recyclerView;
    LinearLayout root;

    PlayqueueSongContract.Presenter mPresenter;

    private Unbinder mUnbinder;
    private Subscription mMetaChanges;
    private final QueueAdapter mAdapter = new QueueAdapter();

    public PlayqueueDialog() {
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject(this) is what sets mPresenter, so this has to run before onCreateView uses it.
        DaggerPlayqueueSongComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_playqueue, container, false);
        // The binding must exist before recyclerView and the play-mode views are touched on the
        // lines below; it is released in onDestroyView.
        mUnbinder = new PlayqueueDialog_ViewBinding(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(mAdapter);
        showPlayMode();
        // The view is attached before loadSongs so the result has a view to reach through
        // showSongs.
        mPresenter.attachView(this);
        mPresenter.loadSongs();
        // While the dialog is open, its mark follows each change of the playing song.
        mMetaChanges = RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .subscribe(event -> mAdapter.notifyDataSetChanged());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unsubscribe();
        // Opened in onCreateView, so it is closed here, once per view.
        mMetaChanges.unsubscribe();
        mUnbinder.unbind();
    }

    @Override
    public void showSongs(List<Song> songs) {
        mAdapter.setSongList(songs);
    }

    /**
     * Cycles the service's mode: repeat all, then repeat one, then shuffle, then repeat all again.
     * The service's first mode (in order, no repeat) goes to repeat all. Shuffle keeps repeat all,
     * so that a queue of one song goes on too.
     */
    public void onPlayModeClick() {
        // Shuffle is tested first because the shuffle state also has REPEAT_ALL set; with the
        // repeat-all test first, that branch would catch it and shuffle would stay on.
        if (MusicPlayer.getShuffleMode() == MusicService.SHUFFLE_NORMAL) {
            MusicPlayer.setShuffleMode(MusicService.SHUFFLE_NONE);
            MusicPlayer.setRepeatMode(MusicService.REPEAT_ALL);
        } else if (MusicPlayer.getRepeatMode() == MusicService.REPEAT_ALL) {
            MusicPlayer.setRepeatMode(MusicService.REPEAT_CURRENT);
        } else if (MusicPlayer.getRepeatMode() == MusicService.REPEAT_CURRENT) {
            MusicPlayer.setShuffleMode(MusicService.SHUFFLE_NORMAL);
            MusicPlayer.setRepeatMode(MusicService.REPEAT_ALL);
        } else {
            // Reached with no shuffle and a repeat mode that is neither all nor current, such as
            // in-order play.
            MusicPlayer.setRepeatMode(MusicService.REPEAT_ALL);
        }
        showPlayMode();
    }

    public void onClearAllClick() {
        MusicPlayer.clearQueue();
        // The sheet closes because the queue it shows has just been emptied.
        dismiss();
    }

    private void showPlayMode() {
        // Same test order as onPlayModeClick, so shuffle is shown even though repeat all is also
        // set.
        if (MusicPlayer.getShuffleMode() == MusicService.SHUFFLE_NORMAL) {
            tvPlayMode.setText(R.string.play_mode_shuffle);
            ivPlayMode.setImageResource(R.drawable.ic_play_mode_shuffle);
        } else if (MusicPlayer.getRepeatMode() == MusicService.REPEAT_ALL) {
            tvPlayMode.setText(R.string.play_mode_repeat_all);
            ivPlayMode.setImageResource(R.drawable.ic_play_mode_repeat_all);
        } else if (MusicPlayer.getRepeatMode() == MusicService.REPEAT_CURRENT) {
            tvPlayMode.setText(R.string.play_mode_repeat_one);
            ivPlayMode.setImageResource(R.drawable.ic_play_mode_repeat_one);
        } else {
            tvPlayMode.setText(R.string.play_mode_in_order);
            ivPlayMode.setImageResource(R.drawable.ic_play_mode_in_order);
        }
    }

    /**
     * The queue's rows; the one at the service's queue position is marked, and a tap plays a row's
     * song.
     */
    private static class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ItemHolder> {

        private List<Song> mSongs = new ArrayList<>();
        /**
         * Each row's place in the service's queue: a queued song that the media store no longer
         * holds has no row, so rows and places can differ.
         */
        private int[] mQueuePositions = new int[0];

        void setSongList(List<Song> songs) {
            mSongs = songs;
            // Example: queue [5, 7, 9] and songs [5, 9], where 7 is gone from the media store: row
            // 0 matches at 0, then the scan from 1 skips 7 and matches 9 at 2, giving [0, 2].
            long[] queue = MusicPlayer.getQueue();
            mQueuePositions = new int[songs.size()];
            int at = 0;
            for (int row = 0; row < songs.size(); row++) {
                // The scan never moves back, so songs must come in queue order; a repeated id
                // matches its next occurrence, and a song not found gets queue.length or more.
                while (at < queue.length && queue[at] != songs.get(row).id) {
                    at++;
                }
                mQueuePositions[row] = at++;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mSongs.size();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ItemListLinearLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            Song song = mSongs.get(position);
            ItemListLinearLayoutItemBinding binding = holder.binding;
            binding.textItemTitle.setText(song.title);
            binding.textItemSubtitle.setText(song.artistName);
            binding.image.setImageResource(R.drawable.icon_album_default);
            // Queue rows have no per-song menu, so the shared row layout's menu button is hidden.
            binding.popupMenu.setVisibility(View.GONE);
            // Compares queue places, not song ids, so of two rows with the same song only the one
            // at the playing place is marked.
            binding.nowPlayingIndicator.setVisibility(mQueuePositions[position] == MusicPlayer.getQueuePosition() ? View.VISIBLE : View.INVISIBLE);
            binding.getRoot().setOnClickListener(v -> {
                // Read at tap time; NO_POSITION, given while the row has no place in the adapter,
                // is skipped instead of used as an index.
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    MusicPlayer.setQueuePosition(mQueuePositions[at]);
                }
            });
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            final ItemListLinearLayoutItemBinding binding;

            ItemHolder(ItemListLinearLayoutItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

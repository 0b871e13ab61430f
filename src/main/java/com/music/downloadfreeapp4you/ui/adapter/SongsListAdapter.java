/*
 * Binds songs to rows and turns taps and menu choices into calls on MusicPlayer, ListenerUtil,
 * NavigationUtil and RxBus. getSongIds keeps row order, so a row's position is also its index in
 * the array that play hands to MusicPlayer.playAll. The now-playing mark is decided at bind time
 * from MusicPlayer.getCurrentAudioId. A MetaChangedEvent subscription, open only while the
 * RecyclerView is attached to a window, rebinds every row when the playing song changes.
 */
package com.music.downloadfreeapp4you.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.databinding.ItemListLinearLayoutItemBinding;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.fragment.AlbumDetailFragment;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The rows of a list of songs. A tap plays the list from that song; the row menu plays, adds to a
 * playlist, opens the song's album or deletes it, and in a playlist's songs (source type Playlist)
 * also takes it out of that playlist. The song playing now is marked.
 */
public class SongsListAdapter extends RecyclerView.Adapter<SongsListAdapter.ItemHolder> {

    private final Fragment mFragment;
    /**
     * Id of the list's source: passed to playAll, and for the Playlist type it is the playlist a
     * song is removed from.
     */
    private final long mSourceId;
    private final ListenerUtil.IdType mSourceType;
    private List<Song> mSongs = new ArrayList<>();

    public SongsListAdapter(Fragment fragment, long sourceId, ListenerUtil.IdType sourceType) {
        mFragment = fragment;
        mSourceId = sourceId;
        mSourceType = sourceType;
    }

    public void setSongList(List<Song> songs) {
        // The given list is kept as is, not copied, and every row is rebound.
        mSongs = songs;
        notifyDataSetChanged();
    }

    /**
     * While its list is on screen, the now-playing mark follows each change of the playing song.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each RecyclerView gets its own listener holding its own subscription, so the
        // subscription is opened on attach and closed on detach.
        View.OnAttachStateChangeListener onScreen = new View.OnAttachStateChangeListener() {
            private Subscription mMetaChanges;

            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
                mMetaChanges = RxBus.getInstance().toObservable(MetaChangedEvent.class)
                        .subscribe(event -> notifyDataSetChanged());
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
                mMetaChanges.unsubscribe();
            }
        };
        recyclerView.addOnAttachStateChangeListener(onScreen);
        // A RecyclerView that is already on screen sends no attach callback to a listener added
        // now, so the subscription is opened here by hand.
        if (recyclerView.isAttachedToWindow()) {
            onScreen.onViewAttachedToWindow(recyclerView);
        }
    }

    public long[] getSongIds() {
        long[] ids = new long[mSongs.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mSongs.get(i).id;
        }
        return ids;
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
        binding.textItemSubtitle.setText(song.artistName + " · " + song.albumName);
        binding.textItemTitle.setTextColor(ATEUtil.getThemeTextColorPrimary(mFragment.requireContext()));
        binding.textItemSubtitle.setTextColor(ATEUtil.getThemeTextColorSecondary(mFragment.requireContext()));
        binding.image.setImageResource(R.drawable.icon_album_default);
        // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or not
        // their song is playing.
        binding.nowPlayingIndicator.setVisibility(song.id == MusicPlayer.getCurrentAudioId() ? View.VISIBLE : View.INVISIBLE);
        // Positions are read at tap time through getAdapterPosition, so a row that has moved since
        // it was bound still acts on its current song.
        binding.getRoot().setOnClickListener(v -> play(holder.getAdapterPosition()));
        binding.popupMenu.setOnClickListener(v -> showMenu(v, holder.getAdapterPosition()));
    }

    private void play(int position) {
        if (position != RecyclerView.NO_POSITION) {
            // The whole list is queued and playback starts at the tapped index; the source id and
            // type go along with it.
            MusicPlayer.playAll(mFragment.requireContext(), getSongIds(), position, mSourceId, mSourceType, false);
        }
    }

    private void showMenu(View anchor, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Song and position are fixed when the menu opens, so each choice acts on that song.
        Song song = mSongs.get(position);
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.inflate(R.menu.popup_song);
        // Removing from a playlist needs mSourceId to be a playlist id, so the item shows for the
        // Playlist type only.
        menu.getMenu().findItem(R.id.popup_song_remove_playlist).setVisible(mSourceType == ListenerUtil.IdType.Playlist);
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.popup_song_play) {
                play(position);
            } else if (id == R.id.popup_song_addto_playlist) {
                ListenerUtil.showAddPlaylistDialog(mFragment.requireActivity(), new long[]{song.id});
            } else if (id == R.id.popup_song_goto_album) {
                NavigationUtil.navigateToFragment(mFragment.requireActivity(), AlbumDetailFragment.newInstance(song.albumId, song.albumName));
            } else if (id == R.id.popup_song_remove_playlist) {
                MusicPlayer.removeFromPlaylist(mFragment.requireContext(), song.id, mSourceId);
                // This adapter's own list is left as it is; the posted event is the only notice
                // that the playlist changed.
                RxBus.getInstance().post(new PlaylistUpdateEvent());
            } else if (id == R.id.popup_song_delete) {
                // The dialog callback here only dismisses; AlbumDetailFragment reloads its songs
                // in onActivityResult when ListenerUtil.deletePendingSongs returns true.
                ListenerUtil.showDeleteDialog(mFragment.requireActivity(), mFragment, song.title, new long[]{song.id},
                        (dialog, which) -> dialog.dismiss());
            }
            return true;
        });
        menu.show();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemListLinearLayoutItemBinding binding;

        ItemHolder(ItemListLinearLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

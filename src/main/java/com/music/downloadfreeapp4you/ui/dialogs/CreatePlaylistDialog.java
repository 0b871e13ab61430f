/*
 * Shows a themed text-input dialog that creates a playlist with the typed name and, when song ids
 * were supplied, adds those songs to it. Every newInstance overload ends in the long[] version,
 * which stores the ids in the fragment arguments under "songs". When the user confirms, the
 * callback reads the ids back, creates the playlist, and then either adds the songs or shows a
 * success toast. On success it posts a PlaylistUpdateEvent on RxBus. If creation returns -1 it
 * shows a failure toast instead.
 */
package com.music.downloadfreeapp4you.ui.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;

public class CreatePlaylistDialog extends DialogFragment {

    /**
     * The constructor takes no arguments so the fragment framework can recreate the dialog, which
     * means all state must travel through the arguments bundle.
     */
    public CreatePlaylistDialog() {
    }

    public static CreatePlaylistDialog newInstance() {
        return newInstance((Song) null);
    }

    public static CreatePlaylistDialog newInstance(Song song) {
        // A null song becomes an empty array rather than null, so the dialog only creates an empty
        // playlist; a song with id 42 becomes {42}.
        return newInstance(song == null ? new long[]{} : new long[]{song.id});
    }

    public static CreatePlaylistDialog newInstance(long[] ids) {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        Bundle args = new Bundle();
        // This key must match the one read in onInput.
        args.putLongArray("songs", ids);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper contextWrapper;
        // API level 26 and above gets one dialog style, and older devices get another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contextWrapper = new ContextThemeWrapper(getActivity(), R.style.MyMaterialAlertDialog);
        } else {
            contextWrapper = new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogStyle);
        }
        return new MaterialDialog.Builder(contextWrapper)
                .title(R.string.create_new_playlist)
                .positiveText(R.string.create)
                .negativeText(R.string.cancel)
                .input(getString(R.string.playlist_name), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The ids are read when the user confirms rather than when the dialog is
                        // built, so the ids restored with the fragment are the ones used.
                        long[] ids = getArguments().getLongArray("songs");
                        long id = MusicPlayer.createPlaylist(getActivity(), input.toString());
                        // A result of -1 from createPlaylist is treated as failure, and any other
                        // value is the new playlist's id.
                        if (id != -1) {
                            if (ids != null && ids.length != 0) {
                                MusicPlayer.addToPlaylist(getActivity(), ids, id);
                            } else {
                                Toast.makeText(getActivity(), R.string.create_playlist_success, Toast.LENGTH_SHORT).show();
                            }
                            // The event is posted for both empty and filled playlists so that
                            // listeners can refresh.
                            RxBus.getInstance().post(new PlaylistUpdateEvent());
                        } else {
                            Toast.makeText(getActivity(), R.string.create_playlist_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .build();
    }

}

package com.music.downloadfreeapp4you.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;
import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.dialogs.CreatePlaylistDialog;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListenerUtil {

    /**
     * The request code of the system's delete confirmation; its result reaches the fragment's
     * onActivityResult.
     */
    public static final int REQUEST_DELETE = 300;

    /**
     * The songs whose deletion the system is asking the user about.
     */
    private static long[] sPendingDeleteIds;

    /**
     * What a queue was started from; the id goes to the service with it.
     */
    public enum IdType {
        NA(0), Album(2), Playlist(3), Folder(4);

        public final int mId;

        IdType(int id) {
            mId = id;
        }
    }

    public static boolean hasEffectsPanel(Activity activity) {
        return activity.getPackageManager().resolveActivity(
                new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL), 0) != null;
    }

    public static String makeLabel(Context context, int pluralsId, int count) {
        return context.getResources().getQuantityString(pluralsId, count, count);
    }

    /**
     * Lets the user put the songs into a new playlist or into one of the media store's playlists.
     */
    public static void showAddPlaylistDialog(Context context, long[] ids) {
        ((ListenerApp) context.getApplicationContext()).getApplicationComponent().repository().getPlaylists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlists -> {
                    List<CharSequence> names = new ArrayList<>();
                    names.add(context.getString(R.string.new_playlist));
                    for (Playlist playlist : playlists) {
                        names.add(playlist.name);
                    }
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.add_to_playlist)
                            .setItems(names.toArray(new CharSequence[0]), (dialog, which) -> {
                                if (which == 0) {
                                    CreatePlaylistDialog.newInstance(ids).show(
                                            ((FragmentActivity) context).getSupportFragmentManager(), "CREATE_PLAYLIST");
                                } else {
                                    MusicPlayer.addToPlaylist(context, ids, playlists.get(which - 1).id);
                                    RxBus.getInstance().post(new PlaylistUpdateEvent());
                                }
                            })
                            .show();
                }, FirebaseEventUtils.getInstances()::recordException);
    }

    /**
     * Asks before deleting the songs. From Android 11 the system asks the user again, and its
     * answer comes to the fragment's onActivityResult with REQUEST_DELETE; before that the songs
     * are deleted here and callback is told.
     */
    public static void showDeleteDialog(Context context, Fragment fragment, String name, long[] ids,
                                        DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(context.getString(R.string.delete_song_confirm, name))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        List<Uri> uris = new ArrayList<>();
                        for (long id : ids) {
                            uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
                        }
                        sPendingDeleteIds = ids;
                        PendingIntent request = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
                        try {
                            fragment.startIntentSenderForResult(request.getIntentSender(), REQUEST_DELETE, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            FirebaseEventUtils.getInstances().recordException(e);
                        }
                    } else {
                        deleteSongs(context, ids);
                        callback.onClick(dialog, which);
                    }
                })
                .show();
    }

    /**
     * For the lists of songs: once the user approved the system's delete request, deletes the
     * songs it asked about. True when it did.
     */
    public static boolean deletePendingSongs(Context context, int requestCode, int resultCode) {
        if (requestCode != REQUEST_DELETE || resultCode != Activity.RESULT_OK || sPendingDeleteIds == null) {
            return false;
        }
        deleteSongs(context, sPendingDeleteIds);
        sPendingDeleteIds = null;
        return true;
    }

    /**
     * Deletes the songs' files and media store rows, and takes them out of the queue.
     */
    private static void deleteSongs(Context context, long[] ids) {
        for (long id : ids) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    new File(cursor.getString(0)).delete();
                }
            }
            context.getContentResolver().delete(uri, null, null);
            MusicPlayer.removeTrack(id);
        }
    }
}

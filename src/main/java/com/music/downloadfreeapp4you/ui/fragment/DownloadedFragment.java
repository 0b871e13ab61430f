/*
 * Lists the audio files found in the public Download/MusicDownload folder as a sortable list whose
 * rows can be played, shared, added to a playlist, inspected or deleted. onCreateView binds the
 * views and calls getListVideo, which builds the adapter over listAudio and first fills it from
 * the result cached under KEY_MUSIC_DOWNLOADED. onResume and pull-to-refresh rescan the folder in
 * the background when the needed permissions are granted, cache the new result and hand it to
 * showData. The sort order is an int key kept in CMSharedPreferences, read whenever the list is
 * filled and rewritten by the sort menu. A delete records its row in deletePosition so the dialog
 * callback or onActivityResult can remove that row afterwards.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.download.adapter.AudioDownloadAdapter;
import com.music.downloadfreeapp4you.download.adapter.OnClickFile;
import com.music.downloadfreeapp4you.download.data.DownloadDataAsyncTask;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.FileUtils;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.Utils;
import com.music.downloadfreeapp4you.util.ads.config.CMSharedPreferences;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.downloadfreeapp4you.widget.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements OnClickFile so AudioDownloadAdapter, registered in getListVideo, can report row taps
 * and more-button taps back with the row position.
 */
public class DownloadedFragment extends Fragment implements OnClickFile {
    private static final String TAG = "MyAppDownloadedFragment";
    private View view;
    private SwipeRefreshLayout swipeManagerFile;
    private RecyclerView rcVideoList;
    private TextView txtListEmpty;
    private ImageView imgSort;

    /**
     * Host activity, set in onCreateView before getListVideo runs; the listeners, dialogs and
     * scans all use it as their context.
     */
    private Context mContext;
    /**
     * Holds the sort key; it is created before getListVideo, which reads it.
     */
    private CMSharedPreferences sharedPre;

    private AudioDownloadAdapter adapter;
    /**
     * Rows in display order, shared with the adapter built in getListVideo; it is changed in place
     * (clear, addAll, sort, remove) rather than replaced, and positions from the adapter,
     * getSongIds and deletePosition all index into it.
     */
    private ArrayList<Song> listAudio;

    private DownloadDataAsyncTask listAudioAsyncTask;
    private String urlDownload;
    /**
     * File key under which getAllFileDownloaded caches each scan result and from which
     * getListVideo fills the list before the first scan finishes.
     */
    private final String KEY_MUSIC_DOWNLOADED = "KEY_MUSIC_DOWNLOADED";
    /**
     * Row awaiting deletion, or -1 before any delete was asked for; set by showConformDeleteFile
     * and read later by the dialog callback and onActivityResult, so it points at the same song
     * only if the list hasn't changed in between.
     */
    private int deletePosition = -1;

    /**
     * Permissions checked below API 33; havePermissions needs every one of them granted.
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Used instead from API 33 on, where audio is read through READ_MEDIA_AUDIO; only read behind
     * the SDK check in havePermissions.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private static final String[] NEEDED_PERMISSIONS_ANDROID_13 = new String[]{
            Manifest.permission.READ_MEDIA_AUDIO
    };

    /**
     * Builds the recycler and adapter, then fills listAudio from the cached scan so rows appear
     * before any rescan; a missing cache shows the empty label instead. Any exception is recorded
     * to Firebase rather than thrown out of view setup.
     */
    private void getListVideo() {
        try {
            rcVideoList.setLayoutManager(new LinearLayoutManager(mContext));
            listAudio = new ArrayList<>();
            adapter = new AudioDownloadAdapter(mContext, listAudio);
            adapter.setOnClickFile(this);
            rcVideoList.setAdapter(adapter);
            rcVideoList.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, true));

            // The cached object is cast unchecked; a value of another type throws
            // ClassCastException, which the catch below records.
            ArrayList<Song> listTemp = (ArrayList<Song>) FileUtils.read(KEY_MUSIC_DOWNLOADED, mContext);
            if (listTemp != null) {
                listAudio.addAll(listTemp);
                // Key 0 sorts by name ascending, 1 by name descending, 2 by date descending and
                // any other value by date ascending; showData uses the same mapping and
                // showMenuSort saves these codes.
                if (sharedPre.getKeySort() == 0) {
                    listAudio.sort(Song.NameComparatorAscending);
                } else if (sharedPre.getKeySort() == 1) {
                    listAudio.sort(Song.NameComparatorDescending);
                } else if (sharedPre.getKeySort() == 2) {
                    listAudio.sort(Song.DateComparatorDescending);
                } else {
                    listAudio.sort(Song.DateComparatorAscending);
                }
                adapter.notifyDataSetChanged();
            } else {
                txtListEmpty.setVisibility(View.VISIBLE);

            }
            // Refresh only starts a background scan whose result arrives later through showData,
            // so the spinner is stopped at once rather than when the scan ends; without permission
            // nothing is rescanned.
            swipeManagerFile.setOnRefreshListener(() -> {
                if (havePermissions(mContext)) {
                    getAllFileDownloaded();
                }
                swipeManagerFile.setRefreshing(false);
            });
        } catch (final Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Handles the row's more menu; position and file come from the adapter tap that opened it.
     * Returns false in every case.
     */
    private boolean onMoreMenuItemClick(int position, File file, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.popup_add_to_playlist:
                // The playlist dialog receives only the song's media id.
                ListenerUtil.showAddPlaylistDialog(mContext, new long[]{listAudio.get(position).id});
                break;
            case R.id.popup_show_local:
                try {
                    showInfoDownloadedMusic(position);
                } catch (final Exception e) {
                    FirebaseEventUtils.getInstances().recordException(e);
                }
                break;
            case R.id.popup_song_delete:
                try {
                    showConformDeleteFile(position, file);
                } catch (final Exception e) {
                    FirebaseEventUtils.getInstances().recordException(e);
                }
                break;
            case R.id.popup_song_play:
                try {
                    // Queues every row's id in display order and starts at the tapped one, so
                    // position must match the index in getSongIds.
                    MusicPlayer.playAll(mContext, getSongIds(), position, listAudio.get(position).id, ListenerUtil.IdType.NA, false);
                } catch (Exception e) {
                    FirebaseEventUtils.getInstances().recordException(e);
                }
                break;
            case R.id.popup_song_share:
                Utils.shareVideoOrAudio(mContext, file.getName(), file.getPath());
                break;
        }
        return false;
    }

    private void onSortClick(View v) {
        showMenuSort();
    }

    /**
     * Copies the song's path to the clipboard from the info sheet; skipped when there is no
     * context or the song has no path.
     */
    private void onLocationClick(Song song, View v) {
        if (mContext != null && song.path != null) {
            Utils.copyClipboard(mContext, song.path);
        }
    }

    /**
     * Asks another app to show the folder holding the song, using the parent directory's path as
     * the URI with the "resource/folder" type; if no activity resolves it a toast is shown. A path
     * without a parent makes getParentFile return null, and the resulting exception is recorded by
     * the catch.
     */
    private void openFileLocal(int position) {
        try {
            File file = new File(listAudio.get(position).path);
            File parent = file.getParentFile();
            Uri selectedUri = Uri.parse(parent.getPath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(selectedUri, "resource/folder");
            if (intent.resolveActivityInfo(getActivity().getPackageManager(), 0) != null) {
                getActivity().startActivity(intent);
            } else {
                Toast.makeText(getActivity(), R.string.there_are_not_any_explorer_app_installed_on_your_device, Toast.LENGTH_LONG).show();
            }
        } catch (final Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Stores the position before showing the dialog because the confirm callback and
     * onActivityResult both read deletePosition later rather than this argument.
     */
    private void showConformDeleteFile(int position, File file) {
        deletePosition = position;
        ListenerUtil.showDeleteDialog(mContext, this, file.getName(), new long[]{listAudio.get(position).id},
                (dialog, which) -> {
                    dialog.dismiss();
                    // Removes the stored row and switches to the empty state when it was the last
                    // one.
                    listAudio.remove(deletePosition);
                    adapter.notifyDataSetChanged();
                    if (listAudio.isEmpty()) {
                        txtListEmpty.setVisibility(View.VISIBLE);
                        rcVideoList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills a bottom sheet with the song's title, duration, artist, album and path, tinted with
     * theme colors. If the layout lacks any of the looked-up views, the method returns without
     * showing the sheet.
     */
    private void showInfoDownloadedMusic(int position) {
        try {
            Song song = listAudio.get(position);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.bottom_dialog_show_info_song);
            LinearLayout ll_root = bottomSheetDialog.findViewById(R.id.ll_root);
            TextView tvTitle = bottomSheetDialog.findViewById(R.id.tv_title);
            TextView tvDuration = bottomSheetDialog.findViewById(R.id.tv_duration);
            TextView tvArtist = bottomSheetDialog.findViewById(R.id.tv_artist);
            TextView tvAlbum = bottomSheetDialog.findViewById(R.id.tv_album);
            LinearLayout ll_fileLocation = bottomSheetDialog.findViewById(R.id.ll_file_location);
            TextView tvFileLocal = bottomSheetDialog.findViewById(R.id.tv_file_location);

            TextView tvTitle1 = bottomSheetDialog.findViewById(R.id.tv_title_1);
            TextView tvTitle2 = bottomSheetDialog.findViewById(R.id.tv_title_2);
            TextView tvTitle3 = bottomSheetDialog.findViewById(R.id.tv_title_3);
            TextView tvTitle4 = bottomSheetDialog.findViewById(R.id.tv_title_4);
            TextView tvTitle5 = bottomSheetDialog.findViewById(R.id.tv_title_5);

            View divider1 = bottomSheetDialog.findViewById(R.id.divider1);
            View divider2 = bottomSheetDialog.findViewById(R.id.divider2);
            View divider3 = bottomSheetDialog.findViewById(R.id.divider3);
            View divider4 = bottomSheetDialog.findViewById(R.id.divider4);

            if (ll_root == null
                    || tvTitle == null
                    || tvDuration == null
                    || tvArtist == null
                    || tvAlbum == null
                    || ll_fileLocation == null
                    || tvFileLocal == null
                    || tvTitle1 == null
                    || tvTitle2 == null
                    || tvTitle3 == null
                    || tvTitle4 == null
                    || tvTitle5 == null
                    || divider1 == null
                    || divider2 == null
                    || divider3 == null
                    || divider4 == null) {
                return;
            }
            ll_root.setBackgroundColor(ATEUtil.getThemeWindowBackground(getContext()));
            tvTitle1.setTextColor(ATEUtil.getThemeTextColorPrimary(getContext()));
            tvTitle2.setTextColor(ATEUtil.getThemeTextColorPrimary(getContext()));
            tvTitle3.setTextColor(ATEUtil.getThemeTextColorPrimary(getContext()));
            tvTitle4.setTextColor(ATEUtil.getThemeTextColorPrimary(getContext()));
            tvTitle5.setTextColor(ATEUtil.getThemeTextColorPrimary(getContext()));

            tvTitle.setTextColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            tvDuration.setTextColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            tvArtist.setTextColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            tvAlbum.setTextColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            tvFileLocal.setTextColor(ATEUtil.getThemeTextColorSecondary(getContext()));

            divider1.setBackgroundColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            divider2.setBackgroundColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            divider3.setBackgroundColor(ATEUtil.getThemeTextColorSecondary(getContext()));
            divider4.setBackgroundColor(ATEUtil.getThemeTextColorSecondary(getContext()));

            tvTitle.setText(song.title);
            tvDuration.setText(Utils.convertTimeMinutes(song.duration));
            tvArtist.setText(song.artistName);
            tvAlbum.setText(song.albumName);
            tvFileLocal.setText(song.path);
            // Tapping the location row copies the path through onLocationClick.
            ll_fileLocation.setOnClickListener(v -> onLocationClick(song, v));
            bottomSheetDialog.show();
        } catch (final Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Shows the sort menu with the stored key's item checked, then re-sorts in place and saves the
     * chosen key when an item is picked.
     */
    private void showMenuSort() {
        PopupMenu popup = new PopupMenu(mContext, imgSort);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.ls_sort_song, popup.getMenu());
        // The stored key is used directly as a menu item index, so it has to be a valid index into
        // ls_sort_song.
        popup.getMenu().getItem(sharedPre.getKeySort()).setChecked(true);
        CheckBox menuAZ = (CheckBox) popup.getMenu()
                .findItem(R.id.mnu_sort_name_az).getActionView();
        menuAZ.setChecked(true);
        // Each branch saves the key that getListVideo and showData map back to the same
        // comparator, e.g. newest saves 2, which is read back as DateComparatorDescending.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.mnu_sort_date_newest:
                    listAudio.sort(Song.DateComparatorDescending);
                    adapter.notifyDataSetChanged();
                    sharedPre.saveKeySort(2);
                    break;
                case R.id.mnu_sort_date__oldest:
                    listAudio.sort(Song.DateComparatorAscending);
                    adapter.notifyDataSetChanged();
                    sharedPre.saveKeySort(3);
                    break;
                case R.id.mnu_sort_name_az:
                    listAudio.sort(Song.NameComparatorAscending);
                    adapter.notifyDataSetChanged();
                    sharedPre.saveKeySort(0);
                    break;
                case R.id.mnu_sort_name_za:
                    listAudio.sort(Song.NameComparatorDescending);
                    adapter.notifyDataSetChanged();
                    sharedPre.saveKeySort(1);
                    break;
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void clickMoreVideo(int position, File file, ImageView imgMore) {
        // Framework PopupMenu anchored on the row's more icon; the chosen item is passed on with
        // this row's position and file.
        android.widget.PopupMenu popupMenu = new android.widget.PopupMenu(mContext, imgMore);
        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuItemClick(position, file, menuItem));
        popupMenu.inflate(R.menu.popup_downloaded);
        popupMenu.show();
    }

    @Override
    public void clickViewVideo(int position) {
        try {
            // Plays the whole list from the tapped row, the same call the menu's play item makes.
            MusicPlayer.playAll(mContext, getSongIds(), position, listAudio.get(position).id, ListenerUtil.IdType.NA, false);
        } catch (final Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    // Scans the download folder, saves the result and shows it
    public void getAllFileDownloaded() {
        // Whatever the downloads directory is, keySave becomes the last path segment,
        // MusicDownload, because that folder name is appended last.
        urlDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MusicDownload";
        String keySave = urlDownload.split("/")[urlDownload.split("/").length - 1];
        listAudioAsyncTask = new DownloadDataAsyncTask(mContext, keySave);
        // The callback caches the scan under KEY_MUSIC_DOWNLOADED before showing it, so the next
        // getListVideo starts from this result.
        listAudioAsyncTask.setOnDownloadData(list -> {
            FileUtils.write(KEY_MUSIC_DOWNLOADED, mContext, list);
            showData(list);
        });
        // A new task is created per call; each permitted onResume and refresh starts one.
        listAudioAsyncTask.execute();
    }

    /**
     * Ids in current display order, so index i matches listAudio position i; an empty list gives
     * an empty array.
     */
    public long[] getSongIds() {
        long songIds[] = new long[listAudio.size()];
        for (int i = 0; i < songIds.length; i++) {
            songIds[i] = listAudio.get(i).id;
        }
        return songIds;
    }

    /**
     * Returns false at the first permission not granted, and true only when the whole set for this
     * SDK level is granted.
     */
    public boolean havePermissions(Context context) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = NEEDED_PERMISSIONS_ANDROID_13;
        } else {
            permissions = NEEDED_PERMISSIONS;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_DELETE with RESULT_OK is handled. Cancellations and other requests are
        // ignored.
        if (requestCode == ListenerUtil.REQUEST_DELETE) {
            if (resultCode == RESULT_OK) {
                // deletePosition stays -1 until showConformDeleteFile runs, so a result with no
                // pending row is dropped.
                if (deletePosition > -1) {
                    // The row is removed once the song asked about is deleted (file, media store
                    // row and queue entry). Otherwise it stays and an error toast is shown.
                    if (ListenerUtil.deletePendingSongs(mContext, requestCode, resultCode)) {
                        // The label is built for a count of one, since a single row is deleted per
                        // request.
                        final String message = ListenerUtil.makeLabel(mContext, R.plurals.NNNtracksdeleted, 1);
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        listAudio.remove(deletePosition);
                        adapter.notifyDataSetChanged();
                        if (listAudio.isEmpty()) {
                            txtListEmpty.setVisibility(View.VISIBLE);
                            rcVideoList.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(mContext, R.string.error_occurred_please_try_again_later, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and sharedPre created before getListVideo, which uses both.
        view = inflater.inflate(R.layout.fragment_downloaded, container, false);
        mContext = getActivity();
        swipeManagerFile = view.findViewById(R.id.swipe_manager_file);
        rcVideoList = view.findViewById(R.id.rc_video_list);
        txtListEmpty = view.findViewById(R.id.txt_list_empty);
        imgSort = view.findViewById(R.id.img_sort);

        sharedPre = new CMSharedPreferences(mContext);
        getListVideo();

        txtListEmpty.setTextColor(ATEUtil.getThemeTextColorPrimary(mContext));
        imgSort.setColorFilter(ATEUtil.getThemeTextColorPrimary(mContext));
        imgSort.setOnClickListener(this::onSortClick);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume when permitted, so files downloaded while away show up; the
        // visit is logged to Firebase either way.
        if (havePermissions(mContext)) {
            getAllFileDownloaded();
        }
        FirebaseEventUtils.getInstances().logEventUserGotoDownload(mContext);
    }

    /**
     * Receives the full folder listing from the scan callback.
     */
    public void showData(ArrayList<Song> list) {
        try {
            // An empty scan always shows the empty label; if rows were shown, the change check
            // below also hides the list.
            if (list.isEmpty()) {
                txtListEmpty.setVisibility(View.VISIBLE);
            }
            // Contents are replaced and re-sorted only when the scan holds other files, by id and
            // path, than the shown rows. The same files keep the current rows.
            if (listAudio.size() != list.size() || !files(listAudio).equals(files(list))) {
                // E.g. shown [1:/a, 1:/a] and scanned [1:/a] give equal sets but sizes 2 and 1, so
                // the size test marks them different; shown [1:/a, 2:/b] against scanned [2:/b,
                // 1:/a] match and keep the current order.
                listAudio.clear();
                listAudio.addAll(list);
                // Sorting uses the same key mapping as getListVideo.
                if (sharedPre.getKeySort() == 0) {
                    listAudio.sort(Song.NameComparatorAscending);
                } else if (sharedPre.getKeySort() == 1) {
                    listAudio.sort(Song.NameComparatorDescending);
                } else if (sharedPre.getKeySort() == 2) {
                    listAudio.sort(Song.DateComparatorDescending);
                } else {
                    listAudio.sort(Song.DateComparatorAscending);
                }
                if (!listAudio.isEmpty()) {
                    txtListEmpty.setVisibility(View.GONE);
                    rcVideoList.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    txtListEmpty.setVisibility(View.VISIBLE);
                    rcVideoList.setVisibility(View.GONE);
                }
            }
        } catch (final Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Keys each song as "id:path"; duplicates collapse and order is ignored, which is why showData
     * also compares sizes.
     */
    private static Set<String> files(List<Song> songs) {
        Set<String> files = new HashSet<>();
        for (Song song : songs) {
            files.add(song.id + ":" + song.path);
        }
        return files;
    }
}

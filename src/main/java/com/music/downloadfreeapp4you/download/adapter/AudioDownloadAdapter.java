/*
 * Shows a list of Song entries in a RecyclerView, one row per entry, treating each entry's path as
 * a file on disk. Each bound row shows the file's name, its size from Utility.formatBytes, a
 * default singer image and theme colors from ATEUtil. Taps on the row and on its more button go to
 * the OnClickFile listener, which must be set through setOnClickFile before any row is clicked.
 * Exceptions while binding are recorded through FirebaseEventUtils, and the row is left partly or
 * wholly unbound.
 */
package com.music.downloadfreeapp4you.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import us.shandian.giga.util.Utility;

public class AudioDownloadAdapter extends RecyclerView.Adapter<AudioDownloadAdapter.VideoHolder> {
    private final Context context;
    private final ArrayList<Song> videos;
    /**
     * Null until setOnClickFile is called, and each click handler dereferences it.
     */
    private OnClickFile onClickFile;

    public AudioDownloadAdapter(Context context, ArrayList<Song> arrayList) {
        this.context = context;
        this.videos = arrayList;
    }

    /**
     * Forwards the position captured when the row was bound, not the holder's position at click
     * time.
     */
    private void onRowClicked(int position, View v) {
        onClickFile.clickViewVideo(position);
    }

    /**
     * The row click as ClickActionListener calls it.
     */
    public static void $r8$lambda$IGPweJIT36t3PHltwXfFEvfJ7vQ(AudioDownloadAdapter adapter, int position, View v) {
        adapter.onRowClicked(position, v);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        if (videos == null) {
            return 0;
        }
        return videos.size();
    }

    public void setOnClickFile(OnClickFile onClickFile) {
        this.onClickFile = onClickFile;
    }

    public String showSizeFile(long total) {
        String size = "";
        // Sizes below 1024000 bytes are shown in whole units of 1000 bytes; for example, 512000
        // gives "512kb". Larger sizes are shown in whole units of 1024000 bytes, from "1 MB".
        if (total < 1024000) {
            size = total / 1000 + "kb";
        } else {
            // Integer division drops the remainder, so 1500000 bytes give 1. The string is parsed
            // back to an int only to add grouping separators: 2048000000 bytes give 2000, shown as
            // "2,000 MB".
            size = total / 1024000 + "";
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            size = formatter.format(Integer.parseInt(size)) + " MB";
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        Song song;
        File file;
        TextView txtNameVideo;
        ImageView imgVideoFile, imgMoreAct;
        TextView txtSizeFile;
        // A position past the end of the list, or a null path that makes the File constructor
        // throw, is recorded here and the row is not bound.
        try {
            song = videos.get(position);
            file = new File(song.path);
            txtNameVideo = holder.txtNameVideo;
            imgMoreAct = holder.imgMoreAct;
            txtSizeFile = holder.txtSizeFile;
            imgVideoFile = holder.imgVideoFile;
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
            return;
        }
        // If any setter below throws, the earlier steps stay applied and the later ones, including
        // both click listeners, are skipped.
        try {
            txtNameVideo.setText(file.getName());
            // File.length() returns 0 for a missing file, so a deleted download shows a zero size.
            txtSizeFile.setText(Utility.formatBytes(file.length()));
            imgVideoFile.setImageDrawable(ATEUtil.getDefaultSingerDrawable(context));
            holder.txtNameVideo.setTextColor(ATEUtil.getThemeTextColorPrimary(context));
            txtSizeFile.setTextColor(ATEUtil.getThemeTextColorSecondary(context));
            imgMoreAct.setColorFilter(ATEUtil.getThemeTextColorPrimary(context));
            holder.rlFile.setOnClickListener(v -> onRowClicked(position, v));
            // Sends the holder's position at click time, together with the bound File and the more
            // button, to the listener.
            imgMoreAct.setOnClickListener(v -> onClickFile.clickMoreVideo(holder.getAdapterPosition(), file, holder.imgMoreAct));
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
            return;
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_downloaded_file, parent, false);
        return new VideoHolder(view);
    }

    /**
     * Looks up the row's child views once, so binding does not search the layout each time.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView imgVideoFile;
        public final ImageView imgMoreAct;
        public final TextView txtNameVideo;
        public final TextView txtSizeFile;
        public final RelativeLayout rlFile;

        public VideoHolder(View itemView) {
            super(itemView);

            imgVideoFile = itemView.findViewById(R.id.img_video_file);
            imgMoreAct = itemView.findViewById(R.id.img_more_act);
            txtNameVideo = itemView.findViewById(R.id.txt_name_video);
            txtSizeFile = itemView.findViewById(R.id.txt_size_file);
            rlFile = itemView.findViewById(R.id.rl_file);
        }
    }
}

/*
 * download reads the link, shows a starting toast and queues a job on the single worker thread.
 * The job connects, rejects any answer outside 2xx, names the target through fileName and
 * extension, copies the body and disconnects in a finally block. On success it passes the file to
 * DownloadUtils, logs the success and posts DownloadSongEvent. On any exception it deletes a file
 * if one was named, records the error and shows an error toast through toast.
 */
package com.music.downloadfreeapp4you.online;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.utils.DownloadSongEvent;
import com.music.searchui.utils.DownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads an online song's stream into Download/MusicDownload as "Artist - Title.ext", one at a
 * time on a background thread. A finished file goes to the media scan and DownloadSongEvent is
 * posted (sticky, as BaseActivity's subscriber reads it); a failed one leaves no file behind.
 */
public class SongDownloader {

    /**
     * With one thread, queued downloads run strictly one after another in call order; a daemon
     * thread does not keep the VM from exiting.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SongDownloader");
        thread.setDaemon(true);
        return thread;
    });

    public static void download(Context context, VideoEntity videoEntity) {
        // The application context outlives the calling screen, so the queued job and its toasts
        // don't keep that screen alive.
        Context appContext = context.getApplicationContext();
        String link = videoEntity.getStream_link();
        toast(appContext, appContext.getString(R.string.downloading, videoEntity.getVideoTitle()));
        worker.execute(() -> {
            // Stays null until a target name is chosen, so a failure before that has no file to
            // delete.
            File file = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                // Allows 15 s to connect and 30 s between reads; a timeout throws an IOException
                // that the outer catch handles.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // ccMixter serves its files only to a request that comes from the upload's page
                if ("ccmixter".equals(videoEntity.getVideoType())) {
                    connection.setRequestProperty("Referer", videoEntity.getCcmixterReferrer());
                }
                try {
                    // Sends the request. Integer division accepts any 2xx code: 206 gives 2, while
                    // 302 gives 3 and 404 gives 4, and both of those are rejected.
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + " from " + link);
                    }
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
                    // isDirectory is checked first, so an existing folder skips mkdirs, which
                    // returns false when it creates nothing.
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("Cannot create " + folder);
                    }
                    file = new File(folder, fileName(videoEntity) + "." + extension(link, connection.getContentType()));
                    // try-with-resources closes both streams, even after a failed copy, before the
                    // finally disconnects; an existing file of the same name is overwritten.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                DownloadUtils.sendBroadcastDownloadedFiles(appContext, file);
                FirebaseEventUtils.getInstances().logEventDownloadSuccess(appContext, videoEntity.getVideoId(), videoEntity.getVideoTitle(), videoEntity.getVideoType());
                EventBus.getDefault().postSticky(new DownloadSongEvent());
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                FirebaseEventUtils.getInstances().recordException(e);
                FirebaseEventUtils.getInstances().logEventDownloadError(appContext, videoEntity.getVideoId(), videoEntity.getVideoTitle(), videoEntity.getVideoType());
                toast(appContext, appContext.getString(R.string.error_occurred_please_try_again_later));
            }
        });
    }

    /**
     * "Artist - Title" (the title alone without an artist), with the characters a file name can't
     * hold replaced by "_".
     */
    private static String fileName(VideoEntity videoEntity) {
        String title = videoEntity.getVideoTitle() == null ? "" : videoEntity.getVideoTitle().trim();
        String artist = videoEntity.getArtist_name() == null ? "" : videoEntity.getArtist_name().trim();
        String name = artist.isEmpty() ? title : artist + " - " + title;
        // Backslash, slash, colon, star, question mark, quote, angle brackets, pipe and control
        // characters each become "_", so "AC/DC" and "Live: 1" give "AC_DC - Live_ 1".
        name = name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        // When both parts are empty the name is "", which becomes "song"; an artist with an empty
        // title keeps the dash, as in "Artist -".
        return name.isEmpty() ? "song" : name;
    }

    /**
     * The extension of the link's file, else the one of the answer's content type, else mp3.
     */
    private static String extension(String link, String contentType) {
        // getLastPathSegment leaves out the query, so ".../track.MP3?id=7" gives "track.MP3"; it
        // is null for a link without a path.
        String path = Uri.parse(link).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // dot > 0 skips a name with no dot or with a leading one, such as ".mp3". The suffix must
        // be 1 to 5 letters or digits, so "MP3" gives "mp3" but "php-x" fails.
        if (dot > 0 && path.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            return path.substring(dot + 1).toLowerCase();
        }
        // Only the MIME type before any ";" parameters is looked up, so "audio/mpeg; charset=x"
        // becomes "audio/mpeg"; an unknown type gives null.
        String extension = contentType == null ? null
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType.split(";")[0].trim());
        return extension == null ? "mp3" : extension;
    }

    private static void toast(Context context, String text) {
        // Posts to the main looper, because the worker thread has no looper for a Toast.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}

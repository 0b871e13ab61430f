// Stand-in for ExoMedia 4's com.devbrackets.android.exomedia.AudioPlayer, which no registry here
// serves, with the members the app's MultiPlayer calls (among them
// setDataSourceCcmixter, which sends HTTP headers). It plays through android.media.MediaPlayer.
package com.devbrackets.android.exomedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

import java.io.IOException;
import java.util.HashMap;

public class AudioPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    @Nullable
    private OnPreparedListener onPreparedListener;
    @Nullable
    private OnCompletionListener onCompletionListener;
    @Nullable
    private OnErrorListener onErrorListener;

    public AudioPlayer(@NonNull Context context) {
        this.context = context;
        // The listeners are read when MediaPlayer calls back, so one set after prepare() still
        // hears of it.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            OnPreparedListener listener = onPreparedListener;
            if (listener != null) listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            OnCompletionListener listener = onCompletionListener;
            if (listener != null) listener.onCompletion();
        });
        // The error reaches only the error listener: answering true keeps MediaPlayer from
        // reporting a completion after it.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            OnErrorListener listener = onErrorListener;
            if (listener != null) {
                listener.onError(new Exception("MediaPlayer error (what " + what + ", extra " + extra
                        + ")"));
            }
            return true;
        });
    }

    /**
     * Sets the media to play. The second argument stands for ExoPlayer's MediaSource, which has no
     * counterpart here: it is ignored (callers pass null).
     */
    public void setDataSource(@NonNull Uri uri, @Nullable Object mediaSource) throws IOException {
        prepared = false;
        mediaPlayer.setDataSource(context, uri);
    }

    /** Sets the media to play, fetched with these HTTP request headers (such as Referer). */
    public void setDataSourceCcmixter(@NonNull Context context, @NonNull Uri uri,
                                      @Nullable HashMap<String, String> headers) throws IOException {
        prepared = false;
        mediaPlayer.setDataSource(context, uri, headers);
    }

    /** Prepares asynchronously; OnPreparedListener hears when it is done. */
    public void prepare() {
        mediaPlayer.prepareAsync();
    }

    public void setOnPreparedListener(@Nullable OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(@Nullable OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(@Nullable OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /** Milliseconds; 0 until the media is prepared. */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    /** Milliseconds; 0 until the media is prepared. */
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long milliseconds) {
        mediaPlayer.seekTo((int) milliseconds);
    }

    /** The same volume on both channels, from 0 to 1. */
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /** Back to no media; the listeners stay. */
    public void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }
}

/*
 * Wraps an ExoMedia AudioPlayer so callers can load a stream or local path, then play, pause, seek
 * and release it, reporting caught exceptions to Firebase instead of throwing them. Both loaders
 * reset the player, set the source, prepare it, then attach the completion and error listeners and
 * mark the player initialized. That flag gates isPlaying and is cleared by stop, a failed load and
 * a playback error. Preparation from setDataSource and playback completion are posted as
 * CustomEvent objects on the default EventBus, and a playback error swaps in a new AudioPlayer.
 */
package com.music.downloadfreeapp4you.service;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.object.CustomEvent;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MultiPlayer {

    private AudioPlayer mMediaPlayer;
    private final Context context;

    /**
     * Set only when a loader finishes without an exception, so isPlaying reports false instead of
     * querying a player that has no source.
     */
    private boolean mIsInitialized = false;

    public MultiPlayer(Context context) {
        super();
        mMediaPlayer = new AudioPlayer(context);
        this.context = context;
    }

    /**
     * Unlike isPlaying, duration and position query the player without checking the initialized
     * flag.
     */
    public long duration() {
        return mMediaPlayer.getDuration();
    }

    public int getSessionId() {
        return mMediaPlayer.getAudioSessionId();
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public boolean isPlaying() {
        if (isInitialized()) return mMediaPlayer.isPlaying();
        return false;
    }

    public void pause() {
        try {
            mMediaPlayer.pause();
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    public long position() {
        return mMediaPlayer.getCurrentPosition();
    }

    public void release() {
        // stop resets the player and clears the flag before the underlying player is released.
        stop();
        mMediaPlayer.release();
    }

    /**
     * Returns the requested position, or 0 if seeking threw.
     */
    public long seek(long whereto) {
        try {
            mMediaPlayer.seekTo((int) whereto);
            return whereto;
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
        return 0L;
    }

    // Event 1: audio prepared
    private final OnPreparedListener onPreparedListener = () -> {
        EventBus.getDefault().post(new CustomEvent(CustomEvent.TYPE_PLAYER_PREPARE));
    };

    public void setDataSource(VideoEntity entity) {
        try {
            // Resetting first drops the previous source and state so a new source can be set on
            // the same player.
            mMediaPlayer.reset();
            mMediaPlayer.setOnPreparedListener(onPreparedListener);

            // The null check on the type keeps a missing type on the plain branch; only the
            // ccmixter type sends a Referer header taken from the entity.
            if (entity.getVideoType() != null && entity.getVideoType().equals("ccmixter")) {
                HashMap<String,String> header = new HashMap<>();
                header.put("Referer",entity.getCcmixterReferrer());

                mMediaPlayer.setDataSourceCcmixter(context, Uri.parse(entity.getStream_link()), header);
            } else
                mMediaPlayer.setDataSource(Uri.parse(entity.getStream_link()), null);
            // When preparation finishes, the listener attached above posts TYPE_PLAYER_PREPARE on
            // the EventBus.
            mMediaPlayer.prepare();
        } catch(Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
            mIsInitialized = false;
            return;
        }
        // Listeners and the flag are set only on success; any exception above returns early with
        // the flag false.
        mMediaPlayer.setOnCompletionListener(completeListener);
        mMediaPlayer.setOnErrorListener(errorListener);
        mIsInitialized = true;
    }

    public void setDataSourceAsync(final String path, final OnPreparedListener listener) {
        try {
            mMediaPlayer.reset();
            // The previous prepared listener is cleared before prepare and the caller's listener
            // is attached only afterwards.
            mMediaPlayer.setOnPreparedListener(null);
            if (path.startsWith("content://")) {
                mMediaPlayer.setDataSource(Uri.parse(path), null);
            } else {
                mMediaPlayer.setDataSource(Uri.parse(path), null);
            }
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(listener);
        } catch(Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
            mIsInitialized = false;
            return;
        }
        mMediaPlayer.setOnCompletionListener(completeListener);
        mMediaPlayer.setOnErrorListener(errorListener);
        mIsInitialized = true;
    }

    public void setVolume(float vol) {
        try {
            mMediaPlayer.setVolume(vol);
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    public void start() {
        try {
            mMediaPlayer.start();
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    public void stop() {
        try {
            // reset is used rather than a stop call, so a source must be loaded again before the
            // next start; the flag is cleared even if reset throws.
            mMediaPlayer.reset();
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }

        mIsInitialized = false;
    }

    // Event 2: playback completed
    private final OnCompletionListener completeListener = () -> {
        // Pausing before posting TYPE_PLAYER_COMPLETE leaves the player paused while subscribers
        // handle the event.
        pause();
        EventBus.getDefault().post(new CustomEvent(CustomEvent.TYPE_PLAYER_COMPLETE));
    };

    private final OnErrorListener errorListener = new OnErrorListener() {
        @Override
        public boolean onError(@Nullable Exception e) {
            // Remove the media player and create a new one
            try {
                // Errors swap in a fresh AudioPlayer. It has no listeners and no source until the
                // next setDataSource call, so the player counts as uninitialized.
                mMediaPlayer.release();
                mMediaPlayer = new AudioPlayer(MultiPlayer.this.context);
                mIsInitialized = false;
            }catch (Exception er){
                FirebaseEventUtils.getInstances().recordException(er);
            }
            return false;
        }
    };

}

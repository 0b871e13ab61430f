/*
 * Builds and posts the media-playback notification whose buttons send commands to MusicService.
 * The constructor looks up the system NotificationManager and, on Android O and later, registers a
 * low-importance channel, so it must run before any notification built here is posted.
 * getNewBuilder assembles a media-style builder with four transport buttons, each wrapping a
 * service PendingIntent that carries its own action string. getNewNotification turns that builder
 * into a Notification, and notify and cancel post or remove it by id.
 */
package com.music.downloadfreeapp4you.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.service.MusicService;

/**
 * Simplify notification building.
 */
public class NotificationHelper {

    private final String mChannelId;
    private final NotificationManager mNotificationManager;

    public NotificationHelper(Context context, String channelId, String channelName) {
        mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mChannelId = channelId;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance lets the notification appear without sound; on O and later a
            // notification posted to an unregistered channel is not shown.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Every button uses request code 0, so the action string alone keeps the PendingIntents apart.
     * FLAG_UPDATE_CURRENT reuses a matching PendingIntent, and FLAG_IMMUTABLE supplies the
     * mutability flag that newer Android releases require.
     */
    private PendingIntent retrievePlaybackAction(Context context, final String action) {
        final ComponentName serviceName = new ComponentName(context, MusicService.class);
        Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);
    }

    public void cancel(int id) {
        mNotificationManager.cancel(id);
    }

    public NotificationCompat.Builder getNewBuilder(Context context,
                                                    MediaSessionCompat.Token sessionToken,
                                                    String title, String subtitle,
                                                    boolean isPlaying) {
        NotificationCompat.Builder builder;

        // On O and later the builder must name the registered channel; older releases have no
        // channels and use the channel-less constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, mChannelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Media actions
        NotificationCompat.Action previousAction = new NotificationCompat.Action(
                R.drawable.ic_skip_previous_white_36dp, "",
                retrievePlaybackAction(context, "com.music.downloadfreeapp4you.previous"));

        // The button shows the action it will perform: while playing it shows pause, and while
        // paused it shows play.
        int playPauseActionIcon = isPlaying ? R.drawable.ic_pause_white_36dp : R.drawable.ic_play_white_36dp;
        NotificationCompat.Action playPauseAction = new NotificationCompat.Action(playPauseActionIcon, "",
                retrievePlaybackAction(context, "com.music.downloadfreeapp4you.togglepause"));

        NotificationCompat.Action nextAction = new NotificationCompat.Action(R.drawable.ic_skip_next_white_36dp,
                "", retrievePlaybackAction(context, "com.music.downloadfreeapp4you.next"));

        NotificationCompat.Action stopAction = new NotificationCompat.Action(R.drawable.ic_close_white,
                "", retrievePlaybackAction(context, "com.music.downloadfreeapp4you.stop"));

        // The default album image is decoded from resources on every call, so each builder gets
        // its own bitmap.
        Bitmap artwork = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_album_default);
        // The order of addAction calls fixes the indices used by setShowActionsInCompactView: 0
        // previous, 1 play/pause, 2 next, 3 stop. All four buttons therefore appear in the compact
        // view. setOngoing stops the user from swiping the notification away.
        builder.addAction(previousAction)
                .addAction(playPauseAction)
                .addAction(nextAction)
                .addAction(stopAction)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setContentInfo(subtitle)
                .setLargeIcon(artwork)
                .setOngoing(true)
                .setShowWhen(false)
                .setSmallIcon(R.drawable.ic_music_note_black_48dp)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(sessionToken)
                        .setShowActionsInCompactView(0, 1, 2, 3))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        return builder;
    }

    public Notification getNewNotification(Context context, MediaSessionCompat.Token sessionToken, String title,
                                           String subtitle, boolean isPlaying) {
        final NotificationCompat.Builder builder = getNewBuilder(context, sessionToken, title,
                subtitle, isPlaying);
        // getNotification is the older, deprecated name for build().
        return builder.getNotification();
    }

    /**
     * Posting again with an id already in use replaces the shown notification, and cancel takes
     * that same id to remove it.
     */
    public void notify(int id, Notification notification) {
        mNotificationManager.notify(id, notification);
    }
}

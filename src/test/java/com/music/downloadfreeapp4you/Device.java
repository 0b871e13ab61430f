package com.music.downloadfreeapp4you;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;
import com.music.downloadfreeapp4you.ui.activity.BaseActivity;
import com.music.downloadfreeapp4you.util.PreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.LocalServer;
import standin.MediaStoreProvider;

/**
 * The device's part, for the tests and the start: a media store holding a folder of small songs,
 * MediaPlayer's media info, the playback service that bindService reaches, and the local
 * stand-in server with the app's settings pointed at it.
 */
public final class Device {

    /**
     * The songs on the device, as "Artist - Title" in Music/Album.
     */
    public static final String[][] SONGS = {
            {"Road Songs", "Ada Vale - Morning Light"},
            {"Road Songs", "Ada Vale - Blue Night"},
            {"Harbour", "Tom Reed - Paper Boats"},
    };

    public final Application app = RuntimeEnvironment.getApplication();
    public final MediaStoreProvider mediaStore;
    public final MusicService service;
    public final LocalServer server;
    private ActivityController<BaseActivity> screen;

    public Device() throws IOException {
        mediaStore = Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (String[] song : SONGS) {
            writeSong(new File(music, song[0] + "/" + song[1] + ".wav"));
        }
        mediaStore.scan(music);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));

        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        // As on a device, a screen that unbinds is not told that the service disconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);

        server = LocalServer.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(PreferenceUtil.KUGOU_URL, server.url("/kugou/"))
                .putString(PreferenceUtil.CCMIXTER_URL, server.url("/ccmixter/api/query?f=json&limit=40&query="))
                .putString(PreferenceUtil.LUA_SOURCE_URL, server.url("/lua/search.lua"))
                .putString(PreferenceUtil.SUGGEST_URL, server.url("/suggest?client=firefox&q="))
                .commit();
    }

    public void writeSong(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(LocalServer.wav(1));
        }
    }

    /**
     * A screen of the app, which binds the playback service as every screen does; shutDown
     * closes it.
     */
    public BaseActivity openScreen() {
        screen = Robolectric.buildActivity(BaseActivity.class).setup();
        waitFor(() -> MusicPlayer.mService != null);
        return screen.get();
    }

    /**
     * Ends what the device started; the app's static binding goes with it.
     */
    public void shutDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.stop();
        service.onDestroy();
        MusicPlayer.mService = null;
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

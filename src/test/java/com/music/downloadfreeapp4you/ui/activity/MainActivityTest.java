/*
 * Drives the app's main screen under Robolectric, from the splash hand-off through the drawer,
 * home tiles, options menu, sleep timer, back handling, download events and the storage
 * permission, and checks the screens, intents, dialogs and playback state each step leaves. Each
 * test builds a new Device in setUp and shuts it down in tearDown. Screens opened through open()
 * are recorded in opened and are destroyed first, so their lifecycles end before the device does.
 * launch() opens the main screen and waits until MusicPlayer has a service and a fragment sits in
 * the container. The drawer, tap and shown helpers then act on that screen.
 */
package com.music.downloadfreeapp4you.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.audiofx.AudioEffect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;
import com.music.downloadfreeapp4you.ui.fragment.DownloadedFragment;
import com.music.downloadfreeapp4you.ui.fragment.HomeFragment;
import com.music.downloadfreeapp4you.ui.fragment.MainFragment;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.ads.WaitingShowAdsDialog;
import com.music.searchui.utils.DownloadSongEvent;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Created before each test. tearDown shuts it down only after every recorded screen is
     * destroyed.
     */
    private Device device;
    /**
     * Set by launch(). A test that destroys this screen itself also removes it from opened, so
     * tearDown does not drive it through pause, stop and destroy a second time.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The activity behind controller, or the one the splash test opens from the splash's intent.
     */
    private MainActivity main;
    /**
     * The screens a test opened; they are closed after it, so none stays subscribed to the app's
     * events.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        device = new Device();
    }

    @After
    public void tearDown() {
        // Ends each recorded screen's lifecycle in the order it was opened, before the device is
        // shut down below.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        device.shutDown();
    }

    /**
     * Records the controller for teardown before setup() takes it through create, start and
     * resume. It returns the same controller, so callers can chain get().
     */
    private <T extends android.app.Activity> ActivityController<T> open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.setup();
    }

    /**
     * Waits for both conditions: a non-null MusicPlayer.mService and a fragment in the container.
     * Tests can then call MusicPlayer's static methods and inspect the first screen straight away.
     */
    private void launch() {
        controller = open(Robolectric.buildActivity(MainActivity.class));
        main = controller.get();
        Device.waitFor(() -> MusicPlayer.mService != null && shown() != null);
    }

    /**
     * Returns the fragment now in the main container, or null before one is committed.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Fires the menu item through the menu's own action path, as a tap would. It then idles, so
     * the fragment transaction and view changes are done before the caller asserts.
     */
    private void drawer(int item) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        Device.idle();
    }

    /**
     * Clicks a view of the main screen by id, then idles so work the click posted has run.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        Device.idle();
    }

    /**
     * The splash is built directly rather than through open(), because the test destroys it midway
     * to check that the main screen's service binding outlives it.
     */
    @Test
    public void splashGoesOnToTheMainScreenWhenTheWelcomeAdLoadsNothing() {
        ActivityController<SplashScreenActivity> splashScreen = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity splash = splashScreen.get();
        // The splash's 12 s fallback never comes due here: only the failed welcome ad moves it on.
        Device.waitFor(splash::isFinishing);
        // The splash's own started intent is reused to open the main screen, so whatever it
        // carries reaches MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        main = open(Robolectric.buildActivity(MainActivity.class, next)).get();
        // Opened from the splash, the main screen has recorded in preferences that home is
        // showing.
        assertTrue(PreferenceUtil.getInstance(main).isOnHomeScreen());
        // The splash is closed only after the main screen is up. The assert below then needs the
        // main screen still among the app's bound connections.
        splashScreen.pause().stop().destroy();
        Device.idle();
        assertTrue("the closed splash leaves the main screen's binding", shadowOf(device.app).getBoundServiceConnections().contains(main));
    }

    @Test
    public void theDrawerAndHomeTilesReachTheirScreens() {
        launch();
        assertTrue(shown() instanceof HomeFragment);

        // Each drawer item is tried in turn. Search online is a view over the container, not a
        // fragment in it, so its visibility changes, and going home hides it again.
        drawer(R.id.nav_library);
        assertTrue(shown() instanceof MainFragment);
        drawer(R.id.nav_downloaded);
        ViewPager pages = shown().requireView().findViewById(R.id.viewpager);
        // The downloaded item reuses the library's MainFragment and turns its pager to the
        // downloaded page.
        assertEquals(MainFragment.PAGE_DOWNLOADED, pages.getCurrentItem());
        drawer(R.id.nav_search_online);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_search_online).getVisibility());
        drawer(R.id.nav_home);
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.fragment_search_online).getVisibility());

        tap(R.id.ll_home_rate);
        // Without Play services the review flow fails, and the store's web page opens instead.
        Device.waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction())
                    && started.getDataString().endsWith("details?id=com.music.downloadfreeapp4you");
        });

        // The home search icon shows the same search view as the drawer item.
        tap(R.id.img_search_home);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_search_online).getVisibility());
        // Settings is reached from both the home tile and the options menu. Each
        // getNextStartedActivity call takes one intent off the queue, so the two asserts check
        // separate starts.
        tap(R.id.ll_home_setting);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals("the options menu's settings", SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.ll_home_privacy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_url), privacy.getDataString());
        // Sharing wraps a text intent in a chooser. The text inside ends with the app's package
        // name.
        drawer(R.id.nav_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("com.music.downloadfreeapp4you"));
    }

    /**
     * With checkActivities(true), the shadow app throws ActivityNotFoundException for an intent
     * nothing resolves, so the store fallback fails too. The test waits for that exception in the
     * log and then checks the screen is still open.
     */
    @Test
    public void rateWithNothingToOpenTheStoreLeavesTheMainScreenUp() {
        launch();
        shadowOf(device.app).checkActivities(true);
        tap(R.id.ll_home_rate);
        Device.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof ActivityNotFoundException));
        assertFalse(main.isFinishing());
    }

    /**
     * A resolver for the effects-panel action is registered before launch, so the equalizer item
     * finds an activity to start. The -1 default makes a missing session extra fail unless the
     * player's own id is -1.
     */
    @Test
    public void theEqualizerOpensTheSystemEffectsPanelForThePlayingSession() {
        Intent effects = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        ResolveInfo panel = new ResolveInfo();
        panel.activityInfo = new ActivityInfo();
        panel.activityInfo.packageName = "com.android.musicfx";
        panel.activityInfo.name = "ControlPanelEffect";
        shadowOf(device.app.getPackageManager()).addResolveInfoForIntent(effects, panel);
        launch();

        shadowOf(main).clickMenuItem(R.id.action_equalizer);
        // The panel is started for a result, so it is read from the for-result queue rather than
        // from getNextStartedActivity.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, opened.getAction());
        assertEquals(MusicPlayer.getAudioSessionId(), opened.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));
    }

    @Test
    public void theSleepTimerStopsPlaybackWhenItFiresAndSwitchingItOffCancelsIt() {
        launch();
        // With repeat-all set on a three-id queue, a stop seen after the long waits below is
        // credited to the timer rather than the queue running out.
        long[] queue = {1, 2, 3};
        MusicPlayer.setRepeatMode(MusicService.REPEAT_ALL);
        MusicPlayer.playAll(main, queue, 0, -1, ListenerUtil.IdType.NA, false);
        Device.idle();
        assertTrue(MusicPlayer.isPlaying());
        assertEquals("the drawer's header shows the song", MusicPlayer.getTrackName(),
                ((TextView) main.findViewById(R.id.song_title)).getText().toString());

        tap(R.id.ll_home_timer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Calls the dial's callback directly with 2, which sets a two-minute timer. The dialog's
        // label must read sleep_minutes formatted with 2.
        main.onCircleSeekBarChanged(null, 2);
        assertEquals(main.getString(R.string.sleep_minutes, 2), ((TextView) dialog.findViewById(R.id.txt_time_sleep)).getText().toString());
        SwitchCompat on = dialog.findViewById(R.id.switchSleep);
        // Switched on and then straight off. Three minutes of looper time pass the two-minute
        // mark, yet playback continues, so switching off cancelled the pending stop.
        on.setChecked(true);
        on.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue("switched off, the timer does nothing", MusicPlayer.isPlaying());

        on.setChecked(true);
        // Two minutes is 120 s. At 119 s playback still runs, and 2 s more, 121 s in all, crosses
        // the deadline, so playback has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue(MusicPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(MusicPlayer.isPlaying());
        // Reopening the timer dialog shows the switch unchecked once the timer has fired.
        tap(R.id.ll_home_timer);
        assertFalse("a timer that fired is off", ((SwitchCompat) ShadowDialog.getLatestDialog().findViewById(R.id.switchSleep)).isChecked());

        ((SwitchCompat) ShadowDialog.getLatestDialog().findViewById(R.id.switchSleep)).setChecked(true);
        // The timer is armed again and playback resumes before the main screen is destroyed. Three
        // minutes later the service itself must have stopped, with no screen left.
        MusicPlayer.playOrPause();
        Device.idle();
        controller.pause().stop().destroy();
        // Already destroyed, so it comes off the list tearDown walks, which would otherwise
        // destroy it twice.
        opened.remove(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse("the timer outlives the screen", device.service.isPlaying());
    }

    /**
     * The first back press leaves the library for home. On home, back shows an exit dialog: its
     * negative button keeps the screen and its positive button finishes it.
     */
    @Test
    public void backClosesTheLibraryThenAsksOnHomeBeforeExiting() {
        launch();
        drawer(R.id.nav_library);
        main.onBackPressed();
        Device.idle();
        assertTrue(shown() instanceof HomeFragment);

        main.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The dialog is taken before idling, so it is the one this back press opened. Idling then
        // lets the ad slot, the first child of its custom view, settle.
        ask = ShadowAlertDialog.getLatestAlertDialog();
        Device.idle();
        // The exit dialog's native ad loaded nothing, so it never shows.
        assertEquals(View.GONE, ((android.view.ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0).getVisibility());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFinishedDownloadShowsItsToastOnceAndTheScreenGoesOnWhenTheAdLoadsNothing() {
        launch();
        // Posted sticky, so EventBus keeps the event and hands it to any subscriber that registers
        // later. After the pause and resume below, the toast count must still be zero.
        EventBus.getDefault().postSticky(new DownloadSongEvent());
        Device.idle();
        assertEquals(main.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof WaitingShowAdsDialog && waiting.isShowing());
        // Two seconds of looper time are enough for the waiting dialog to close when no ad
        // arrives, and the screen must stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(waiting.isShowing());
        assertFalse(main.isFinishing());

        ShadowToast.reset();
        controller.pause().resume();
        Device.idle();
        assertEquals("the event is not shown again", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void aDeniedStoragePermissionLeavesDownloadedEmptyAndAGrantedOneListsTheFiles() throws IOException {
        // One song is written to the downloads folder and scanned into the media store before
        // launch. No storage permission is granted, so launch asks for one.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
        device.writeSong(new File(folder, "Ada Vale - Morning Light.wav"));
        device.mediaStore.scan(folder);
        launch();
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions.length > 0);

        drawer(R.id.nav_downloaded);
        Device.idle();
        // The downloaded page is a child fragment of the library fragment, so it is found by type
        // among that fragment's children.
        DownloadedFragment downloaded = (DownloadedFragment) shown().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadedFragment).findFirst().get();
        RecyclerView list = downloaded.requireView().findViewById(R.id.rc_video_list);
        assertEquals(View.VISIBLE, downloaded.requireView().findViewById(R.id.txt_list_empty).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        // Grants exactly what was asked for, then calls the result callback with the same request
        // code and PERMISSION_GRANTED for each permission, as the system's reply would.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(device.app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, granted);
        // The system's permission dialog paused the screen; it resumes when the dialog goes.
        controller.pause().resume();
        // Once access is granted, the list reloads to the one scanned file and the empty label is
        // hidden.
        Device.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, downloaded.requireView().findViewById(R.id.txt_list_empty).getVisibility());
    }
}

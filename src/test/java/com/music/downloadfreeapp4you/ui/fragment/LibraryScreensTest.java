/*
 * Robolectric tests that put each library screen (all songs, folders, play ranking, local search)
 * into a bare container in an activity opened by Device, then wait through Device.waitFor until
 * the rows of the screen's RecyclerView show the expected texts. setUp must run first, because
 * show() commits into the container's id. tearDown shuts the Device down after each test. The
 * texts helper reads only rows that are laid out, in screen order, so each expected list is what
 * is visible from top to bottom.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Recreated for every test in setUp and shut down in tearDown, so no test sees another's
     * device state.
     */
    private Device device;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        activity = device.openScreen();
        // Gives the activity a single empty container with the fragment_container id, which show()
        // adds into and findFragmentById later reads back.
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        device.shutDown();
    }

    @Test
    public void songsListsTheStoresSongsATapPlaysThemAndANewSongShowsUp() throws Exception {
        // show() commits synchronously, so requireView() already returns the inflated layout here.
        SongsFragment fragment = show(new SongsFragment());
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // The three titles come in A–Z order.
        Device.waitFor(() -> texts(list, R.id.text_item_title).equals(Arrays.asList("Blue Night", "Morning Light", "Paper Boats")));

        // Child 1 is the second visible row, Morning Light; tapping it queues all three songs and
        // starts at index 1, as the next three lines check.
        list.getChildAt(1).performClick();
        Device.waitFor(() -> "Morning Light".equals(MusicPlayer.getTrackName()));
        assertEquals(3, MusicPlayer.getQueue().length);
        assertEquals(1, MusicPlayer.getQueuePosition());
        // Tapping the third row moves playback to Paper Boats, so the indicator in row 1 must hide
        // and the one in row 2 show.
        list.getChildAt(2).performClick();
        // The now-playing mark moves with the song.
        Device.waitFor(() -> list.getChildAt(1).findViewById(R.id.now_playing_indicator).getVisibility() == View.INVISIBLE
                && list.getChildAt(2).findViewById(R.id.now_playing_indicator).getVisibility() == View.VISIBLE);

        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Writes a fourth song under Music/Harbour and scans the Music folder; the open list must
        // grow to 4 rows without the fragment being shown again.
        device.writeSong(new File(music, "Harbour/Tom Reed - Low Tide.wav"));
        device.mediaStore.scan(music);
        Device.waitFor(() -> texts(list, R.id.text_item_title).size() == 4);
    }

    @Test
    public void foldersListsTheFoldersHoldingSongsAndOneOpensItsSongs() {
        FoldersFragment fragment = show(new FoldersFragment());
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // Only folders that hold songs appear, named by folder and listed A–Z.
        Device.waitFor(() -> texts(list, R.id.text_item_title).equals(Arrays.asList("Harbour", "Road Songs")));
        // The subtitle counts the songs, singular for one ("1 song") and plural otherwise ("2
        // songs").
        assertEquals(Arrays.asList("1 song", "2 songs"), texts(list, R.id.text_item_subtitle));

        // Row 1 is Road Songs; the tap swaps a FolderSongsFragment into the same container, and
        // Device.idle() lets that transaction run before it is looked up.
        list.getChildAt(1).performClick();
        Device.idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof FolderSongsFragment);
        RecyclerView songs = shown.requireView().findViewById(R.id.recyclerview);
        Device.waitFor(() -> texts(songs, R.id.text_item_title).equals(Arrays.asList("Blue Night", "Morning Light")));
        // The opened folder's toolbar carries the folder's name.
        assertEquals("Road Songs", ((Toolbar) shown.requireView().findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void playRankingOrdersTheSongsByPlays() {
        // Reads the repository's song list synchronously; index 0 is Blue Night and index 2 is
        // Paper Boats, as the expected order below shows.
        List<Song> songs = ((ListenerApp) device.app).getApplicationComponent().repository().getAllSongs().toBlocking().first();
        PreferenceUtil counts = PreferenceUtil.getInstance(device.app);
        // Paper Boats gets two plays and Blue Night one, so the ranking is Paper Boats then Blue
        // Night, and Morning Light, with no plays, is not listed at all.
        counts.incrementPlayCount(songs.get(2).id);
        counts.incrementPlayCount(songs.get(2).id);
        counts.incrementPlayCount(songs.get(0).id);

        PlayRankingFragment fragment = show(new PlayRankingFragment());
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        Device.waitFor(() -> texts(list, R.id.text_item_title).equals(Arrays.asList("Paper Boats", "Blue Night")));
    }

    @Test
    public void searchFindsByTitleAndByArtistAndShowsTheEmptyViewForNoMatch() {
        SearchFragment fragment = show(new SearchFragment());
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);

        // The second argument submits the query; lower-case "paper" still matches the title "Paper
        // Boats", under a single "Songs" section header.
        fragment.mSearchView.setQuery("paper", true);
        Device.waitFor(() -> texts(list, R.id.section_header).equals(Arrays.asList("Songs"))
                && texts(list, R.id.text_item_title).equals(Arrays.asList("Paper Boats")));

        // "ada vale" matches no title, only the artist, and returns both of that artist's songs.
        fragment.mSearchView.setQuery("ada vale", true);
        Device.waitFor(() -> texts(list, R.id.text_item_title).equals(Arrays.asList("Blue Night", "Morning Light")));

        // A query that matches nothing empties the adapter and shows the empty view titled with
        // the no_result string.
        fragment.mSearchView.setQuery("nothing like it", true);
        Device.waitFor(() -> fragment.requireView().findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.no_result),
                ((TextView) fragment.requireView().findViewById(R.id.text_empty_title)).getText().toString());
    }

    /**
     * add rather than replace, so each test calls it once on the empty container; commitNow makes
     * the fragment's view exist when this returns.
     */
    private <F extends Fragment> F show(F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    /**
     * The texts of the view with that id in each row on screen, top to bottom.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without a view of that id, such as section headers when titles are asked for,
            // are skipped rather than counted.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}

/*
 * Tests going from a playlist's song to its album. A one-song playlist is shown, and its row
 * menu's go-to-album item opens the album's detail. That detail lists both album songs, shows the
 * album title and hides the remove-from-playlist entry, and its play button queues the album in
 * row order. setUp opens a screen from Device, gives it a container with the fragment-container
 * id, and indexes the device's songs by title so the test can look up ids.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentTest {

    private Device device;
    private AppCompatActivity activity;
    /**
     * Keyed by title; if two songs shared a title, the later one would replace the earlier.
     */
    private final Map<String, Song> songs = new HashMap<>();

    @Before
    public void setUp() throws IOException {
        device = new Device();
        activity = device.openScreen();
        FrameLayout container = new FrameLayout(activity);
        // shown() looks fragments up under this id, so the container must carry it.
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        for (Song song : ((ListenerApp) device.app).getApplicationComponent().repository().getAllSongs().toBlocking().first()) {
            songs.put(song.title, song);
        }
    }

    @After
    public void tearDown() {
        device.shutDown();
    }

    @Test
    public void goToAlbumListsTheAlbumsSongsAndTheFabPlaysThem() {
        // A playlist named Road trip holding only Morning Light.
        long playlist = MusicPlayer.createPlaylist(activity, "Road trip");
        MusicPlayer.addToPlaylist(activity, new long[]{songs.get("Morning Light").id}, playlist);
        // commitNow attaches the fragment before the wait below starts reading its list.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, PlaylistDetailFragment.newInstance(playlist, "Road trip")).commitNow();
        Device.waitFor(() -> titles().equals(List.of("Morning Light")));
        openRowMenu(0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the go-to-album item instead of clicking a
        // shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.popup_song_goto_album));

        Device.waitFor(() -> titles().equals(List.of("Blue Night", "Morning Light")));
        assertEquals("Road Songs", ((CollapsingToolbarLayout) shown().requireView().findViewById(R.id.collapsing_toolbar)).getTitle());
        openRowMenu(0);
        // Album rows hide the remove-from-playlist entry that playlist rows offer.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.popup_song_remove_playlist).isVisible());

        shown().requireView().findViewById(R.id.fab_play).performClick();
        // The play button starts with the first row, Blue Night. The queue then holds both album
        // songs in row order.
        Device.waitFor(() -> MusicPlayer.getCurrentAudioId() == songs.get("Blue Night").id);
        assertArrayEquals(new long[]{songs.get("Blue Night").id, songs.get("Morning Light").id}, MusicPlayer.getQueue());
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView list() {
        return shown().requireView().findViewById(R.id.recyclerview);
    }

    /**
     * Clicks the overflow button of a bound row. It throws if that row has no view holder.
     */
    private void openRowMenu(int position) {
        list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.popup_menu).performClick();
    }

    /**
     * Adds null for rows without a bound view holder, so an unbound row makes the comparison fail,
     * and waitFor retries, rather than throwing.
     */
    private List<String> titles() {
        RecyclerView list = list();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            titles.add(holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.text_item_title)).getText().toString());
        }
        return titles;
    }
}

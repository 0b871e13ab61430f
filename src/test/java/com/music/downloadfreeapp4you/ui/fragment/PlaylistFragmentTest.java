/*
 * Robolectric tests of the playlist screen: setUp opens a Device screen, picks the Morning Light
 * song from the repository and shows PlaylistFragment in a bare container. The tests work through
 * the real dialogs and the row popup menu with Robolectric shadows, and check results through
 * rows(). rows() and row() look up whichever fragment is currently in the container each time, so
 * the same helpers keep working after a playlist is opened and after the back stack is popped.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest {

    private Device device;
    private AppCompatActivity activity;
    /**
     * Found by title in setUp; it stays null if no song is titled Morning Light, and the tests
     * then fail on reading its id.
     */
    private Song morningLight;

    @Before
    public void setUp() throws IOException {
        device = new Device();
        activity = device.openScreen();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        // Reads the repository's songs synchronously; on duplicate titles the last match wins.
        for (Song song : ((ListenerApp) device.app).getApplicationComponent().repository().getAllSongs().toBlocking().first()) {
            if (song.title.equals("Morning Light")) {
                morningLight = song;
            }
        }
        // commitNow so the fragment's view exists before any test body runs.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PlaylistFragment()).commitNow();
    }

    @After
    public void tearDown() {
        device.shutDown();
    }

    @Test
    public void aNewPlaylistListsTheSongAddedToItUntilItIsRemoved() {
        // With no playlists, the screen shows only the "New playlist…" row, whose subtitle is
        // empty.
        Device.waitFor(() -> rows().equals(List.of("New playlist…")));
        // The "New playlist…" row opens the name prompt; idle lets the dialog show before
        // nameTheNewPlaylist reads it.
        row(0).performClick();
        Device.idle();
        nameTheNewPlaylist("Road trip");
        Device.waitFor(() -> rows().equals(List.of("New playlist…", "Road trip · 0 songs")));

        // In the add-to-playlist dialog, item 0 creates a new playlist and item 1 is the first
        // existing one, here Road trip.
        ListenerUtil.showAddPlaylistDialog(activity, new long[]{morningLight.id});
        Device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Device.waitFor(() -> rows().contains("Road trip · 1 song"));

        // Opening Road trip replaces the list with that playlist's songs, each row with a two-part
        // subtitle.
        row(1).performClick();
        Device.waitFor(() -> rows().equals(List.of("Morning Light · Ada Vale · Road Songs")));
        row(0).findViewById(R.id.popup_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The remove-from-playlist entry must be visible in this popup, since the row belongs to a
        // playlist.
        assertTrue(menu.getMenu().findItem(R.id.popup_song_remove_playlist).isVisible());
        // Fires the popup's listener directly with the remove item, the same path a tap on that
        // item takes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.popup_song_remove_playlist));
        Device.waitFor(() -> rows().isEmpty());

        // Going back shows the playlist list again, and Road trip's count is back to 0.
        activity.getSupportFragmentManager().popBackStackImmediate();
        Device.waitFor(() -> rows().equals(List.of("New playlist…", "Road trip · 0 songs")));
    }

    @Test
    public void addingToANewPlaylistCreatesItWithTheSongs() {
        ListenerUtil.showAddPlaylistDialog(activity, new long[]{morningLight.id});
        Device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Device.idle();
        nameTheNewPlaylist("Night drive");

        Device.waitFor(() -> rows().equals(List.of("New playlist…", "Night drive · 1 song")));
    }

    private void nameTheNewPlaylist(String name) {
        // Acts on the most recently shown dialog, so the name prompt must be the last dialog
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.input)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the playlist be created and the list refresh before the caller checks rows.
        Device.idle();
    }

    private RecyclerView list() {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown.requireView().findViewById(R.id.recyclerview);
    }

    private View row(int position) {
        // The position must be laid out; findViewHolderForAdapterPosition gives null otherwise and
        // this line then throws.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each row as "title · subtitle", or the title alone when the subtitle is empty.
     */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A missing holder adds null instead of being skipped, so list indexes keep matching
            // adapter positions and a comparison fails rather than shifting.
            if (holder == null) {
                rows.add(null);
                continue;
            }
            String title = ((TextView) holder.itemView.findViewById(R.id.text_item_title)).getText().toString();
            String subtitle = ((TextView) holder.itemView.findViewById(R.id.text_item_subtitle)).getText().toString();
            rows.add(subtitle.isEmpty() ? title : title + " · " + subtitle);
        }
        return rows;
    }
}

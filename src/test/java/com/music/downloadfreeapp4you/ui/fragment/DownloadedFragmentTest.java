/*
 * Tests the downloaded-files list against three files scanned from the downloads folder's
 * MusicDownload subfolder. The list first shows them in saved order and then sorts them by name.
 * Tapping a row plays that file. Deleting one removes the file, its row and its queue entry, and
 * the info sheet copies a file's path. setUp writes the files with spaced modification times,
 * grants audio read access and adds the fragment to the screen's content view with commitNow.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DownloadedFragmentTest {

    private Device device;
    private AppCompatActivity activity;
    private DownloadedFragment fragment;
    private File folder;

    @Before
    public void setUp() throws IOException {
        device = new Device();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
        // Newest first, the saved order until the user sorts: b, c, a.
        String[] names = {"b.wav", "c.wav", "a.wav"};
        // Each file is a minute older than the one before: b gets now, c gets now minus 60000 ms
        // and a gets now minus 120000 ms.
        long now = System.currentTimeMillis();
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            device.writeSong(file);
            file.setLastModified(now - i * 60000L);
        }
        device.mediaStore.scan(folder);
        // Granted before the fragment is added, so the list can load without asking for
        // permission.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        activity = device.openScreen();
        fragment = new DownloadedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        device.shutDown();
    }

    @Test
    public void listsTheDownloadsSortsThemByNamePlaysOneAndDeletesOne() {
        Device.waitFor(() -> rows().equals(List.of("b.wav", "c.wav", "a.wav")));

        fragment.requireView().findViewById(R.id.img_sort).performClick();
        clickPopupItem(0); // Name A–Z
        Device.waitFor(() -> rows().equals(List.of("a.wav", "b.wav", "c.wav")));

        row(1).performClick();
        // After the sort, row 1 is b.wav, and its track name is checked as b.
        Device.waitFor(() -> "b".equals(MusicPlayer.getTrackName()));

        // Deletes row 2, c.wav. After the confirm button, the test delivers the REQUEST_DELETE
        // result with RESULT_OK itself, and only then are the file, the row and the queue entry
        // gone.
        rowMenu(2, R.id.popup_song_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        fragment.onActivityResult(ListenerUtil.REQUEST_DELETE, Activity.RESULT_OK, null);
        Device.waitFor(() -> rows().equals(List.of("a.wav", "b.wav")));
        assertFalse(new File(folder, "c.wav").exists());
        // The queue, three long when b was played, loses the deleted file.
        assertEquals(2, MusicPlayer.getQueue().length);
    }

    @Test
    public void theInfoSheetCopiesThePath() {
        Device.waitFor(() -> rows().size() == 3);
        // Row 0 is b.wav in the saved order, so the copied path must be b.wav's.
        rowMenu(0, R.id.popup_show_local);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ll_file_location).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(new File(folder, "b.wav").getAbsolutePath(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private RecyclerView list() {
        return fragment.requireView().findViewById(R.id.rc_video_list);
    }

    /**
     * Throws if that position has no bound view holder.
     */
    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the row's more button and calls the resulting popup's listener with the given item.
     */
    private void rowMenu(int position, int item) {
        row(position).findViewById(R.id.img_more_act).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Adds null for unbound rows, so a partial list fails the comparison, and waitFor retries,
     * instead of throwing.
     */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txt_name_video)).getText().toString());
        }
        return rows;
    }

    /**
     * Clicks an item of the popup menu on screen, an AppCompat one that only the window manager
     * knows of.
     */
    private void clickPopupItem(int position) {
        // Idles first so the popup is attached before its window is searched.
        Device.idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(WindowManager.class));
        // Searches each window root and clicks in the first one that holds a ListView.
        for (View root : windowManager.getViews()) {
            ListView items = findListView(root);
            if (items != null) {
                // Passes a null view and uses the position as the item id too.
                items.performItemClick(null, position, position);
                return;
            }
        }
        throw new AssertionError("no popup menu");
    }

    /**
     * Depth-first search over the view and its children in child order. It returns the first
     * ListView found, the view itself included, or null.
     */
    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

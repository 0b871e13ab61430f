/*
 * Robolectric tests of the online search screen and the download path behind it. Most tests first
 * call initSearch, which stores the script url preference and waits for LibraryUtils.initConfig to
 * report the search library ready. Only then does open() show SearchOnlineFragment in the
 * activity's content view and bind its layout. Queries go through the edit box and the search
 * icon; results are read from VideoResultAdapter's item list, and rows through row(), which waits
 * until a row is laid out. tearDown clears sticky EventBus events, so a download event posted in
 * one test is gone before the next.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.config.msserverconfig.GetConfigCallback;
import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.databinding.FragmentSearchOnlineBinding;
import com.music.downloadfreeapp4you.download.data.DownloadDataAsyncTask;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.online.SongDownloader;
import com.music.downloadfreeapp4you.online.SuggestionAdapter;
import com.music.downloadfreeapp4you.online.VideoResultAdapter;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.library.LibraryUtils;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.database.MyDatabaseHelper;
import com.music.searchui.object.SearchSuggestionObject;
import com.music.searchui.utils.DownloadSongEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchOnlineFragmentTest {

    private Device device;
    private AppCompatActivity activity;
    /**
     * Binding built over the shown fragment's views; it is set only once open() has run.
     */
    private FragmentSearchOnlineBinding binding;

    @Before
    public void setUp() throws Exception {
        // Only the Device is built here; the screen opens in open(), after each test has
        // configured the search.
        device = new Device();
    }

    @After
    public void tearDown() {
        device.shutDown();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Starts the search engine as the app does, with the stand-in server's script, or with none
     * for an empty url (the engine's state outlives a test).
     */
    private void initSearch(String scriptUrl) {
        // commit() writes synchronously, so initConfig below reads the new url.
        PreferenceManager.getDefaultSharedPreferences(device.app).edit()
                .putString(PreferenceUtil.LUA_SOURCE_URL, scriptUrl).commit();
        // Set from the config callback, which may run off the test thread, hence the atomic flag.
        AtomicBoolean answered = new AtomicBoolean();
        LibraryUtils.initConfig(device.app, new GetConfigCallback() {
            @Override
            public void onFinished_InitLibSearch() {
                answered.set(true);
            }

            @Override
            public void onNoInternet_UsingCacheConfig() {
            }

            @Override
            public void onFinished() {
            }
        });
        Device.waitFor(answered::get);
    }

    private void open() {
        activity = device.openScreen();
        SearchOnlineFragment fragment = new SearchOnlineFragment();
        // Adds to the activity's content view and commits now so requireView() works on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // bind() wraps the fragment's existing views instead of inflating new ones, so the tests
        // act on the screen the user sees.
        binding = FragmentSearchOnlineBinding.bind(fragment.requireView());
    }

    private void search(String query) {
        // Fills the box, then taps the search icon; the tap starts the search.
        binding.edtSearch.setText(query);
        binding.icSearch.performClick();
    }

    private ArrayList<Object> results() {
        // Assumes the results list uses a VideoResultAdapter; items are plain Objects.
        return ((VideoResultAdapter) binding.rcSearchResult.getAdapter()).getItemsList();
    }

    private List<String> resultTitles() {
        List<String> titles = new ArrayList<>();
        for (Object result : results()) {
            // Every result is cast to VideoEntity, so any other kind of item in the list would
            // throw here.
            titles.add(((VideoEntity) result).getVideoTitle());
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only once its row is laid out, so this waits before reading itemView.
        Device.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchThroughTheScriptListsItsResultsAndLoadsTheNextPageAtTheEnd() {
        initSearch(device.server.url("/lua/search.lua"));
        open();

        search("ada tom");

        // the script answers three a page; the list's end asks for the fourth
        Device.waitFor(() -> results().size() == 4);
        // Three results from the first page plus one from the second make the four titles.
        assertEquals(Arrays.asList("Morning Light", "Paper Boats", "River Road", "Echo Canyon"), resultTitles());
        // Once loaded, both progress bars and the no-result text are hidden.
        assertEquals(View.GONE, binding.pbSearch.getVisibility());
        assertEquals(View.GONE, binding.pbLoadMore.getVisibility());
        assertEquals(View.GONE, binding.txtNoResult.getVisibility());
    }

    @Test
    public void withoutAScriptASearchListsCcmixterUploadsAndNoneShowsNoResult() {
        // An empty url leaves the engine without a script, so results come from ccmixter uploads.
        initSearch("");
        open();

        search("night & rain");
        Device.waitFor(() -> !results().isEmpty());
        assertEquals(Arrays.asList("Blue Night", "Slow Rain"), resultTitles());
        VideoEntity first = (VideoEntity) results().get(0);
        // A scriptless result is typed "ccmixter" and carries its artist.
        assertEquals("ccmixter", first.getVideoType());
        assertEquals("The Quiet Rooms", first.getArtist_name());

        // A query with no uploads shows the no-result text, leaves the list empty and hides the
        // progress bar.
        search("zither");
        Device.waitFor(() -> binding.txtNoResult.getVisibility() == View.VISIBLE);
        assertTrue(results().isEmpty());
        assertEquals(View.GONE, binding.pbSearch.getVisibility());
    }

    @Test
    public void historyIsSavedSuggestedWithTheServiceAndDeletedByALongPress() {
        initSearch("");
        open();
        search("Blue Night");
        Device.waitFor(() -> !results().isEmpty());
        // The query is kept in history lower-cased: "Blue Night" is stored as "blue night".
        assertEquals(Arrays.asList("blue night"), new MyDatabaseHelper(device.app).getAllHistory());

        // Typing shows the suggestion panel at once; the list itself fills later.
        binding.edtSearch.setText("b");
        assertEquals(View.VISIBLE, binding.rlBoundSuggestionLayout.getVisibility());
        ArrayList<SearchSuggestionObject> suggestions = ((SuggestionAdapter) binding.recyclerSuggestion.getAdapter()).getObjects();
        // the service's "Blue Night" is the history's own, so it comes once
        Device.waitFor(() -> suggestions.size() == 2);
        // History suggestions come before the service's suggestions.
        assertEquals("blue night", suggestions.get(0).getTitle());
        assertEquals(SearchSuggestionObject.TYPE_HISTORY, suggestions.get(0).getType());
        assertEquals("Paper Boats", suggestions.get(1).getTitle());
        assertEquals(SearchSuggestionObject.TYPE_SEARCH_ONLINE, suggestions.get(1).getType());

        // a long press on a suggestion of the service deletes nothing
        row(binding.recyclerSuggestion, 1).performLongClick();
        assertEquals(2, suggestions.size());
        // A long press on the history row removes it from the list and from the database, so Paper
        // Boats moves up to index 0.
        row(binding.recyclerSuggestion, 0).performLongClick();
        assertEquals("Paper Boats", suggestions.get(0).getTitle());
        assertTrue(new MyDatabaseHelper(device.app).getAllHistory().isEmpty());

        // the icon puts the suggestion into the box; a tap searches it
        row(binding.recyclerSuggestion, 0).findViewById(R.id.imgSuggestion).performClick();
        assertEquals("Paper Boats", binding.edtSearch.getText().toString());
        // The new box text refreshes the suggestions, leaving only Paper Boats.
        Device.waitFor(() -> suggestions.size() == 1);
        // A tap hides the suggestion panel and searches the suggestion.
        row(binding.recyclerSuggestion, 0).performClick();
        assertEquals(View.GONE, binding.rlBoundSuggestionLayout.getVisibility());
        Device.waitFor(() -> !results().isEmpty());
        assertEquals(Arrays.asList("Paper Boats"), resultTitles());
        // Only the new query is in history now, because the earlier entry was deleted above.
        assertEquals(Arrays.asList("paper boats"), new MyDatabaseHelper(device.app).getAllHistory());
    }

    @Test
    public void aResultWithoutALinkGetsItsLinkThenPlays() {
        initSearch(device.server.url("/lua/search.lua"));
        open();
        search("morning");
        Device.waitFor(() -> !results().isEmpty());
        VideoEntity result = (VideoEntity) results().get(0);
        // The script's result arrives with an empty stream link, so the link must be fetched
        // before it can play.
        assertEquals("", result.getStream_link());

        // The tap fetches the link first and only then starts playback.
        row(binding.rcSearchResult, 0).performClick();

        String link = device.server.url("/lua/media/ml01.wav");
        Device.waitFor(() -> link.equals(MusicPlayer.getStreamLink()));
        // The fetched link is written back into the same result object, which is also marked as
        // played.
        assertEquals(link, result.getStream_link());
        assertTrue(result.isPlayed());
        assertEquals("Morning Light", MusicPlayer.getTrackName());
        Device.waitFor(MusicPlayer::isPlaying);
    }

    @Test
    public void aLinkThatCantBeHadLetsTheRowBeTriedAgain() {
        String script = device.server.url("/lua/search.lua");
        initSearch(script);
        open();
        search("morning");
        Device.waitFor(() -> !results().isEmpty());
        // without the script no link can be had
        initSearch("");

        View row = row(binding.rcSearchResult, 0);
        row.performClick();

        // A failed fetch shows the retry toast, hides the row's spinner and shows the download
        // icon again, so the row can be tapped once more.
        String error = device.app.getString(R.string.error_occurred_please_try_again_later);
        Device.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, row.findViewById(R.id.pbLoadingGetLink).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgDownload).getVisibility());
        // With the script back, a second tap on the same row gets the link and plays it.
        initSearch(script);
        row.performClick();
        String link = device.server.url("/lua/media/ml01.wav");
        Device.waitFor(() -> link.equals(MusicPlayer.getStreamLink()));
    }

    @Test
    public void aDownloadWritesTheFilePostsTheEventAndShowsUnderDownloaded() {
        initSearch("");
        open();
        search("paper");
        Device.waitFor(() -> !results().isEmpty());

        // Downloads the first result through its download icon, without playing it.
        row(binding.rcSearchResult, 0).findViewById(R.id.imgDownload).performClick();

        // the screen that hosts the search takes the event and says so, as every screen does
        String done = device.app.getString(R.string.download_success);
        Device.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // The file lands in Downloads/MusicDownload, named "Artist - Title.wav".
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
        File file = new File(folder, "Ada Vale - Paper Boats.wav");
        // the stand-in serves the file only with ccMixter's Referer
        assertTrue(file.length() > 44);

        // the media scan the download asked for, then the Downloaded screen's query
        Device.idle();
        AtomicReference<ArrayList<Song>> downloaded = new AtomicReference<>();
        // Queries the same MusicDownload folder; the callback is set before execute() so the
        // result cannot be missed.
        DownloadDataAsyncTask task = new DownloadDataAsyncTask(device.app, "MusicDownload");
        task.setOnDownloadData(downloaded::set);
        task.execute();
        Device.waitFor(() -> downloaded.get() != null);
        // The scanned download is the folder's only song, at the path just written.
        assertEquals(1, downloaded.get().size());
        assertEquals(file.getAbsolutePath(), downloaded.get().get(0).path);
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndPostsNoEvent() {
        // A hand-built ccmixter result whose referrer and stream link point at paths with no file
        // behind them.
        VideoEntity missing = new VideoEntity();
        missing.setVideoTitle("Nowhere");
        missing.setArtist_name("Nobody");
        missing.setVideoType("ccmixter");
        missing.setCcmixterReferrer(device.server.url("/ccmixter/files/Nobody/none"));
        missing.setStream_link(device.server.url("/ccmixter/content/Nobody/none.wav"));

        // Starts the download directly, with no search screen open.
        SongDownloader.download(device.app, missing);

        String error = device.app.getString(R.string.error_occurred_please_try_again_later);
        Device.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
        // The failed download leaves no partial file and no sticky DownloadSongEvent.
        assertFalse(new File(folder, "Nobody - Nowhere.wav").exists());
        assertNull(EventBus.getDefault().getStickyEvent(DownloadSongEvent.class));
    }

    @Test
    public void withoutANetworkASearchShowsTheLostConnection() {
        initSearch("");
        open();
        // Clearing the active network makes the device look offline before the search is made.
        shadowOf((ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        search("quiet");

        // Offline, the search shows the no-network text, hides the progress bar and lists nothing.
        Device.waitFor(() -> binding.txtNoNetwork.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.pbSearch.getVisibility());
        assertTrue(results().isEmpty());
    }
}

/*
 * Runs online searches from a text box. Typing fills a suggestion list from the local history
 * database and a suggestion service. A search hides that list, stores the query, checks the
 * network and asks ApiServices for the first page of results. Results, further pages and the one
 * native ad requested per search all go into the shared results list behind resultAdapter. Each
 * asynchronous answer carries the searchCount value of the search that asked for it, and it is
 * dropped once a newer search has started or the view is gone (binding is null). Clicks come back
 * through VideoResultAdapter.Listener to play or download a VideoEntity.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.music.downloadfreeapp4you.databinding.FragmentSearchOnlineBinding;
import com.music.downloadfreeapp4you.online.SongDownloader;
import com.music.downloadfreeapp4you.online.SuggestionAdapter;
import com.music.downloadfreeapp4you.online.SuggestionFetcher;
import com.music.downloadfreeapp4you.online.VideoResultAdapter;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.util.Utils;
import com.music.downloadfreeapp4you.util.ads.AdsKey;
import com.music.downloadfreeapp4you.util.ads.ToponadNativeEntity;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchapi.ApiServices;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.database.MyDatabaseHelper;
import com.music.searchui.object.AdmobNativeEntity;
import com.music.searchui.object.SearchSuggestionObject;

import java.util.ArrayList;

/**
 * The online search screen. While the query is typed it suggests earlier searches and what the
 * suggestion service offers; a search lists the results of ApiServices, loads the next page at
 * the end of the list and takes one native ad after the first results. A result plays in
 * MusicService or downloads into Download/MusicDownload.
 */
public class SearchOnlineFragment extends Fragment implements VideoResultAdapter.Listener {

    // where the native ad goes among the first results
    private static final int AD_POSITION = 2;

    private FragmentSearchOnlineBinding binding;
    private MyDatabaseHelper historyDatabase;
    /**
     * Rows of the suggestion list; the adapter's callbacks index into it by position.
     */
    private final ArrayList<SearchSuggestionObject> suggestions = new ArrayList<>();
    /**
     * Holds VideoEntity rows and, once one loads, an ad object, so a position in it is not a video
     * index.
     */
    private final ArrayList<Object> results = new ArrayList<>();
    private SuggestionAdapter suggestionAdapter;
    private VideoResultAdapter resultAdapter;
    /**
     * Kept in a field because its load listener reads the ad back through atNative.getNativeAd().
     */
    private ATNative atNative;

    /**
     * The query the results are for, the token of their next page (null after the last one), and
     * a count of the searches made: the answers of an earlier search are dropped.
     */
    private String query;
    private Object nextPageToken;
    /**
     * Set while a page request is out, because onScrolled keeps firing at the bottom and would
     * otherwise ask for the same page again. search() clears it.
     */
    private boolean loadingMore;
    private int searchCount;
    // true while the screen itself puts the query into the box, which then suggests nothing
    private boolean settingText;

    public SearchOnlineFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchOnlineBinding.inflate(inflater, container, false);
        Context context = requireContext();
        historyDatabase = new MyDatabaseHelper(context);

        suggestionAdapter = new SuggestionAdapter(suggestions, context);
        // A tapped suggestion searches for its title straight away.
        suggestionAdapter.setOnSuggestionItemClick(position -> search(suggestions.get(position).getTitle()));
        suggestionAdapter.setOnSuggestionLongClick(this::deleteHistory);
        // The icon copies the title into the box without searching and puts the cursor at its end.
        // The text watcher then shows suggestions for that title.
        suggestionAdapter.setOnClickIconSuggestion(position -> {
            binding.edtSearch.setText(suggestions.get(position).getTitle());
            binding.edtSearch.setSelection(binding.edtSearch.length());
        });
        binding.recyclerSuggestion.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSuggestion.setAdapter(suggestionAdapter);

        resultAdapter = new VideoResultAdapter(requireActivity(), results, new ApiServices(), this);
        binding.rcSearchResult.setLayoutManager(new LinearLayoutManager(context));
        binding.rcSearchResult.setAdapter(resultAdapter);
        // canScrollVertically(1) is false once the list can move no further down, that is, when
        // the last row is in view.
        binding.rcSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // also called after a layout, so results that don't fill the list load more too
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, and it is updated even while
                // settingText is set.
                binding.imgRemoveText.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                if (!settingText) {
                    showSuggestions(s.toString());
                }
            }
        });
        // Only the keyboard's search action runs a search. Returning false lets other actions keep
        // their default handling.
        binding.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.getText().toString());
                return true;
            }
            return false;
        });
        binding.icSearch.setOnClickListener(view -> search(binding.edtSearch.getText().toString()));
        binding.imgRemoveText.setOnClickListener(view -> {
            // Clearing the text also goes through the watcher, which hides this icon and lists
            // suggestions for the empty text.
            binding.edtSearch.setText("");
            Utils.showKeyboard(binding.edtSearch);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Async callbacks test binding for null to learn that the view is gone. The two lists stay
        // in their fields, so a view rebuilt by onCreateView shows the same rows.
        binding = null;
    }

    /**
     * Shows the earlier searches that contain the text, then adds what the suggestion service
     * offers for it, unless the text has changed meanwhile.
     */
    private void showSuggestions(String text) {
        // History rows go in first and are drawn at once; online rows are appended when the fetch
        // answers.
        suggestions.clear();
        for (String history : historyDatabase.getHistoriesFromString(text)) {
            suggestions.add(suggestion(history, SearchSuggestionObject.TYPE_HISTORY));
        }
        suggestionAdapter.notifyDataSetChanged();
        binding.rlBoundSuggestionLayout.setVisibility(View.VISIBLE);
        // Blank text still shows the history rows but asks the service nothing, and the fetch gets
        // the trimmed text.
        if (text.trim().isEmpty()) {
            return;
        }
        SuggestionFetcher.fetch(requireContext(), text.trim(), online -> {
            // The answer is dropped if the view is gone, if a search has since hidden the list, or
            // if the box no longer holds exactly the untrimmed text it was asked for. For example,
            // typing "ab" after asking for "a" discards the answer for "a".
            if (binding == null || binding.rlBoundSuggestionLayout.getVisibility() != View.VISIBLE
                    || !binding.edtSearch.getText().toString().equals(text)) {
                return;
            }
            for (String title : online) {
                SearchSuggestionObject suggestion = suggestion(title, SearchSuggestionObject.TYPE_SEARCH_ONLINE);
                // An online suggestion equal, by SearchSuggestionObject.equals, to one already
                // listed is skipped.
                if (!suggestions.contains(suggestion)) {
                    suggestions.add(suggestion);
                }
            }
            suggestionAdapter.notifyDataSetChanged();
        });
    }

    private static SearchSuggestionObject suggestion(String title, int type) {
        SearchSuggestionObject suggestion = new SearchSuggestionObject();
        suggestion.setTitle(title);
        suggestion.setType(type);
        return suggestion;
    }

    private void deleteHistory(int position) {
        // The title is read before the row is removed, because removing shifts every later
        // position.
        historyDatabase.deleteHistoryItem(suggestions.get(position).getTitle());
        suggestions.remove(position);
        suggestionAdapter.notifyItemRemoved(position);
    }

    private void search(String text) {
        // Blank or whitespace-only input does nothing; otherwise the trimmed text becomes the
        // query.
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        // setText fires the text watcher at once, so the flag around it keeps the suggestion list
        // from reopening for the query being searched.
        settingText = true;
        binding.edtSearch.setText(query);
        binding.edtSearch.setSelection(query.length());
        settingText = false;
        binding.rlBoundSuggestionLayout.setVisibility(View.GONE);
        Utils.hideKeyBoard(binding.edtSearch);
        // the history keeps the lower case form that its lookup and delete compare with
        historyDatabase.addHistoryIfNotExist(query.toLowerCase());

        // Stepping the counter makes any answer still out for an earlier search stale. The paging
        // state and rows are reset, so loadMore waits for this search's first page.
        int search = ++searchCount;
        this.query = query;
        nextPageToken = null;
        loadingMore = false;
        results.clear();
        resultAdapter.notifyDataSetChanged();
        binding.txtNoResult.setVisibility(View.GONE);
        binding.txtNoNetwork.setVisibility(View.GONE);
        binding.pbLoadMore.setVisibility(View.GONE);
        binding.pbSearch.setVisibility(View.VISIBLE);
        NetworkUtils.checkInternet(requireContext(), isConnected -> {
            // For example, searches 1 and then 2 leave searchCount at 2, so answers tagged 1 are
            // ignored here and below.
            if (binding == null || search != searchCount) {
                return;
            }
            if (!isConnected) {
                binding.pbSearch.setVisibility(View.GONE);
                binding.txtNoNetwork.setVisibility(View.VISIBLE);
                return;
            }
            ApiServices.search(requireContext(), query, (videos, pageToken) -> {
                if (binding == null || search != searchCount) {
                    return;
                }
                binding.pbSearch.setVisibility(View.GONE);
                binding.txtNoResult.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                // A null token here means there is only one page, and loadMore will not ask for
                // more.
                nextPageToken = pageToken;
                results.addAll(videos);
                resultAdapter.notifyDataSetChanged();
                // An ad is asked for only when the first page has rows, and it is tagged with this
                // search.
                if (!videos.isEmpty()) {
                    loadNativeAd(search);
                }
            });
        });
    }

    private void loadMore() {
        // Makes no request while another is out, before the first page has set a token, or after
        // the last page.
        if (binding == null || loadingMore || nextPageToken == null) {
            return;
        }
        loadingMore = true;
        // Reads searchCount without stepping it, because paging belongs to the current search and
        // a newer search makes this answer stale.
        int search = searchCount;
        binding.pbLoadMore.setVisibility(View.VISIBLE);
        ApiServices.searchMore(requireContext(), query, nextPageToken, (videos, pageToken) -> {
            // A stale answer returns without clearing loadingMore; search() has already cleared it
            // for the new query.
            if (binding == null || search != searchCount) {
                return;
            }
            loadingMore = false;
            binding.pbLoadMore.setVisibility(View.GONE);
            nextPageToken = pageToken;
            // Only the appended range is announced, so rows already shown are not bound again.
            int start = results.size();
            results.addAll(videos);
            resultAdapter.notifyItemRangeInserted(start, videos.size());
        });
    }

    /**
     * Loads one native ad of the network the config names; only an ad that loads takes a slot.
     */
    private void loadNativeAd(int search) {
        Context context = requireContext();
        ConfigEntity config = ConfigUtils.configApp(context);
        // Nothing loads when the config turns the search-screen native ad off; otherwise
        // isOnToponad picks the ATNative request or the Google AdLoader.
        if (!config.isAds_NativeSearchScreen()) {
            return;
        }
        if (config.isOnToponad()) {
            // The listener reads the ad back through the field, which already holds this ATNative
            // when makeAdRequest runs.
            atNative = new ATNative(context, AdsKey.getKeyToponad().admob_nativeSearchScreen, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    NativeAd nativeAd = atNative.getNativeAd();
                    if (nativeAd != null) {
                        insertAd(search, new ToponadNativeEntity(nativeAd));
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                }
            });
            atNative.makeAdRequest();
        } else {
            // Each path wraps its ad in its own entity type before insertAd adds it to the
            // results.
            new AdLoader.Builder(context, AdsKey.getKeyAdmob().admob_nativeSearchScreen)
                    .forNativeAd(nativeAd -> insertAd(search, new AdmobNativeEntity(nativeAd)))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    private void insertAd(int search, Object ad) {
        if (binding == null || search != searchCount) {
            return;
        }
        // Math.min keeps the index in range. With five rows the ad becomes the third row, at index
        // 2; with one row it goes at index 1, after that row. Pages appended earlier don't change
        // the index.
        results.add(Math.min(AD_POSITION, results.size()), ad);
        // every row is bound again, so each row's clicks know its new position
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoItemClick(VideoEntity videoEntity) {
        FirebaseEventUtils.getInstances().logEventUserPlayOnline(requireContext(), videoEntity.getVideoId(), videoEntity.getVideoTitle());
        MusicPlayer.playOnline(videoEntity);
    }

    @Override
    public void onDownloadClick(int pos) {
        // Positions count the ad row and may be stale after an insert, so the row must exist and
        // be a VideoEntity before it is downloaded.
        if (pos < 0 || pos >= results.size() || !(results.get(pos) instanceof VideoEntity)) {
            return;
        }
        VideoEntity videoEntity = (VideoEntity) results.get(pos);
        FirebaseEventUtils.getInstances().logEventUserDownloadFile(requireContext(), videoEntity.getVideoId(), videoEntity.getVideoTitle(), videoEntity.getVideoType());
        SongDownloader.download(requireContext(), videoEntity);
    }
}

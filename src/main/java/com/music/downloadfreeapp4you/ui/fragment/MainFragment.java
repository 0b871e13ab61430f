/*
 * Hosts the library's tabs in a view pager and opens the tab named by the "page" argument. The
 * page order lives in two places, TITLES and the switch in getItem, and both must stay in step
 * with PAGE_SONGS and PAGE_DOWNLOADED. The toolbar menu opens a SearchFragment.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.databinding.FragmentMainBinding;
import com.music.downloadfreeapp4you.util.NavigationUtil;

/**
 * The library: one tab per list of the device's music. The toolbar's search finds songs.
 */
public class MainFragment extends Fragment {

    /**
     * Page indexes for newInstance; in getItem, 0 is SongsFragment and 4 is DownloadedFragment.
     */
    public static final int PAGE_SONGS = 0;
    public static final int PAGE_DOWNLOADED = 4;

    /**
     * Tab titles in page order; its length, 5, is also the page count and the off-screen limit.
     */
    private static final int[] TITLES = {R.string.songs, R.string.folders, R.string.playlists,
            R.string.play_ranking, R.string.downloaded};

    public static MainFragment newInstance(int page) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMainBinding binding = FragmentMainBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(R.string.library);
        binding.toolbar.inflateMenu(R.menu.menu_library);
        // Any menu item opens the search; the item isn't checked.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            NavigationUtil.navigateToFragment(requireActivity(), new SearchFragment());
            return true;
        });
        // With this behavior only the shown page reaches RESUMED, so PlayRankingFragment's
        // onResume reload runs when its tab is selected.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new SongsFragment();
                    case 1:
                        return new FoldersFragment();
                    case 2:
                        return new PlaylistFragment();
                    case 3:
                        return new PlayRankingFragment();
                    // Position 4, and any other, gets DownloadedFragment.
                    default:
                        return new DownloadedFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // A limit of 5 keeps all pages alive, so each tab's list and its observers stay loaded
        // while other tabs show.
        binding.viewpager.setOffscreenPageLimit(TITLES.length);
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Only on first creation: after a restore the pager keeps the tab the user was on.
        if (savedInstanceState == null) {
            binding.viewpager.setCurrentItem(requireArguments().getInt("page"));
        }
        return binding.getRoot();
    }
}

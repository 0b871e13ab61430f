/*
 * Builds the home screen and gives all six of its tiles one click listener, leaving MainActivity
 * to tell the taps apart.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.music.downloadfreeapp4you.databinding.FragmentHomeBinding;
import com.music.downloadfreeapp4you.ui.activity.MainActivity;
import com.music.downloadfreeapp4you.ui.activity.MainActivityViewClickListener;

/**
 * Home: the search box and the tiles for the sleep timer, settings, rating and the privacy policy.
 * MainActivity answers the taps.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        // The cast needs a MainActivity host; any other activity throws ClassCastException here.
        View.OnClickListener onTile = new MainActivityViewClickListener((MainActivity) requireActivity(), 0);
        // Adding a tile means adding its view to this array; the shared listener receives the
        // tapped view to tell them apart.
        for (View tile : new View[]{binding.imgBgSearch, binding.imgSearchHome, binding.llHomeTimer,
                binding.llHomeSetting, binding.llHomeRate, binding.llHomePrivacy}) {
            tile.setOnClickListener(onTile);
        }
        return binding.getRoot();
    }
}

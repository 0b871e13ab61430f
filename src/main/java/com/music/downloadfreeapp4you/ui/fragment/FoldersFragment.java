/*
 * Lists the folders that hold songs and opens a FolderSongsFragment for the folder tapped.
 * onCreate injects the presenter and attaches this view; onViewCreated sets up the list, registers
 * a media-store observer and asks for the folders, which return through showFolders or
 * showEmptyView into the inner adapter. Any later change to the audio table repeats loadFolders
 * until onDestroyView unregisters the observer and unsubscribes the presenter. Each row reads a
 * FolderInfo's name, song count and path.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.databinding.FragmentRecyclerviewBinding;
import com.music.downloadfreeapp4you.databinding.ItemListLinearLayoutItemBinding;
import com.music.downloadfreeapp4you.injector.component.DaggerFoldersComponent;
import com.music.downloadfreeapp4you.injector.module.FolderModule;
import com.music.downloadfreeapp4you.mvp.contract.FoldersContract;
import com.music.downloadfreeapp4you.mvp.model.FolderInfo;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders that hold songs; a tap opens the folder's songs. Reloads when the media store
 * changes.
 */
public class FoldersFragment extends Fragment implements FoldersContract.View {

    /**
     * Filled by the injection in onCreate; null before it.
     */
    FoldersContract.Presenter mPresenter;

    private FragmentRecyclerviewBinding mBinding;
    private FolderAdapter mAdapter;

    /**
     * Runs on the main thread through the main-looper handler, and reloads the whole folder list
     * on any change below the audio table.
     */
    private final ContentObserver mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            mPresenter.loadFolders();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, which uses mPresenter.
        DaggerFoldersComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .folderModule(new FolderModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRecyclerviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new FolderAdapter();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.setAdapter(mAdapter);
        // Registered after the adapter is set up, since a reload ends in mAdapter.setFolders.
        requireContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
        mPresenter.loadFolders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().getContentResolver().unregisterContentObserver(mMediaObserver);
        mPresenter.unsubscribe();
    }

    @Override
    public void showFolders(List<FolderInfo> folderInfos) {
        mAdapter.setFolders(folderInfos);
        mBinding.viewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows as well, so old folders don't stay behind the empty view.
        mAdapter.setFolders(new ArrayList<>());
        mBinding.viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * A row per folder: its name and how many songs it holds.
     */
    private class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ItemHolder> {

        /**
         * Starts empty so getItemCount works before the first load.
         */
        private List<FolderInfo> mFolders = new ArrayList<>();

        /**
         * Keeps the caller's list itself rather than a copy, and redraws every row because the new
         * list may differ anywhere.
         */
        void setFolders(List<FolderInfo> folders) {
            mFolders = folders;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mFolders.size();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ItemListLinearLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            FolderInfo folder = mFolders.get(position);
            holder.binding.textItemTitle.setText(folder.folderName);
            // A plural label built from songCount through the NNNsongs plurals resource.
            holder.binding.textItemSubtitle.setText(ListenerUtil.makeLabel(requireContext(), R.plurals.NNNsongs, folder.songCount));
            // Folders have no row menu, so the item layout's popup button is hidden.
            holder.binding.popupMenu.setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled row opens the folder it now
            // shows, not the one it showed before.
            holder.binding.getRoot().setOnClickListener(v ->
                    NavigationUtil.navigateToFragment(requireActivity(), FolderSongsFragment.newInstance(folder.folderPath)));
        }

        /**
         * Holds the row's binding so onBindViewHolder reaches its views without lookups.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            final ItemListLinearLayoutItemBinding binding;

            ItemHolder(ItemListLinearLayoutItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

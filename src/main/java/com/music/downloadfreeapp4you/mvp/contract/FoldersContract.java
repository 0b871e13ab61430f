/*
 * Connects the folders screen to its presenter: after attachView, loadFolders answers through
 * showFolders or, when no folder is found, showEmptyView; unsubscribe cancels the pending load.
 */
package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.FolderInfo;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

public interface FoldersContract {

    interface View extends BaseView {

        void showFolders(List<FolderInfo> folderInfos);

        void showEmptyView();
    }

    interface Presenter {

        void attachView(View view);

        void loadFolders();

        void unsubscribe();
    }
}

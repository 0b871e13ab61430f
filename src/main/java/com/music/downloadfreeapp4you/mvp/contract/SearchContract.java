package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView {

        /**
         * @param searchResults section titles (String) each followed by its songs
         */
        void showSearchResult(List<Object> searchResults);

        void showEmptyView();
    }

    interface Presenter {

        void attachView(View view);

        void search(String queryString);

        void unsubscribe();
    }
}

/*
 * Declares the three roles of the article search screen. The View is implemented by the fragment
 * to show states and list content. The Presenter starts a fresh search or a next-page search, and
 * the Repository fetches one page of results as an Observable. The presenter reads from the
 * repository and pushes results to the view only through these calls.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;

import java.util.List;

import rx.Observable;

public class GlobalArticleContract {
    public interface View extends MvpView<Presenter> {
        void showError();

        void showEmpty();

        void hideEmptyShowContent();

        /**
         * setArticleList replaces the whole list, while addArticleList appends to it.
         */
        void setArticleList(List<GlobalArticleEntity.Article> articles);

        void addArticleList(List<GlobalArticleEntity.Article> articles);

        void showLoading();

        void cancelLoadingRefreshing();

        void handleError(ResponseError err);

        /**
         * true puts the load-more row at the end of the list, and false puts the global-search
         * footer there.
         */
        void enableAdapterLoading(boolean enableAdapterLoading);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {
        void reLoadArticles(String searchWords);

        void loadArticleListBySearchWords(String searchWords);

    }

    public interface Repository extends MvpRepository {
        /**
         * page counts from 1 as the presenter calls it, and limit is the page size.
         */
        Observable<StandRespS<GlobalArticleEntity>> searchGlobalArticle(String searchWords, int page, int limit);
    }

}

/*
 * Defines the search screen's MVP contract: the view drives a Presenter, the Presenter pulls
 * Observables from a Repo, and results come back through the View callbacks. Keyword, tab and page
 * are passed as strings unchanged from Presenter to Repo.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;

import java.util.List;

import rx.Observable;

public interface GlobalSearchContract {

    interface Presenter extends MvpPresenter<View, Repo> {

        void onSearch(String keyword, String tab, String page);

        void onSearchCarSource(String keyword, String tab, String page);

        void loadAssociateWord(String keyword);

    }

    interface View extends MvpView<Presenter> {

        void searchSuccess(GlobalSearchEntity globalSearchEntity);

        void searchFailed(ResponseError e);

        /**
         * Raised from the presenter's onUnCatchError path, kept apart from searchFailed, which
         * carries a ResponseError.
         */
        void onNetError();

        void loadAssociateWordSuccess(List<String> words);

    }

    interface Repo extends MvpRepository {

        Observable<StandRespS<GlobalSearchEntity>> search(String keyword, String tab, String page);

        Observable<StandRespS<GlobalSearchEntity>> searchCarSource(String keyword, String tab, String page);

        Observable<StandRespS<List<String>>> loadAssociateWords(String keyword);

    }
}

/*
 * Defines the contract for a paged list of follow-up tasks. The repository fetches one page
 * through a Retrofit callback. The presenter loads by sort mode and page. The view receives
 * success or failure tagged with that page.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;

import retrofit2.Callback;

interface OutDateVisitContract {

  interface Repo extends MvpRepository {

    /**
     * Results arrive later through the callback, never as a return value.
     */
    void loadOutDateVisit(String sellId, int sortMode, int checkMode, int page, int pageSize,
        Callback<StandRespI<FollowPage>> callback);
  }

  interface Presenter extends MvpPresenter<View, Repo> {

    void loadData(int sortMode, int pageIndex);
  }

  interface View extends MvpView<Presenter> {

    /**
     * pageIndex echoes the requested page, so the view can tell a page-1 reload from a load-more.
     */
    void loadDataSuccess(FollowPage followPage, int pageIndex);

    void loadDataFailed(ResponseError error, int pageIndex);
  }
}

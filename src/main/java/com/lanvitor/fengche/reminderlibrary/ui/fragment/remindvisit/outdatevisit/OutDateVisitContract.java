/*
 * Declares the view, presenter and repository contract for the out-of-date visit list, which is
 * loaded one numbered page at a time in a chosen sort order.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;

import retrofit2.Callback;

interface OutDateVisitContract {

    interface View extends MvpView<Presenter> {


        /**
         * Both results carry the page they answer, so the view can set or roll back its own page
         * counter.
         */
        void loadDataSuccess(FollowPage followPageAll, int pageIndex);

        void loadDataFailed(ResponseError error, int pageIndex);

    }

    interface Presenter extends MvpPresenter<View, Repo> {

        void loadData(int order, int pageIndex);

    }

    interface Repo extends MvpRepository {

        void loadOutDateVisit(String sellId, int pageIndex, int pageSize, int order, int v, Callback<StandRespS<FollowPage>> callback);

    }

}

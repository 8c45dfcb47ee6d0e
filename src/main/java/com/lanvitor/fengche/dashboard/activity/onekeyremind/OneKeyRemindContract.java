/*
 * Declares the three roles of the one-key remind screen: the Presenter takes load and send
 * requests from the View, the Repo performs them with Retrofit callbacks, and the View receives
 * the results. Sales calls use StandRespI envelopes, while assess calls use StandRespS.
 */
package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.follow.AssessModel;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;

import java.util.List;

import retrofit2.Callback;

public interface OneKeyRemindContract {
    interface Presenter extends MvpPresenter<View, Repo> {
        void loadSale();

        /**
         * ids are the record ids currently selected in the list.
         */
        void sendRemind(List<String> ids);

        void loadAssess();

        void sendAssessRemind(List<String> ids);
    }

    interface View extends MvpView<Presenter> {
        void loadSaleSuccess(List<SaleModel> sales);

        void loadSaleFailed(ResponseError error);

        /**
         * Shared by both send paths, so it carries no data and no mode.
         */
        void sendRemindSuccess();

        void sendRemindFailed(ResponseError error);

        void loadAssessSuccess(List<AssessModel> assesses);

        void loadAssessFailed(ResponseError error);
    }

    interface Repo extends MvpRepository {
        void loadSale(Callback<StandRespI<List<SaleModel>>> callback);

        void sendRemind(List<String> ids, Callback<StandRespI<Object>> callback);

        void loadAssess(Callback<StandRespS<List<AssessModel>>> callback);

        /**
         * The assess send returns a StandRespS of String, unlike the sales send's StandRespI of
         * Object.
         */
        void sendAssessRemind(List<String> ids, Callback<StandRespS<String>> callback);
    }
}

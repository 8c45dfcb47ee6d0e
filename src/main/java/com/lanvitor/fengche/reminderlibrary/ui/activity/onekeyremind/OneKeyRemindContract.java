/*
 * Defines the one-key reminder MVP triad. The view receives load and send results, the presenter
 * exposes the four user actions, and the repository performs them through Retrofit callbacks.
 * Sales calls use StandRespI wrappers and appraisal calls use StandRespS. Both send calls report
 * to the same pair of view methods, sendRemindSuccess and sendRemindFailed.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;

import java.util.List;

import retrofit2.Callback;

public interface OneKeyRemindContract {

    interface View extends MvpView<Presenter> {
        void loadSaleSuccess(List<SaleModel> sales);
        void loadSaleFailed(ResponseError error);
        void sendRemindSuccess();
        void sendRemindFailed(ResponseError error);
        void loadAssessSuccess(List<AssessModel> assesses);
        void loadAssessFailed(ResponseError error);
    }

    interface Presenter extends MvpPresenter<View, Repo> {
        void loadSale();
        void sendRemind(List<String> ids);
        void loadAssess();
        void sendAssessRemind(List<String> assessIds);
    }

    interface Repo extends MvpRepository {
        /**
         * Each repository method delivers its result through the callback rather than as a return
         * value.
         */
        void loadSale(Callback<StandRespI<List<SaleModel>>> callback);
        void sendRemind(List<String> ids, Callback<StandRespI<Object>> callback);
        void loadAssess(Callback<StandRespS<List<AssessModel>>> callback);
        void sendAssessRemind(List<String> ids, Callback<StandRespS<String>> callback);
    }
}

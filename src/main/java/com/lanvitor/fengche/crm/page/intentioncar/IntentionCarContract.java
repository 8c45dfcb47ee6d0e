/*
 * Defines the roles of the intention-car screen. The Presenter loads a page or deletes one entry,
 * the View receives each outcome, and the Repo makes the calls with Retrofit callbacks. Load
 * results carry pageNum, so the view can tell a first page, which replaces rows, from later pages,
 * which append, and can roll back its page counter on failure.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Callback;

public interface IntentionCarContract {

    interface Presenter extends BasePresenter {

        void loadIntentionCar(int pageNum, int pageSize);

        void deleteIntentionCar(String carIntentionId);
    }

    interface View extends BaseView<Presenter> {

        void loadIntentionCarSuccess(List<IntentionCar> intentionCars, int pageNum);

        void loadIntentionCarFailed(ResponseError error, int pageNum);

        void deleteIntentionCarSuccess(String carIntentionId);

        void deleteIntentionCarFailed(ResponseError error, String carIntentionId);
    }

    interface Repo extends BaseRepo {

        void loadIntentionCar(String customerId, int pageNum, int pageSize, Callback<StandRespS<Page<IntentionCar>>> callback);

        void deleteIntentionCar(String carIntentionId, Callback<StandRespI<Object>> callback);
    }
}

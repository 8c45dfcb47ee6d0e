/*
 * Declares the three roles for listing and deleting a customer's intention cars page by page, with
 * results passed back through callbacks.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.Intentioncar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Page;
import com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base.BasePresenter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base.BaseRepo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base.BaseView;

import java.util.List;

import retrofit2.Callback;

/**
 * Contract between the intention car view, presenter and repository.
 */

public interface IntentionCarContract {

    interface View extends BaseView<Presenter> {

        /**
         * The page number is passed back so the view knows which page request this result belongs
         * to.
         */
        void loadIntentionCarSuccess(List<IntentionCar> items, int pageNum);

        void loadIntentionCarFailed(ResponseError error, int pageNum);

        void deleteIntentionCarSuccess(String intentionCarId);

        void deleteIntentionCarFailed(ResponseError error, String intentionCarId);
    }

    interface Presenter extends BasePresenter {

        void loadIntentionCar(int pageNum, int pageSize);

        void deleteIntentionCar(String intentionCarId);
    }

    interface Repo extends BaseRepo {

        /**
         * The repository takes the customer id explicitly, while the presenter's method omits it
         * and supplies its own stored id.
         */
        void loadIntentionCar(String customerId, int pageNum, int pageSize, Callback<StandRespS<Page<IntentionCar>>> callback);

        /**
         * Deletion is keyed only by the intention car id, and the response carries no typed data.
         */
        void deleteIntentionCar(String intentionCarId, Callback<StandRespI<Object>> callback);
    }

}

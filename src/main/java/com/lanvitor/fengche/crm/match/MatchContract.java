/*
 * Defines the contract for marking a customer's interest in a car, split into presenter, view and
 * repo roles. The presenter accepts like, unlike and reset requests. The repo sends one status
 * value per request. The view gets exactly one success or failure callback that echoes the same
 * customer and car ids.
 */
package com.lanvitor.fengche.crm.match;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Callback;

public interface MatchContract {
    interface Presenter extends BasePresenter {
        void markLike(String customerId, String carId);

        void markUnLike(String customerId, String carId);

        /**
         * originMarkStatus is not sent to the server; the presenter passes it back unchanged to
         * resetSuccess or resetFailed, while the request itself carries DEFAULT.
         */
        void reset(String customerId, String carId, int originMarkStatus);
    }

    interface View extends BaseView<Presenter> {
        void markLikeSuccess(String customerId, String carId);

        void markLikeFailed(ResponseError error, String customerId, String carId);

        void markUnlikeSuccess(String customerId, String carId);

        void markUnlikeFailed(ResponseError error, String customerId, String carId);

        void resetSuccess(String customerId, String carId, int originMarkStatus);

        void resetFailed(ResponseError error, String customerId, String carId, int originMarkStatus);
    }

    interface Repo extends BaseRepo {
        /**
         * Values for the heart argument of markInterest: markUnLike sends DISLIKE (1), markLike
         * sends LIKE (2) and reset sends DEFAULT (0).
         */
        int DEFAULT = 0;
        int DISLIKE = 1;
        int LIKE = 2;
        void markInterest(String customerId, String carId, int heart, Callback<StandRespS<Object>> callback);
    }

}

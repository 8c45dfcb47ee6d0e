/*
 * Declares the three roles of the recommended-price screen: a View that shows loading and then a
 * price or an error, a Presenter the View drives and later detaches, and a Repo that fetches a
 * price for a cash amount and car model code through a StandCallback.
 */
package com.lanvitor.fengche.ui.activity.findcar.cargiveprice;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.findcar.CarPriceInfo;

public interface CarGivePriceContract {

    interface View {
        void setPresenter(@NonNull Presenter presenter);

        void showLoading();

        void hideLoading();

        void recommendPriceSuccess(@NonNull CarPriceInfo priceInfo);

        void recommendPriceError(@NonNull ResponseError error);
    }

    interface Presenter {
        void detachView();

        void getRecommendPrice(float cashAmount, String carModelCode);
    }

    interface Repo {
        void getRecommendPrice(float cashAmount, String carModelCode, StandCallback<CarPriceInfo> callback);
    }
}

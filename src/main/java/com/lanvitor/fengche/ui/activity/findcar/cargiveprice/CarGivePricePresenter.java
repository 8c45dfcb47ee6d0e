/*
 * Requests a recommended price from the repo and reports it to the view, ignoring requests that
 * repeat the last amount. The constructor registers itself with the view. getRecommendPrice shows
 * loading and calls the repo; the callback hides loading and passes on the result or the error.
 * detachView nulls the view, and both callback paths check it, so a response arriving after detach
 * is dropped.
 */
package com.lanvitor.fengche.ui.activity.findcar.cargiveprice;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.findcar.CarPriceInfo;

public class CarGivePricePresenter implements CarGivePriceContract.Presenter {

    private CarGivePriceContract.Repo repo;
    private CarGivePriceContract.View view;

    /**
     * -1 lies below every accepted amount, so the first non-negative amount always passes the
     * change check.
     */
    private float lastPrice = -1;

    public CarGivePricePresenter(@NonNull CarGivePriceContract.View view,
                                 @NonNull CarGivePriceContract.Repo repo) {
        this.view = view;
        this.repo = repo;
        this.view.setPresenter(this);
    }

    @Override
    public void getRecommendPrice(float cashAmount, String carModelCode) {
        // A request is sent only for a non-negative amount that differs from lastPrice and has a
        // non-empty model code. For example, 100000 followed by 100000 again sends one request and
        // shows loading once.
        if (cashAmount >= 0 && Math.abs(lastPrice - cashAmount) > 0 && !TextUtils.isEmpty(carModelCode)) {
            // lastPrice is updated before the response arrives, so repeating the amount after a
            // failure sends nothing until a different amount is entered.
            lastPrice = cashAmount;
            view.showLoading();
            repo.getRecommendPrice(cashAmount, carModelCode, new StandCallback<CarPriceInfo>() {
                @Override
                protected void onSuccess(CarPriceInfo result) {
                    onPriceLoaded(result);
                }

                @Override
                protected void onFailed(ResponseError error) {
                    if (view != null) {
                        view.hideLoading();
                        view.recommendPriceError(error);
                    }
                }

                protected void onPriceLoaded(CarPriceInfo priceInfo) {
                    if (view != null) {
                        view.hideLoading();
                        // A null result hides loading without calling either view callback.
                        if (priceInfo != null) {
                            view.recommendPriceSuccess(priceInfo);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

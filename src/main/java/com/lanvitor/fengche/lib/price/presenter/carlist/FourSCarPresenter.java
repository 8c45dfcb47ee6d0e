/*
 * Loads one page of 4S car prices from the ERP service and pushes the result to the ICarList host
 * inherited from CarListPresenter. The Retrofit service is rebuilt on every loadCarList call. Each
 * response first hides the swipe and dialog indicators. It then does one of four things: shows the
 * empty view, returns silently, hands the list to on4SSuccess, or shows the error view and runs
 * the shared HTTP error handler.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;
import com.lanvitor.fengche.lib.price.service.FourSCarPriceApi;
import com.lanvitor.fengche.price.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 4s车的presenter
 */

public class FourSCarPresenter extends CarListPresenter {

    private FourSCarPriceApi fourSCarPriceApi;

    public FourSCarPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadCarList(ChoiceParamsBean params, final int curPage) {

        fourSCarPriceApi = RetrofitFactory.getErpInstance().create(FourSCarPriceApi.class);
        fourSCarPriceApi.getFourSCarPrice(
                params.getNewBrandCode(),
                params.getNewSeriesCode(),
                params.getNewModelCode(),
                params.mCityCode,
                params.mProvinceCode,
                params.mSortCode,
                curPage,
                10).enqueue(new Callback<StandRespS<List<FourSCarPrice>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<FourSCarPrice>>> call, Response<StandRespS<List<FourSCarPrice>>> response) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();

                // A null result is taken as success, and only in that branch is the response body
                // read.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<FourSCarPrice> data = response.body().getData();
                    // The empty view is shown on any page for a null or empty list, but for a list
                    // whose first element is null only on page 1 or below. For example, an empty
                    // list on page 3 still shows the empty view, while a list starting with null
                    // on page 3 falls through.
                    if (data == null  || data.size() == 0 || (data.get(0) == null && curPage <=1)) {//当第一页没有数据的时候，返回空界面
                        mICarList.showCarEmpty(mContext.getResources().getString(R.string.pricelib_show_car_empty));
                        return;
                    }
                    if (data != null) {
                        mICarList.hideLoadingProg(data.size());
                    }

                    // A list whose first element is null on a later page stops here, after
                    // hideLoadingProg has received its size, so on4SSuccess never gets a list
                    // starting with null.
                    if (data == null || data.size() == 0 || (data.get(0) == null)) {
                        return;
                    }
                    mICarList.hideLoadingProg(data.size());
                    mICarList.on4SSuccess(data);

                } else {
                    mICarList.showError();
                    PriceLibAppProxy.handlerHttpError(mContext, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<FourSCarPrice>>> call, Throwable t) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();
                mICarList.showError();
                // A transport failure carries no server error, so a generic network error is
                // reported instead.
                PriceLibAppProxy.handlerHttpError(mContext, ResponseError.networkError());
            }
        });

    }

}

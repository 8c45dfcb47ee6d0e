/*
 * Loads one page of owner-listed car prices from the ERP service and reports them to the ICarList
 * host inherited from CarListPresenter. The request carries the mFaPiaoCode filter alongside
 * location, brand, series, model and sort. Responses follow the same rules as FourSCarPresenter.
 * Indicators are hidden first, followed by the empty view, a silent return, onOwnerSuccess, or the
 * error view plus the shared HTTP error handler.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;
import com.lanvitor.fengche.lib.price.service.OwnerCarPriceApi;
import com.lanvitor.fengche.price.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 车主车的presenter
 */

public class OwnerCarPresenter extends CarListPresenter {

    private OwnerCarPriceApi ownerCarPriceApi;


    public OwnerCarPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadCarList(ChoiceParamsBean params, final int curPage) {
        // A new service instance is created on every call rather than once in the constructor.
        ownerCarPriceApi = RetrofitFactory.getErpInstance().create(OwnerCarPriceApi.class);
        ownerCarPriceApi.getOwnerCarPrice(params.mCityCode,
                params.mProvinceCode,
                params.getNewBrandCode(),
                params.getNewSeriesCode(),
                params.getNewModelCode(),
                params.mFaPiaoCode,
                params.mSortCode,
                curPage,
                10).enqueue(new Callback<StandRespS<List<OwnerCarPrice>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<OwnerCarPrice>>> call, Response<StandRespS<List<OwnerCarPrice>>> response) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<OwnerCarPrice> data = response.body().getData();
                    // For example, a null list on page 2 shows the empty view, but a list whose
                    // first item is null on page 2 passes this check and is stopped by the next
                    // one.
                    if (data == null  || data.size() == 0 || (data.get(0) == null && curPage <=1)) {//当第一页没有数据的时候，返回空界面
                        mICarList.showCarEmpty(mContext.getResources().getString(R.string.pricelib_show_car_empty));
                        return;
                    }
                    if (data != null) {
                        mICarList.hideLoadingProg(data.size());
                    }

                    // This check is only reached with a non-empty list. It returns when the first
                    // element is null on a later page, so onOwnerSuccess never receives a list
                    // starting with null.
                    if (data == null || data.size() == 0 || (data.get(0) == null)) {
                        return;
                    }
                    mICarList.onOwnerSuccess(data);
                } else {
                    mICarList.showError();
                    PriceLibAppProxy.handlerHttpError(mContext, error);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<List<OwnerCarPrice>>> call, Throwable t) {
                if (mContext == null) {
                    return;
                }
                // On failure the dialog is hidden, the error view is shown and the swipe indicator
                // is hidden before a generic network error is reported.
                mICarList.hideDialog();
                mICarList.showError();
                mICarList.hideSwip();

                PriceLibAppProxy.handlerHttpError(mContext, ResponseError.networkError());
            }
        });
    }
}

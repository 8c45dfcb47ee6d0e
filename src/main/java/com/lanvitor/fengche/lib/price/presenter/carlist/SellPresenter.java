/*
 * Loads one page of sale listings from the ERP service for the ICarList host inherited from
 * CarListPresenter. The sellType given at construction is sent with every request. When sellType
 * is 1, it also switches on a time-range filter and a lookup of the chosen purchase plate. Each
 * response hides the swipe and dialog indicators, then shows the empty view, returns, hands the
 * bean to onSellSuccess, or shows the error view and runs the shared HTTP error handler.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.SellCarListBean;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.service.SellCarListApi;
import com.lanvitor.fengche.price.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : name : 卖车
 */

public class SellPresenter extends CarListPresenter {

    /**
     * Sent as a request parameter; the value 1 also turns on the solen time range and
     * purchase-plate matching in loadCarList.
     */
    private int sellType;
    private SellCarListApi sellCarListApi;


    public SellPresenter(Context context, int sellType) {
        super(context);
        this.sellType = sellType;
    }

    @Override
    public void loadCarList(ChoiceParamsBean params, int curPage) {
        // These empty strings are what gets sent when sellType is not 1.
        String solenTimeBegin = "";
        String solenTimeEnd = "";
        String matchPlateCode = "";

        if (sellType == 1) {
            solenTimeBegin = params.mSolenTimeBegin;
            solenTimeEnd = params.mSolenTimeEnd;
            // 查找与所选采购车牌编码相同的车牌
            for (Plate plate : params.mPurcharsePlates) {
                if (TextUtils.equals(plate.getCode(), params.mPurCharsePlateCode)) {
                    matchPlateCode = plate.getCode();
                    break;
                }
            }
        }
        sellCarListApi = RetrofitFactory.getErpInstance().create(SellCarListApi.class);
        sellCarListApi.getSellCarList(
                params.mBrandCode,
                params.mSeriesCode,
                params.mModelCode,
                params.mModelCodes,
                params.mColorCode,
                params.mProvinceCode,
                params.mCityCode,
                TextUtils.isEmpty(matchPlateCode) ? params.mPlateCode : matchPlateCode,
                params.mStrRegisterStart,
                params.mStrRegisterEnd,
                params.mSortCode,
                params.mCarStatus,
                params.mSelledTimeCode,
                sellType,
                solenTimeBegin,
                solenTimeEnd,
                curPage,
                10).enqueue(new Callback<StandRespS<SellCarListBean>>() {
            @Override
            public void onResponse(Call<StandRespS<SellCarListBean>> call, Response<StandRespS<SellCarListBean>> response) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    SellCarListBean data = response.body().getData();
                    // Here the empty view depends on the bean's inner list. A null bean or a null
                    // list shows it on any page, and an empty list shows it only on page 1 or
                    // below.
                    if (data == null || data.getList() == null ||
                            (data.getList().size() == 0 && curPage <= 1)) {//当第一页没有数据的时候，返回空界面
                        mICarList.showCarEmpty(mContext.getResources().getString(R.string.pricelib_show_car_empty));
                        return;
                    }
                    if (data != null && data.getList() != null) {
                        mICarList.hideLoadingProg(data.getList().size());
                    }

                    // An empty list on a later page stops here after hideLoadingProg(0), so
                    // onSellSuccess only receives a bean whose list is non-empty.
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        return;
                    }
                    mICarList.onSellSuccess(data);

                } else {
                    mICarList.showError();
                    PriceLibAppProxy.handlerHttpError(mContext, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SellCarListBean>> call, Throwable t) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideDialog();
                mICarList.showError();
                mICarList.hideSwip();

                PriceLibAppProxy.handlerHttpError(mContext, ResponseError.networkError());
            }
        });

    }
}

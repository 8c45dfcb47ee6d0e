/*
 * Loads one page of car listings from the EPC service's Che168 endpoint, using the filters held in
 * a ChoiceParamsBean. The service is created once in the constructor and reused for each call. On
 * success the host's swipe and dialog indicators are hidden before the data is delivered to
 * onChe168Success. On failure the indicators are hidden, the shared HTTP error handler runs and
 * the error view is shown.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.lib.price.service.EpcApi;

/**
 * desc    : 车168网络层
 */

public class Che168Presenter extends CarListPresenter {

    private EpcApi epcApi;

    public Che168Presenter(Context context) {
        super(context);
        epcApi = RetrofitFactory.getEpcInstance().create(EpcApi.class);
    }

    @Override
    public void loadCarList(ChoiceParamsBean params, int curPage) {

        // Brand, series and model come from the getNew… getters of ChoiceParamsBean, while the
        // other filters are read straight from its fields; curPage is passed through as the page
        // number.
        epcApi.getChe168List(params.mCityCode,
                params.mProvinceCode,
                params.getNewBrandCode(),
                params.getNewSeriesCode(),
                params.getNewModelCode(),
                params.mColorCode,
                params.mStrRegisterStart,
                params.mStrRegisterEnd,
                params.mSortCode,
                curPage
        ).enqueue(new StandCallback<Che168VO>() {
            @Override
            protected void onSuccess(Che168VO data) {
                handleChe168Vo(data);
            }

            protected void handleChe168Vo(Che168VO data) {
                // Nothing reaches the host when the context field is null.
                if (mContext != null) {
                    mICarList.hideSwip();
                    mICarList.hideDialog();
                    mICarList.onChe168Success(data);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (mContext != null) {
                    mICarList.hideSwip();
                    mICarList.hideDialog();
                    PriceLibAppProxy.handlerHttpError(mContext, error);
                    mICarList.showError();
                }
            }
        });

    }
}

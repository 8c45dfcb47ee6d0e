/*
 * Serves the store's own car list and a model-matching lookup, both through services created from
 * the ERP Retrofit instance at call time. The Context is cast to IMyStoreCarList and IModelsBase,
 * so the host must implement both. loadCarList requests one page filtered by the ChoiceParamsBean
 * and passes the whole response bean to onMyStoreSuccess. getMatchModel looks up matching models
 * for a series and model and reports them through the IModelsBase callbacks. This class stands
 * alone rather than extending CarListPresenter, and it has no empty-page handling.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;
import android.widget.Toast;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IModelsBase;
import com.lanvitor.fengche.lib.price.interfaces.IMyStoreCarList;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPriceBean;
import com.lanvitor.fengche.lib.price.service.ModelsApi;
import com.lanvitor.fengche.lib.price.service.MyStoreCarPriceApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc : 筛选
 *
 */

public class MyStoreCarPresenter {

    protected Context mContext;
    protected IModelsBase mIModels;
    protected IMyStoreCarList mICarList;

    private  ModelsApi modelsApi;
    private  MyStoreCarPriceApi myStoreCarPriceApi;
    /**
     * When true, loadCarList sends an empty model-codes filter in place of params.mModelCodes.
     */
    private boolean ignoreModelCodes;

    public MyStoreCarPresenter(Context context,boolean ignoreModelCodes) {
        mContext = context;
        mICarList = (IMyStoreCarList) mContext;
        mIModels = (IModelsBase) mContext;
        this.ignoreModelCodes = ignoreModelCodes;
    }

    public void loadCarList(final ChoiceParamsBean params, int curPage) {
        String modelCodes = params.mModelCodes;
        if(ignoreModelCodes){
            modelCodes = "";
        }
        myStoreCarPriceApi = RetrofitFactory.getErpInstance().create(MyStoreCarPriceApi.class);
        // Brand, series and model codes are read from the raw fields, not from the getNew… getters
        // used by the other list presenters.
        myStoreCarPriceApi.getMyStoreCarList(params.mBrandCode, params.mSeriesCode, modelCodes, params.mStoreCode, params.mStatusCode,
                params.mColorCode, params.mSortCode, params.mStrRegisterStart, params.mStrRegisterEnd, curPage, 10).enqueue(new Callback<StandRespS<MyStoreCarPriceBean>>() {
            @Override
            public void onResponse(Call<StandRespS<MyStoreCarPriceBean>> call, Response<StandRespS<MyStoreCarPriceBean>> response) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    MyStoreCarPriceBean data = response.body().getData();
                    // The data is passed on without any null or empty check.
                    mICarList.onMyStoreSuccess(data);
                } else {
                    mICarList.showError();
                    // On a server-side error, the server's message is shown as a short toast when
                    // one is present. The shared HTTP error handler used by onFailure does not run
                    // here.
                    if (response != null && response.body() != null && response.body().getMessage() != null) {
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<MyStoreCarPriceBean>> call, Throwable t) {
                if (mContext == null) {
                    return;
                }

                mICarList.hideSwip();
                mICarList.hideDialog();
                mICarList.showError();
                PriceLibAppProxy.handlerHttpError(mContext, ResponseError.networkError());
            }
        });
    }

    public void getMatchModel(ChoiceParamsBean params) {
        modelsApi = RetrofitFactory.getErpInstance().create(ModelsApi.class);
        modelsApi.getModelMatch(params.mSeriesCode, params.mModelCode).enqueue(new Callback<StandRespS<List<ModelMatch>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<ModelMatch>>> call, Response<StandRespS<List<ModelMatch>>> response) {
                if (mContext == null) {
                    return;
                }

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<ModelMatch> data = response.body().getData();
                    // A null or empty match list counts as a failure, so the host gets onFailed
                    // even though the request itself succeeded.
                    if (data != null && data.size() > 0) {
                        mIModels.onSuccess(data);
                    } else {
                        mIModels.onFailed();
                        PriceLibAppProxy.handlerHttpError(mContext, error);
                    }
                } else {
                    PriceLibAppProxy.handlerHttpError(mContext, error);

                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<ModelMatch>>> call, Throwable t) {
                if (mContext == null) {
                    return;
                }

                PriceLibAppProxy.handlerHttpError(mContext, ResponseError.networkError());
            }
        });
    }

}

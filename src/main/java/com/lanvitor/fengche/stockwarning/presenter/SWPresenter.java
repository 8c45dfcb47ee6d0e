/*
 * Loads the figures for a stock-warning summary screen, with one API call per section, all scoped
 * to the store read from the logged-in account in the constructor. Each of the six public methods
 * enqueues its own request on its own, so they can be called in any order, and their callbacks may
 * arrive in any order. Each success passes the response data to a section-specific success method
 * on the ISw view. A server-side error calls the matching failed method and then ErrorHandler. A
 * transport failure calls only ErrorHandler, with no failed callback to the view.
 */
package com.lanvitor.fengche.stockwarning.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.stockwarning.interfaces.ISw;
import com.lanvitor.fengche.stockwarning.model.sw.ConvoyingDaysData;
import com.lanvitor.fengche.stockwarning.model.sw.InsuranceData;
import com.lanvitor.fengche.stockwarning.model.sw.PriceData;
import com.lanvitor.fengche.stockwarning.model.sw.StockFundsData;
import com.lanvitor.fengche.stockwarning.model.sw.StockWarnCarData;
import com.lanvitor.fengche.stockwarning.model.sw.StorePrepareData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SWPresenter {
    private Context context;
    private ISw view;
    private String store;
    private CarLibErpApi api;

    public SWPresenter(Context mContext){
        this.context=mContext;
        // mContext must implement ISw; otherwise this cast throws ClassCastException.
        this.view= (ISw) mContext;
        // The store is fixed for the lifetime of this presenter and is shared by all six requests.
        store= AccountInfoManager.getLoginInfoWithExitAction().getStore();
        api= RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
    }


    public void stockWarnCarNum() {
        api.stockWarnCarNum(store).enqueue(new Callback<StandRespS<StockWarnCarData>>() {
            @Override
            public void onResponse(Call<StandRespS<StockWarnCarData>> call, Response<StandRespS<StockWarnCarData>> response) {
                // Only a null ResponseError counts as success, and response.body() is then read
                // directly. The same pattern repeats in every method below.
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    view.onSWCarNumSuccess(response.body().getData());
                }else{
                    view.onSWCarNumFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<StockWarnCarData>> call, Throwable t) {
                // The view does not receive onSWCarNumFailed here, so whatever state that callback
                // would reset stays as it is. The other five sections behave the same way on
                // transport failure.
                ErrorHandler.commonError(context, ResponseError.error_2(t));
            }
        });
    }

    public void getStockFund() {
        api.getStockFund(store).enqueue(new Callback<StandRespS<StockFundsData>>() {
            @Override
            public void onResponse(Call<StandRespS<StockFundsData>> call, Response<StandRespS<StockFundsData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // The StockFundsData is forwarded as received; no values are converted in this
                    // presenter.
                    view.onStockFundSuccess(response.body().getData());
                }else{
                    view.onStockFundFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<StockFundsData>> call, Throwable t) {
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }

    public void getCarNumByShiefAndRe() {
        // The method name, the API call and the view callbacks onStorePrepareSuccess and
        // onStorePrepareFailed use different names for one section, so keep all of them in step
        // when changing any one.
        api.getCarNumByShiefAndRe(store).enqueue(new Callback<StandRespS<StorePrepareData>>() {
            @Override
            public void onResponse(Call<StandRespS<StorePrepareData>> call, Response<StandRespS<StorePrepareData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    view.onStorePrepareSuccess(response.body().getData());
                }else{
                    view.onStorePrepareFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<StorePrepareData>> call, Throwable t) {
                // The Throwable is wrapped by error_2, so the handler sees it as a ResponseError
                // like the server-side cases.
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }

    public void getCarNumByInsurance() {
        api.getCarNumByInsurance(store).enqueue(new Callback<StandRespS<InsuranceData>>() {
            @Override
            public void onResponse(Call<StandRespS<InsuranceData>> call, Response<StandRespS<InsuranceData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // Insurance data goes only to onInsuranceSuccess and does not depend on the
                    // other sections having loaded.
                    view.onInsuranceSuccess(response.body().getData());
                }else{
                    view.onInsuranceFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<InsuranceData>> call, Throwable t) {
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }

    public void getCarNumByPriceAndPV() {
        api.getCarNumByPriceAndPV(store).enqueue(new Callback<StandRespS<PriceData>>() {
            @Override
            public void onResponse(Call<StandRespS<PriceData>> call, Response<StandRespS<PriceData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // PriceData from the price-and-PV call is forwarded unchanged to
                    // onPriceAndPVSuccess.
                    view.onPriceAndPVSuccess(response.body().getData());
                }else{
                    view.onPriceAndPVFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PriceData>> call, Throwable t) {
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }

    public void getConvoyingDays() {
        api.getConvoyingDays(store).enqueue(new Callback<StandRespS<ConvoyingDaysData>>() {
            @Override
            public void onResponse(Call<StandRespS<ConvoyingDaysData>> call, Response<StandRespS<ConvoyingDaysData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // This is the last of the six section loads; it follows the same success,
                    // error and transport-failure handling as the others.
                    view.onConvoyingDaysSuccess(response.body().getData());
                }else{
                    view.onConvoyingDaysFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ConvoyingDaysData>> call, Throwable t) {
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }
}

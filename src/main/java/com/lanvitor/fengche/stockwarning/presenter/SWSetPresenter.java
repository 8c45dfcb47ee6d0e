/*
 * Reads and saves the stock-warning settings for the logged-in account's store and reports results
 * to the ISwSet view that the Context implements. getConfig loads a SwSetConfig for onGetSuccess.
 * saveConfig sends every switch and threshold from SwSetSaveParams as separate arguments.
 * saveConfigv2 sends a shorter set of values through StandCallback. Both save methods report to
 * the same onSaveSuccess and onSaveFailed, so the view cannot tell which one ran.
 */
package com.lanvitor.fengche.stockwarning.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.stockwarning.interfaces.ISwSet;
import com.lanvitor.fengche.stockwarning.model.SwSetConfig;
import com.lanvitor.fengche.stockwarning.model.SwSetSaveParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SWSetPresenter{
    private Context context;
    private ISwSet view;
    private CarLibErpApi api;
    private String store;

    public SWSetPresenter(Context mContext){
        this.context = mContext;
        // The Context must implement ISwSet; otherwise this cast throws ClassCastException.
        view = (ISwSet) context;
        api=RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        // The store is read once here and is used by getConfig and both save calls.
        store= AccountInfoManager.getLoginInfoWithExitAction().getStore();
    }


    public void getConfig() {
        api.getConfig(store).enqueue(new Callback<StandRespS<SwSetConfig>>() {
            @Override
            public void onResponse(Call<StandRespS<SwSetConfig>> call, Response<StandRespS<SwSetConfig>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    view.onGetSuccess(response.body().getData());
                }else{
                    view.onGetFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SwSetConfig>> call, Throwable t) {
                view.onGetFailed();
                // The Throwable is not passed on, so every transport failure is reported as the
                // same networkError.
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    public void saveConfig(SwSetSaveParams params) {
        // The arguments are positional and must match the API method's order exactly. Each
        // section's switch comes before its values, for example isPvConfig, then getPvDay and
        // getPvNumber. Swapping two values of the same type would still compile.
        api.saveConfig(store,params.isStockWarnConfig(),params.getStockWarnDay(),
                params.isStockFundConfig(),params.getStockFundPin(),
                params.isStockFundsEvaluateConfig(),params.getStockFundsEvaluatePin(),
                params.isUpshelfConfig(),params.getUpshelfDay(),
                params.isReorganizeConfig(),params.getReorganizeDay(),
                params.isPvConfig(),params.getPvDay(),params.getPvNumber(),
                params.isPriceConfig(),params.getPirceValue(),params.getPirceType(),
                params.isYearlyCheckDueConfig(),params.isInsuranceExpiredConfig(),params.isBusinessRisksDueConfig(),
                params.isVolumeKeysConfig())
                .enqueue(new Callback<StandRespS<String>>() {
                    @Override
                    public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                        ResponseError responseError=StandRespS.parseResponse(response);
                        if (responseError==null){
                            // The String data of the response is passed to the view unchanged.
                            view.onSaveSuccess(response.body().getData());
                        }else{
                            view.onSaveFailed();
                            ErrorHandler.commonError(context,responseError);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                        view.onSaveFailed();
                        // As in getConfig, the Throwable is dropped and a fixed networkError is
                        // reported instead.
                        ErrorHandler.commonError(context,ResponseError.networkError());
                    }
                });
    }

    public void saveConfigv2(SwSetSaveParams params) {
        // This version sends no on/off switches, only thresholds. The two rates pass through
        // UnitUtils.formatDivideHundred before sending, while the day and count values are sent as
        // is.
        api.saveConfigv2(store,params.getStockWarnDay(),
                UnitUtils.formatDivideHundred(params.getStockFundRate()),
                UnitUtils.formatDivideHundred(params.getStockFundsEvaluateRate()),
                params.getUpshelfDay(),params.getReorganizeDay(),params.getPvDay(),params.getPvNumber())
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The cast assumes the payload is a String; any other type throws
                        // ClassCastException inside the callback.
                        handleSaveSuccess((String)o);
                    }
                    protected void handleSaveSuccess(String data){
                        view.onSaveSuccess(data);
                    }
                    @Override
                    protected void onFailed(ResponseError responseError) {
                        // The view is told before the shared handler runs, in the same order as in
                        // the other callbacks.
                        view.onSaveFailed();
                        // Every failure is shown with the received responseError.
                        ErrorHandler.commonError(context,responseError);
                    }
                });
    }
}

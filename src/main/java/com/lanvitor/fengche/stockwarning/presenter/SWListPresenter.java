/*
 * Drives a stock-warning list screen: it loads pages of CarData for one SubType and turns a
 * warning on or off for a list item. The constructor reads the store code once from the logged-in
 * account, and every list request sends it. The Context is cast to ISwList to receive results.
 * Both methods enqueue asynchronous calls. List results go to onSuccess or onFailed. Config
 * results go to onConfigSuccess or onConfigFailed, and a successful config call hands back the
 * caller's position and isOpen unchanged.
 */
package com.lanvitor.fengche.stockwarning.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.stockwarning.interfaces.ISwList;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.SubType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SWListPresenter {
    private Context context;
    private ISwList view;
    private CarLibErpApi api;
    private String store;

    public SWListPresenter(Context context) {
        this.context = context;
        // The Context must implement ISwList; otherwise this cast throws ClassCastException.
        view = (ISwList) context;
        api=RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        // The store is read only once, so if the logged-in store changes later, this presenter
        // keeps sending the value it captured here.
        store= AccountInfoManager.getLoginInfoWithExitAction().getStore();
    }

    public void loadModuleCars(SubType type, int page) {
        // Requests the given page for the type's code, with a fixed size of 10. type must not be
        // null, because getCode is called on it immediately.
        api.getModuleCars(store,type.getCode(),page,10).enqueue(new Callback<StandRespS<CarData>>() {
            @Override
            public void onResponse(Call<StandRespS<CarData>> call, Response<StandRespS<CarData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // Data is handed over only when parseResponse returns null; this presenter
                    // does no conversion.
                    view.onSuccess(response.body().getData());
                }else{
                    view.onFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarData>> call, Throwable t) {
                view.onFailed();
                ErrorHandler.commonError(context, ResponseError.error_2(t));
            }
        });
    }

    /**
     * 是否开启/关闭库存预警
     * @param stockWarnStatus
     * @param isOpen
     * @param position
     */
    public void stockWarnStatusConfig(String stockWarnStatus,SubType stockWarnStatus1,boolean isOpen,int position){
        // The String argument is sent as given, the SubType contributes only its code, and isOpen
        // is sent as is.
        api.stockWarnStatusConfig(stockWarnStatus,stockWarnStatus1.getCode(),isOpen).enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    // position and isOpen come from the method arguments, not from the response.
                    // The view therefore learns which item and which state the call was made for.
                    view.onConfigSuccess(position,isOpen);
                }else{
                    view.onConfigFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                // Server errors and transport failures both end in onConfigFailed, which carries
                // no position.
                view.onConfigFailed();
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }
}

/*
 * Fetches one page of CarData for a given status and evalCode from the ERP car-library API and
 * forwards it to an ISFRList view. The Context passed in also serves as the view. Each
 * getFundsCars call enqueues one request whose callback sends the data to onSuccess, or calls
 * onFailed and then ErrorHandler.
 */
package com.lanvitor.fengche.stockwarning.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.stockwarning.interfaces.ISFRList;
import com.lanvitor.fengche.stockwarning.model.CarData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SFRListPresenter {
    private Context context;
    private ISFRList view;
    private CarLibErpApi api;

    public SFRListPresenter(Context context) {
        this.context = context;
        // The Context must implement ISFRList; otherwise this cast throws ClassCastException at
        // construction.
        view = (ISFRList)this.context;
        api = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
    }

    public void getFundsCars(String status, String evalCode, int page) {
        // The page size is fixed at 10, and the API receives evalCode, then status, then page. For
        // example, getFundsCars("1", "E01", 2) requests page 2, ten rows per page, with evalCode
        // E01 and status 1.
        api.getFundsCars(evalCode,status,page,10).enqueue(new Callback<StandRespS<CarData>>() {
            @Override
            public void onResponse(Call<StandRespS<CarData>> call, Response<StandRespS<CarData>> response) {
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    view.onSuccess(response.body().getData());
                }else{
                    view.onFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarData>> call, Throwable t) {
                // A transport failure also calls onFailed, so the view gets the same failed
                // callback for both kinds of error.
                view.onFailed();
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }
}

/*
 * Loads a list of AppraiserData from the ERP car-library API and reports the outcome to the screen
 * that created the presenter. The constructor casts the given Context to ISAFRList and builds the
 * API from RetrofitFactory's ERP instance. getFundsEvals then enqueues an asynchronous call. Its
 * callback sends the data to onSuccess, or calls onFailed and passes the error to ErrorHandler.
 */
package com.lanvitor.fengche.stockwarning.presenter;

import android.content.Context;

import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.stockwarning.interfaces.ISAFRList;
import com.lanvitor.fengche.stockwarning.model.AppraiserData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SAFRListPresenter {

    private Context context;
    private ISAFRList view;
    private CarLibErpApi api;

    public SAFRListPresenter(Context context){
        this.context = context;
        // The Context must implement ISAFRList; otherwise this cast throws ClassCastException and
        // the presenter cannot be built.
        view= (ISAFRList) context;
        api = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
    }


    public void getFundsEvals() {
        api.getFundsEvals().enqueue(new Callback<StandRespS<List<AppraiserData>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<AppraiserData>>> call, Response<StandRespS<List<AppraiserData>>> response) {
                // Only a null ResponseError from parseResponse is treated as success, and only
                // then is response.body() read. Any other value goes to the else branch.
                ResponseError responseError=StandRespS.parseResponse(response);
                if (responseError==null){
                    view.onSuccess(response.body().getData());
                }else{
                    // The view is told first, and then the shared handler receives the same error
                    // along with the context.
                    view.onFailed();
                    ErrorHandler.commonError(context,responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<AppraiserData>>> call, Throwable t) {
                // No response arrived here, so error_2 builds a ResponseError from the Throwable
                // so that it can go through the same handler as server errors.
                view.onFailed();
                ErrorHandler.commonError(context,ResponseError.error_2(t));
            }
        });
    }
}

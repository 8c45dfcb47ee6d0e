/*
 * Fetches the recommended price by calling getLoanCarMortgageInfo on the ERP Retrofit service and
 * enqueuing the call, so the caller's callback receives the result asynchronously.
 */
package com.lanvitor.fengche.ui.activity.findcar.cargiveprice;

import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.findcar.CarPriceInfo;

public class CarGivePriceRepo implements CarGivePriceContract.Repo {

    private AppCarApi api = RetrofitFactory.getErpInstance().create(AppCarApi.class);

    @Override
    public void getRecommendPrice(float cashAmount, String carModelCode, StandCallback<CarPriceInfo> callback) {
        // The service takes the model code first and the amount second, the reverse of this
        // method's order.
        api.getLoanCarMortgageInfo(carModelCode, cashAmount).enqueue(callback);
    }

}

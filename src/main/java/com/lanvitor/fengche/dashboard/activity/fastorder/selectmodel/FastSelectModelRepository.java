/*
 * Network side of the screen: it builds the lease price request for a series and shop through the
 * order Retrofit instance. It passes the request, with the caller's callback, to the base
 * repository's enqueueCall.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.dashboard.activity.fastorder.FastOrderApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class FastSelectModelRepository extends MvpBaseRepository implements FastSelectModelContract.Repository {
    @Override
    public void loadModelPriceInfoFromNet(String seriesId, String shopCode, Callback<StandRespS<List<FastModlePriceModel>>> callback) {
        // The request is built from the FastOrderApi interface on every call, with seriesId and
        // shopCode passed in that order.
        Call<StandRespS<List<FastModlePriceModel>>> call = RetrofitFactory.getOrderInstance().create(FastOrderApi.class).getCarModelLeasePriceInfo(seriesId, shopCode);
        // The string is the tag under which the call is handed to the base class's enqueueCall.
        enqueueCall("loadModelPriceInfoFromNet",call,callback);
    }

}

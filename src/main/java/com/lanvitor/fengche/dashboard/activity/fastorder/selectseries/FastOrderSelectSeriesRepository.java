/*
 * Both requests are built from services created on the order Retrofit instance on every call. The
 * series list is handed to enqueueCall together with the caller's callback, while the consignment
 * request is returned as an Observable for the presenter to subscribe to.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.dashboard.activity.fastorder.FastOrderApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;

import java.util.List;

import retrofit2.Callback;

import rx.Observable;

public class FastOrderSelectSeriesRepository extends MvpBaseRepository implements FastOrderSelectSeriesContract.Repository {

    public FastOrderSelectSeriesRepository() {
    }



    @Override
    public void loadFastSeriesData(String shopId, Callback<StandRespS<List<FastSeriesModel>>> callBack) {
        // A fresh service object is created each time the series list is requested.
        FastOrderApi fastOrderApi = RetrofitFactory.getOrderInstance().create(FastOrderApi.class);
        // The string argument is passed to enqueueCall alongside the call; results reach the
        // presenter only through callBack.
        enqueueCall("loadFastSeriesData", fastOrderApi.getCarSeriesLease(shopId), callBack);
    }



    @Override
    public Observable<StandRespI<LeasingReplaceState>> getIsConsignmentShop(String shopId) {
        // The consignment query uses FindCarApi but the same order instance as the series request.
        return RetrofitFactory.getOrderInstance().create(FindCarApi.class)
                .getIsConsignmentShop(shopId);
    }
}

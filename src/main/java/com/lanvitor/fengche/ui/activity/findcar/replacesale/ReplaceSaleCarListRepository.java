/*
 * Forwards each replace-sale request to the FindCarApi handed in at construction, passing the
 * keyword, shop id and car number through unchanged. Each method returns the API's Observable as
 * it is, so no request starts until the presenter subscribes, and the presenter chooses the
 * threads.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;

import java.util.List;

import rx.Observable;

public class ReplaceSaleCarListRepository extends MvpBaseRepository implements ReplaceSaleCarContract.Repo {

    private FindCarApi api;

    /**
     * Package-private, so only code in this package builds it; the presenter passes in the api
     * proxy.
     */
    ReplaceSaleCarListRepository(FindCarApi api) {
        this.api = api;
    }

    @Override
    public Observable<StandRespI<List<ReplaceSaleCarEntity>>> getReplaceSaleCarList(String keyword, String shopId) {
        return api.getReplaceSaleCarList(keyword, shopId);
    }

    @Override
    public Observable<StandRespI<Object>> addToReplaceSale(String carNo, String shopId) {
        return api.addToReplaceSale(carNo, shopId);
    }

    @Override
    public Observable<StandRespI<Object>> cancelReplaceSale(String carNo, String shopId) {
        return api.cancelReplaceSale(carNo, shopId);
    }
}

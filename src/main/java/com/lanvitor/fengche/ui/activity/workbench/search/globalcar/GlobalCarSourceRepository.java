/*
 * Builds each Retrofit call of the global car search from GlobalSearchApiService, creating the
 * service anew on every call. Search and status counts go through the ERP Retrofit instance, while
 * the share request uses the site instance.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarStatusCount;

import rx.Observable;

public class GlobalCarSourceRepository extends MvpBaseRepository implements GlobalCarSourceContract.Repository {
    @Override
    public Observable<StandRespS<CarAndCount>> searchCarV3(String storeStatus, String isUpShelf, String query, String storeName, String stockoutType, String newTabType, String orderKey, int pageIndex, int pageSize) {
        // The service call takes a leading false flag and receives orderKey before newTabType, the
        // reverse of this method's parameter order.
        return RetrofitFactory.getErpInstance().create(GlobalSearchApiService.class).searchCarV3(false, storeStatus, isUpShelf, query, storeName, stockoutType, orderKey, newTabType, pageIndex, pageSize);
    }

    @Override
    public Observable<StandRespS<CarStatusCount>> getStatusCount(String storeStatus, String isUpShelf, String query) {
        // A constant true is appended after the query.
        return RetrofitFactory.getErpInstance().create(GlobalSearchApiService.class).getStatusCount(storeStatus, isUpShelf, query, true);
    }

    @Override
    public Observable<StandRespS<ShareCarList>> carListShare(String storeStatus, String keywords, String carCount, String store, String stockoutType) {
        // The carCount string is forwarded as given, so the caller decides which count it states.
        return RetrofitFactory.getSiteInstance().create(GlobalSearchApiService.class).generateListCarShare(storeStatus, keywords, carCount, store, stockoutType);
    }
}

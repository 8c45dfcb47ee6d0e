/*
 * Fetches one page of order search results by creating the order Retrofit service and passing
 * every filter and paging argument through unchanged. Threading is left to the presenter's
 * subscribeOn and observeOn.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalorder;

import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;

import rx.Observable;

public class GlobalOrderRepository extends MvpBaseRepository implements GlobalOrderContract.Repository {


    @Override
    public Observable<StandRespS<OrderNew>> searchOrderV2(String keywords, String sellerIds, String searchType, String saleType, String orderTypes, int page, int limit) {
        // A new service instance is created on each call.
        GlobalSearchApiService service = RetrofitFactory.getOrderInstance().create(GlobalSearchApiService.class);
        return service.searchOrderV2(keywords, sellerIds,searchType, saleType, orderTypes, page, limit);
    }
}

/*
 * Fetches one page of shop orders through an order API service, which the constructor creates from
 * the order Retrofit instance.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;

import rx.Observable;

public class ShopOrderListRepository extends MvpBaseRepository implements ShopOrderListContract.Repository {

    private OrderApiService orderApi;

    ShopOrderListRepository(){
        orderApi= RetrofitFactory.getOrderInstance().create(OrderApiService.class);
    }
    @Override
    public Observable<StandRespS<OrderNew>> getShopOrderList(String orderType, String orderDay, String status, int startPageIndex, int startPageNumber) {
        return orderApi.getSelectSeparateShopOrderList(orderType,orderDay, status,startPageIndex,startPageNumber);
    }

}

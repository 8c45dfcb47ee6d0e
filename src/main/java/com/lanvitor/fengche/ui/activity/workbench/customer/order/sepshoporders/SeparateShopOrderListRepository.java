package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;

import java.util.List;

import rx.Observable;

public class SeparateShopOrderListRepository extends MvpBaseRepository implements SeparateShopOrderListContract.Repository {

    private OrderApiService orderApi;

    SeparateShopOrderListRepository() {
        orderApi = RetrofitFactory.getOrderInstance().create(OrderApiService.class);
    }

    @Override
    public Observable<StandRespS<List<SeparateOrderInfo>>> getSeparateShopOrderList(String dateCreateBegin, String dateCreateEnd) {
        return orderApi.getSeparateShopOrderList(dateCreateBegin, dateCreateEnd);
    }
}

package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;

import rx.Observable;

/**
 * The sale orders come from the order list endpoint; the arguments are passed through in the
 * order the presenter gives them.
 */
public class SalerOrderRepository extends MvpBaseRepository implements SalerOderContract.Repository {

    private final OrderApiService orderApi;

    SalerOrderRepository() {
        orderApi = RetrofitFactory.getOrderInstance().create(OrderApiService.class);
    }

    @Override
    public Observable<StandRespS<OrderNew>> loadOrderListDataFromNet(String customerName, String phone,
            String orderSaleCode, String sellStartTime, String sellEndTime, String orderStatus,
            String saleModel, String storeCode, String salesmanId, String brandId, String seriesId,
            String modelId, String UPFrameColorId, String sellPaymentMethod, String marketCode, int start, int length) {
        return orderApi.getOrderList(customerName, phone, orderSaleCode, sellStartTime, sellEndTime, orderStatus,
                saleModel, storeCode, salesmanId, brandId, seriesId, modelId, UPFrameColorId, sellPaymentMethod,
                marketCode, start, length);
    }
}

package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;

import java.util.List;

import rx.Observable;

/**
 * The MVP contract for the channel orders (渠道订单): the shops with their order counts in a date
 * range, one plain list without paging; a shop's own orders are the shop order list.
 */
public class SeparateShopOrderListContract {
    public interface View extends MvpView<Presenter> {

        void showError();

        void emptyHide();

        void showEmpty();

        void showLoading();

        void setListDataToView(List<SeparateOrderInfo> shopList);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {
        void loadSeparateOrderList(String dateCreateBegin, String dateCreateEnd);
    }

    public interface Repository extends MvpRepository {
        Observable<StandRespS<List<SeparateOrderInfo>>> getSeparateShopOrderList(String dateCreateBegin, String dateCreateEnd);
    }
}

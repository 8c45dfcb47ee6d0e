/*
 * Defines the three-part contract for the shop order list. The View is implemented by the activity
 * to show states and rows, the Presenter pages through the results, and the Repository fetches one
 * page as an rx Observable.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

import rx.Observable;

public class ShopOrderListContract {
    public interface View extends MvpView<Presenter> {

        void showError();

        void emptyHide();

        void showEmpty();

        void showLoading();

        void cancelRefreshing();

        void handleError(ResponseError responseError);

        void setListDataToView(List<CarOrderEntity> orderlist);

        void addListDataToView(List<CarOrderEntity> orderlist);

        /**
         * Receives true when another page may exist, so the list can offer to load more.
         */
        void enableAdapterLoading(boolean enable);

        void showLoadingResultItem(String message);

        void showResetLoading();
    }

    public interface Presenter extends MvpPresenter<View,Repository> {
        /**
         * Called before a load to restart paging at the first page.
         */
        void resetLoadDataParams();
        void loadOrderDataFromNet(String dateCreateBegin, String dateCreateEnd, String shopCode);
    }

    public interface Repository extends MvpRepository{
       /**
        * Returns one page of orders for the given date range and shop; the presenter supplies the
        * page number and page size.
        */
       Observable<StandRespS<OrderNew>> getShopOrderList(String dateCreateBegin, String dateCreateEnd,String shopCode, int page, int pageSize);
    }
}

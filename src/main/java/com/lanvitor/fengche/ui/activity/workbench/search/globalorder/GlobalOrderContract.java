/*
 * Defines the three roles of the global order search: the repository fetches one page of orders,
 * the presenter turns keywords and a seller filter into first-page or next-page loads, and the
 * view shows counts, lists, empty and error states. The fragment calls the presenter, which calls
 * back these view methods on the main thread.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalorder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

import rx.Observable;

public class GlobalOrderContract {
    public interface Repository extends MvpRepository {
        /**
         * Page is a 1-based page number and limit the page size; sellerIds is one comma-joined
         * string.
         */
        Observable<StandRespS<OrderNew>> searchOrderV2(String keywords, String sellerIds, String searchType, String saleType, String orderTypes, int page, int limit);

    }

    public interface Presenter extends MvpPresenter<View, Repository> {


        void loadOrderListFromNet(String keywords, String sellerIds);

        void reLoadOrderList(String keywords, String sellerIds);

    }

    public interface View extends MvpView<Presenter> {

        void handleError(ResponseError responseError);

        /**
         * True means the last page came back full, so another page may exist.
         */
        void enableAdapterLoading(boolean hasNext);

        void showError();

        void showEmpty();

        void hideEmpty();

        void setOrderNum(String totalCount);

        void setOrderList(List<CarOrderEntity> orderEntity);


        void addOrderList(List<CarOrderEntity> orderList);

        void cancelLoadingRefreshing();
    }
}

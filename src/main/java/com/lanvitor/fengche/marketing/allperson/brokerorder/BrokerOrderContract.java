/*
 * Declares the three roles of the broker order list: the View the activity implements, the
 * Presenter that loads and reloads by user id, user type and date range, and the Repository that
 * fetches orders. The Repository takes the same four criteria plus a page number and a page size.
 */
package com.lanvitor.fengche.marketing.allperson.brokerorder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.List;

import rx.Observable;

public class BrokerOrderContract {
    /**
     * As BrokerOrderActivity implements it, setOrderList replaces the shown orders and
     * addOrderList appends more.
     */
    public interface View extends MvpView<Presenter> {
        void showRefreshing();
        void cancelRefreshing();
        void showEmptyView();
        void showError();
        void showLoading();
        void hideEmptyView();
        void handleError(ResponseError error);
        void setOrderList(List<BrokerOrderModel> data);
        void addOrderList(List<BrokerOrderModel> data);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {
        void loadOrderList(String userId, String userType, String startDate, String endDate);
        void reloadOrderList(String userId, String userType, String startDate, String endDate);
    }

    public interface Repository extends MvpRepository {
        /**
         * The result nests a page of orders inside a pager container, inside the standard response
         * wrapper, emitted through an rx Observable.
         */
        Observable<StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>>> getBusinessOrderList(
                String userId,
                String userType,
                String startDate,
                String endDate,
                int currentPage,
                int pageCount);
    }
}

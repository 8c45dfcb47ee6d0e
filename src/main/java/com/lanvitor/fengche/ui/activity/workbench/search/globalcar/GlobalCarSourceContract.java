/*
 * Declares the three roles of the store car search screen as nested interfaces. The View shows
 * lists, status counts and empty or error states. The Presenter pages and counts search results.
 * The Repository returns Observables of StandRespS-wrapped responses. MvpPresenter's type
 * parameters tie the Presenter to both the View and the Repository.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.findcar.CarStatusCount;

import java.util.List;

import rx.Observable;

public class GlobalCarSourceContract {

    public interface Presenter extends MvpPresenter<View, Repository> {
        void loadCurrentStoreCar(CarSearch carSearch);

        int getCurTotalCount();

        void reLoadStoreCar(CarSearch carSearch);

        void getCarStatusCount(String status, String isUpshelf, String key);

        void generateListCarShare(String status, String key, String store, String city);
    }

    public interface Repository extends MvpRepository {

        /**
         * Page index and size are passed explicitly. The presenter in this package requests pages
         * starting at 1, with a size of 10.
         */
        Observable<StandRespS<CarAndCount>> searchCarV3(String storeStatus, String isUpShelf,
                                                        String query, String storeName, String stockoutType,
                                                        String newTabType, String orderKey, int pageIndex, int pageSize);

        Observable<StandRespS<CarStatusCount>> getStatusCount(String storeStatus, String isUpShelf,
                                                              String query);

        Observable<StandRespS<ShareCarList>> carListShare(String storeStatus, String keywords,
                                                          String carCount, String store, String stockoutType);
    }

    public interface View extends MvpView<Presenter> {

        void setCarSourceItems(List<Car> carSource);

        void addCarSourceItems(List<Car> carSource);

        void showLoading();

        void showError();

        void hideEmpty();

        void showCarStatusCount(CarStatusCount count);

        void handleError(ResponseError error);

        /**
         * Called with true only when a page came back full, so the adapter offers to load a
         * further page.
         */
        void enableAdapterLoading(boolean isEnable);

        void generateCarListSuccess(ShareCarList shareCarList);

        void hideEmptyShowContent();

        void showSearchEmpty();

        /**
         * The presenter asks this when a page arrives with no item list, to choose between the
         * search-empty state and showing the remaining content.
         */
        boolean isUnionAndCountryCarEmpty();
    }
}

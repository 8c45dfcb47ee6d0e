/*
 * Loads broker orders ten at a time. loadOrderList asks the repository for page pageNumber and
 * subscribes a callback that drives the view; reloadOrderList first resets to page one. On
 * success, the first page replaces the list and later pages append, and only a response carrying
 * items advances pageNumber. Every callback checks isViewAttached before touching the view, and
 * the error and result callbacks each end the refresh indicator that onStart raised.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.marketing.allperson.brokerorder.BrokerOrderContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.ArrayList;

/**
 * Presenter for the broker order list. pageNumber advances after each page of items loads,
 * and returns to the first page on a reset.
 */
public class BrokerOrderPresenter extends MvpBasePresenter<BrokerOrderContract.View, BrokerOrderContract.Repository> implements BrokerOrderContract.Presenter {

    private int pageNumber = 1;

    @Override
    protected BrokerOrderContract.Repository createRepository() {
        // Delegates to newRepository, so a subclass can override that to supply another
        // repository.
        return newRepository();
    }

    private boolean isFirstPage() {
        return pageNumber == 1;
    }

    private void resetPageNumber() {
        pageNumber = 1;
    }

    protected BrokerOrderContract.Repository newRepository() {
        return new BrokerOrderRepository();
    }

    @Override
    public void loadOrderList(String seriesOrModelId, String search, String month, String keyword) {
        // pageNumber is read when the request is built; the callbacks read it again when they run
        // to choose between replacing and appending.
        addSubscription(getMvpRepository().getBusinessOrderList(seriesOrModelId, search, month, keyword, pageNumber, 10)
                .subscribe(new RxApiCallBack<StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>>>() {

                    @Override
                    public void doOnDataAction(StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>> data) {
                        onOrderListResult(data);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getMvpView().showRefreshing();
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().cancelRefreshing();
                            // A failed first page shows the error view; a failed later page only
                            // stops refreshing and leaves the loaded rows in place.
                            if (isFirstPage()) {
                                getMvpView().showError();
                            }
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (isViewAttached()) {
                            getMvpView().cancelRefreshing();
                            getMvpView().handleError(error);
                        }
                    }

                    public void onOrderListResult(StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelRefreshing();
                        if (response != null && response.getData() != null) {
                            MarketPage<BrokerOrderModel> pager = response.getData().getPager();
                            if (pager != null && pager.getItems() != null) {
                                // A first page whose item list is non-null but empty still goes to
                                // setOrderList, not to showEmptyView.
                                if (isFirstPage()) {
                                    getMvpView().setOrderList(pager.getItems());
                                } else {
                                    getMvpView().addOrderList(pager.getItems());
                                }
                                // This is the only increment, so a failure or an itemless response
                                // makes the next loadOrderList request the same page again. For
                                // example, page 3 stays 3.
                                pageNumber++;

                            } else {
                                if (isFirstPage()) {
                                    getMvpView().showEmptyView();
                                } else {
                                    // On a later page, a missing item list is reported as an empty
                                    // append rather than an empty view, so earlier rows stay.
                                    getMvpView().addOrderList(new ArrayList<BrokerOrderModel>());
                                }
                            }

                        } else {
                            if (isFirstPage()) {
                                getMvpView().showEmptyView();
                            }
                        }

                    }
                }));
    }

    @Override
    public void reloadOrderList(String seriesOrModelId, String search, String month, String keyword) {
        // After two successful pages pageNumber is 3; resetting it to 1 makes the next response
        // replace the whole list.
        resetPageNumber();
        loadOrderList(seriesOrModelId, search, month, keyword);
    }
}

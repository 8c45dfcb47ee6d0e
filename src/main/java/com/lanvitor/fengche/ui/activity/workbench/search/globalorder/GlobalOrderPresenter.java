/*
 * Loads search results page by page, ten orders at a time, and pushes them to the view.
 * reLoadOrderList resets the page counter, bumps a generation number and delegates to
 * loadOrderListFromNet. That method fetches the next page on the io scheduler and delivers the
 * result on the main thread. Each callback compares its captured generation with the current one,
 * so results or failures from a search replaced by a reload are dropped. They cannot overwrite the
 * new list or roll back its page counter.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalorder;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalOrderPresenter
        extends MvpBasePresenter<GlobalOrderContract.View, GlobalOrderContract.Repository>
        implements GlobalOrderContract.Presenter {

    /**
     * Last page number requested; 0 means none yet, so the first request asks for page 1.
     */
    private int page = 0;

    /**
     * Incremented on each reload so responses of an earlier search are ignored.
     */
    private int searchGeneration = 0;

    /**
     * Reads the shared counter, which is 1 after the first request of a search has been sent.
     */
    private boolean isFirstPage() {
        return page == 1;
    }


    @Override
    protected GlobalOrderContract.Repository createRepository() {
        return new GlobalOrderRepository();
    }

    @Override
    public void loadOrderListFromNet(String keywords, String sellerIds) {
        String orderTypes = "fengche_offline_order,straight_pay_order,leasing_order";

        // page is incremented before sending and set back if the request fails, so a later
        // load-more retries the same page.
        final int generation = searchGeneration;
        final int requestPage = ++page;
        // Page size 10 is also the threshold used below to decide whether more pages may exist.
        addSubscription(getMvpRepository().searchOrderV2(keywords, sellerIds,"", "sale", orderTypes, requestPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object data) {
                        StandRespS<OrderNew> respS = (StandRespS<OrderNew>) data;
                        handleOrderData(respS);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        // A stale failure returns before touching page, so the newer search's
                        // counter stays as it is.
                        if (generation != searchGeneration) {
                            return;
                        }
                        page = requestPage - 1;
                        if (isViewAttached()) {
                            getMvpView().showError();
                            getMvpView().cancelLoadingRefreshing();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        page = requestPage - 1;
                        if (isViewAttached()) {
                            // A failed first page replaces the screen with the error state, while
                            // a failed later page only reports the error and keeps the items
                            // already loaded.
                            if (requestPage == 1) {
                                getMvpView().showError();
                            } else {
                                getMvpView().handleError(error);
                            }
                            getMvpView().cancelLoadingRefreshing();
                        }
                    }

                    void handleOrderData(StandRespS<OrderNew> respS) {
                        if (isViewAttached() && generation == searchGeneration) {
                            if (respS != null && respS.getData() != null) {
                                OrderNew orderData = respS.getData();
                                getMvpView().setOrderNum(orderData.getTotalCount());
                                List<CarOrderEntity> orderDataItems = orderData.items;
                                if (orderDataItems != null) {
                                    // Only a full page enables load-more; for example, 7 items
                                    // means this was the last page.
                                    getMvpView().enableAdapterLoading(orderDataItems.size() == 10);
                                    getMvpView().hideEmpty();
                                    if (isFirstPage()) {
                                        // An empty first page shows the empty state; a null item
                                        // list does the same on any page.
                                        if (orderDataItems.size() == 0) {
                                            getMvpView().showEmpty();
                                        } else {
                                            getMvpView().setOrderList(orderDataItems);
                                        }
                                    } else {
                                        getMvpView().addOrderList(orderDataItems);
                                    }
                                } else {
                                    getMvpView().showEmpty();
                                }
                            }
                            // The refresh indicator is cancelled for every current response while
                            // attached, even one with no data.
                            getMvpView().cancelLoadingRefreshing();
                        }
                    }
                })
        );
    }

    @Override
    public void reLoadOrderList(String keywords, String sellerIds) {
        // Reset to 0 so the ++page in loadOrderListFromNet requests page 1.
        page = 0;
        searchGeneration++;
        loadOrderListFromNet(keywords, sellerIds);
    }
}

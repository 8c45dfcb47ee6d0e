/*
 * Loads shop orders page by page from the repository and pushes the results to the attached view.
 * A page counter is advanced before each request and rolled back when a request fails, so the next
 * call retries the same page. resetLoadDataParams rewinds the counter to start again. The first
 * page either fills the list or shows the empty state, and later pages are appended. Each outcome
 * ends the refresh indicator while a view is attached.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

public class ShopOrderListPresenter extends MvpBasePresenter<ShopOrderListContract.View,ShopOrderListContract.Repository> implements ShopOrderListContract.Presenter {


    /**
     * Holds the number of the last requested page. A value of 0 means nothing has been requested
     * yet, so the next load asks for page 1.
     */
    private int requestPage = 0;

    ShopOrderListPresenter() {
    }

    /**
     * True while the most recent request is for page 1, which decides between replacing the list
     * and appending to it.
     */
    private boolean isFirstPage() {
        return requestPage == 1;
    }

    @Override
    public void resetLoadDataParams() {
        requestPage = 0;
    }

    @Override public void loadOrderDataFromNet(String dateCreateBegin, String dateCreateEnd,String shopId) {
        // The counter is pre-incremented, so from 0 the first request is page 1, then page 2, and
        // so on, with a fixed page size of 10. The subscription is registered through
        // addSubscription.
        addSubscription(getMvpRepository().getShopOrderList(dateCreateBegin,dateCreateEnd,shopId, ++requestPage, 10)
                .compose(RxOptionUtil.<StandRespS<OrderNew>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<OrderNew>>() {
                    @Override
                    public void doOnDataAction(StandRespS<OrderNew> response) {
                        handleOrderData(response);
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        // Rolls the counter back so a retry requests the same page; this happens
                        // even when no view is attached.
                        requestPage--;
                        if (isViewAttached()){
                            getMvpView().showError();
                            getMvpView().cancelRefreshing();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()){
                            // Checked before the rollback below, so it reflects the page that
                            // failed. A failed first page shows the full error state, while a
                            // failed later page only reports the error and keeps the rows already
                            // shown.
                            if(isFirstPage()){
                                getMvpView().showError();
                            }else{
                                getMvpView().handleError(responseError);
                            }
                            getMvpView().cancelRefreshing();
                        }
                        requestPage--;
                    }

                    public void handleOrderData(StandRespS<OrderNew> data) {
                        if (isViewAttached()) {
                            if (data != null && data.getData() != null) {
                                List<CarOrderEntity> items = data.getData().items;
                                if (items != null) {
                                    // A full page means more may follow: 10 items enable loading
                                    // more, while 7 items do not.
                                    getMvpView().enableAdapterLoading(items.size() == 10);
                                    if (isFirstPage()) {
                                        if (items.size() == 0) {
                                            getMvpView().showEmpty();
                                        } else {
                                            getMvpView().setListDataToView(items);
                                            // The total count comes from the response rather than
                                            // from the page size, so it covers all matching
                                            // orders.
                                            getMvpView().showLoadingResultItem(String.format("共%s条筛选结果", data.getData().getTotalCount()));
                                            getMvpView().emptyHide();
                                        }
                                    } else {
                                        getMvpView().addListDataToView(items);
                                    }
                                } else {
                                    getMvpView().showEmpty();
                                }
                            }
                            getMvpView().cancelRefreshing();

                        }
                    }
                })
        );
    }

    @Override
    protected ShopOrderListContract.Repository createRepository() {
        return new ShopOrderListRepository();
    }
}

/*
 * Loads sale orders page by page for the view, using the filters held in an OrderSearchEntity.
 * resetLoadDataParams sets the page counter to 0, and each loadOrderDataFromNet call
 * pre-increments it, so the first load after a reset requests page 1. The request runs on the io
 * scheduler and its result is delivered on the main thread. A first-page result replaces the list
 * or shows the empty state, while later pages are appended. A page of exactly 10 items keeps
 * load-more enabled.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderSearchEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalerOrderPresenter extends MvpBasePresenter<SalerOderContract.View,SalerOderContract.Repository>
        implements SalerOderContract.Presenter {

    /**
     * 搜索条件
     */
    private final OrderSearchEntity searchEntity;

    /**
     * 当前页数
     */
    private int pageIndex = 0;

    SalerOrderPresenter(OrderSearchEntity searchEntity) {
        this.searchEntity = searchEntity;
        // Overwrites any store id already in the entity with the value read from the in-memory
        // cache under order_store_id. The logged-in account's store is passed as the second
        // argument of that lookup.
        this.searchEntity.setStoreId(CacheDataUtil.getMemoryData("order_store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore()));
    }

    public static SalerOrderPresenter newInstance(OrderSearchEntity searchEntity) {
        return new SalerOrderPresenter(searchEntity);
    }

    private boolean isFirstPage() {
        // Compares with 1, not 0, because the counter is already incremented when the request is
        // built.
        return pageIndex == 1;
    }

    @Override
    public OrderSearchEntity getSearchEntity() {
        return searchEntity;
    }

    @Override
    protected SalerOderContract.Repository createRepository() {
        return new SalerOrderRepository();
    }

    @Override
    public void resetLoadDataParams() {
        pageIndex = 0;
        if (isViewAttached()) {
            getMvpView().showResetLoading();
        }
    }

    @Override
    public void loadOrderDataFromNet() {
        // Registered through addSubscription so the base presenter holds the subscription. Page
        // size is 10, matching the full-page test in handleResult. Example: after a reset, the
        // first call sends page 1 and the second sends page 2.
        addSubscription(getMvpRepository().loadOrderListDataFromNet(
                searchEntity.getStoreId(),
                searchEntity.getSalerId(),
                "",
                "",
                searchEntity.getBusinessTypes(),
                searchEntity.getSpecBizStatus(),
                searchEntity.getLinkedOrderStatus(),
                searchEntity.getRole(),
                searchEntity.getBrand(),
                searchEntity.getSeries(),
                searchEntity.getModel(),
                searchEntity.getSellType(),
                "",
                searchEntity.getCreateDateStart(),
                searchEntity.getCreateDateEnd(),
                ++pageIndex,
                10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespS<OrderNew>>() {
                    @Override
                    public void doOnDataAction(StandRespS<OrderNew> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onUnCatchError(Throwable error) {
                        // Any error outside the HTTP path shows the full error state no matter
                        // which page failed.
                        if (isViewAttached()) {
                            getMvpView().showError();
                            getMvpView().cancelRefreshing();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (isViewAttached()) {
                            // A failure on page 1 leaves nothing to display, so the full error
                            // state is shown; a failure on a later page is passed to handleError
                            // and the loaded rows stay.
                            if (isFirstPage()) {
                                getMvpView().showError();
                            }else{
                                getMvpView().handleError(error);
                            }

                            getMvpView().cancelRefreshing();
                        }
                    }

                    public void handleResult(StandRespS<OrderNew> result){
                        if (isViewAttached() && result != null && result.getData() != null) {
                            List<CarOrderEntity> dataList = result.getData().items;
                            if (dataList!=null) {
                                //这里用源数据做判断
                                if (isFirstPage()) {
                                    // The emptiness check uses the raw server list, so an empty
                                    // first page shows the empty state instead of an empty list.
                                    if (dataList.size() == 0) {
                                        getMvpView().showEmpty();
                                    } else {
                                        getMvpView().setListDataToView(dataList);
                                        // The total comes from the response's getTotalCount, not
                                        // from the size of this page.
                                        getMvpView().showLoadingResultItem(String.format("共%s条筛选结果",result.getData().getTotalCount()));
                                        getMvpView().emptyHide();
                                    }
                                } else {
                                    getMvpView().addListDataToView(dataList);
                                }

                                // A full page of 10 suggests more may follow: 10 items enables
                                // load-more, while 7 disables it.
                                getMvpView().enableAdapterLoading(dataList.size() == 10);
                            }else{
                                getMvpView().showEmpty();
                            }
                        }

                        getMvpView().cancelRefreshing();
                    }

                }));
    }
}

package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;

import java.util.List;

public class SeparateShopOrderListPresenter extends MvpBasePresenter<SeparateShopOrderListContract.View, SeparateShopOrderListContract.Repository> implements SeparateShopOrderListContract.Presenter {

    SeparateShopOrderListPresenter() {
    }

    @Override
    public void loadSeparateOrderList(String dateCreateBegin, String dateCreateEnd) {
        addSubscription(getMvpRepository().getSeparateShopOrderList(dateCreateBegin, dateCreateEnd)
                .compose(RxOptionUtil.<StandRespS<List<SeparateOrderInfo>>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<List<SeparateOrderInfo>>>() {
                    @Override
                    public void doOnDataAction(StandRespS<List<SeparateOrderInfo>> response) {
                        if (isViewAttached()) {
                            List<SeparateOrderInfo> shops = response.getData();
                            if (shops == null || shops.isEmpty()) {
                                getMvpView().showEmpty();
                            } else {
                                // neighbouring rows alternate their background
                                for (int i = 1; i < shops.size(); i++) {
                                    shops.get(i).setColorResIndexByLastOne(shops.get(i - 1).getColorResIndex());
                                }
                                getMvpView().setListDataToView(shops);
                                getMvpView().emptyHide();
                            }
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }
                })
        );
    }

    @Override
    protected SeparateShopOrderListContract.Repository createRepository() {
        return new SeparateShopOrderListRepository();
    }
}

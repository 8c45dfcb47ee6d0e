/*
 * Saves customer demands by subscribing to the repo's update Observable, composed with
 * RxOptionUtil's schedulers transformer, and turning each callback into View calls: start shows
 * loading, data dismisses it and reports success, and either error kind dismisses it and reports
 * failure. detachFromView nulls the view and cancels the repo, so each callback checks for a null
 * view and does nothing once the screen is gone.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

public class ModifyBuyDemandPresenter implements ModifyBuyDemandContract.Presenter {

    private ModifyBuyDemandContract.View view;
    private ModifyBuyDemandContract.Repo repo;

    public ModifyBuyDemandPresenter(ModifyBuyDemandContract.View view, ModifyBuyDemandContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void detachFromView() {
        this.view = null;
        this.repo.cancel();
    }

    @Override
    public void updateCustomerDemands(CustomerDemands demand) {
        // A new callback is built per call, and it reads the presenter's current view field each
        // time it fires, so a detach made after subscribing is seen.
        RxApiCallBack<StandRespS<Object>> callBack = new RxApiCallBack<StandRespS<Object>>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onHttpError(ResponseError responseError) {
                if (view != null) {
                    view.dismissLoading();
                    view.modifyDemandFailed(responseError);
                }
            }

            @Override
            public void onUnCatchError(Throwable e) {
                if (view != null) {
                    view.dismissLoading();
                    // Errors that are not HTTP errors reach the view as a network error.
                    view.modifyDemandFailed(ResponseError.networkError());
                }
            }

            @Override
            public void doOnDataAction(StandRespS<Object> objectStandRespS) {
                onUpdateSuccess(objectStandRespS);
            }

            public void onUpdateSuccess(StandRespS<Object> objectStandRespS) {
                if (view != null) {
                    view.dismissLoading();
                    view.modifyDemandSuccess();
                }
            }
        };
        repo.updateCustomerDemands(demand)
                .compose(RxOptionUtil.<StandRespS<Object>>applySchedulersIO())
                .subscribe(callBack);
    }
}

/*
 * Defines the save-demands screen's three roles: the View shows loading and the save outcome, the
 * Presenter takes a CustomerDemands to save, and the Repo returns an Observable of the server's
 * standard response for that save.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import rx.Observable;

public interface ModifyBuyDemandContract {
    interface View extends BaseView<ModifyBuyDemandContract.Presenter> {
        void modifyDemandSuccess();

        void modifyDemandFailed(ResponseError error);

        void showLoading();

        void dismissLoading();
    }

    interface Presenter extends BasePresenter {
        void updateCustomerDemands(CustomerDemands demand);
    }

    interface Repo extends BaseRepo {
        Observable<StandRespS<Object>> updateCustomerDemands(CustomerDemands demand);
    }

}

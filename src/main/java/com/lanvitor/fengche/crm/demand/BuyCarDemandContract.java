/*
 * Groups the repository, presenter and view roles for loading a customer's buy-car demand page by
 * page. The repo fetches one page for a customer id and reports through a Retrofit callback. The
 * view receives each result or error together with its page number.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Callback;

public interface BuyCarDemandContract {
    public interface Repo extends BaseRepo {

        void loadBuyCarDemand(String customerId, int page, int pageSize, Callback<StandRespI<MatchCarCountInfo>> callback);
    }

    public interface Presenter extends BasePresenter {

        void loadBuyCarDemand(int page, int pageSize);

    }

    public interface View extends BaseView<BasePresenter> {

        void loadDemandSuccess(MatchCarCountInfo demands, int page);

        void loadDemandFailed(ResponseError resposneError, int page);
    }

}

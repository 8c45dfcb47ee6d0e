/*
 * Groups the three roles of the customer overview page. The repo fetches dashboard data for a shop
 * and reports back through a callback, the presenter asks the repo for it, and the view receives
 * either the loaded model or the error.
 */
package com.lanvitor.fengche.crm.page;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CustomerPageContract {

    public interface Repo extends BaseRepo {
        /**
         * The result arrives through callback instead of as a return value.
         */
        void loadShopData(String shopAlias, StandCallback<DashboardViewModel> callback);
    }

    public interface View extends BaseView<Presenter> {
        /**
         * 加载成功
         *
         * @param dashboardViewModel 客户概况客户
         */
        void loadDataSuccess(DashboardViewModel dashboardViewModel);

        /**
         * 加载失败
         *
         * @param error 失败的错误信息
         */
        void loadDataFail(ResponseError error);
    }

    public interface Presenter extends BasePresenter {
        void loadShopData(String shopAlias);
    }

}

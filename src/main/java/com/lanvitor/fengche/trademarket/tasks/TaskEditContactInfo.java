/*
 * Contract between the wholesale info editing screen and its presenter. The presenter checks and
 * saves a WholeInfoModel, and the view handles dialogs, toasts, navigation and contact picking.
 */
package com.lanvitor.fengche.trademarket.tasks;

import com.lanvitor.fengche.trademarket.BasePresenter;
import com.lanvitor.fengche.trademarket.BaseView;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;

public interface TaskEditContactInfo {
    interface Presenter extends BasePresenter {
        void save(WholeInfoModel wholeInfoModel, boolean isUpMarket);

        void canbeSave(WholeInfoModel wholeInfoModel);
    }

    interface View extends BaseView {
        void initView();

        void initData();

        void back();

        void showCheckingAlertDialog(String message);

        void showUpingAlert();

        void goToContactChooseActivity();

        void showToast(String message);

    }
}

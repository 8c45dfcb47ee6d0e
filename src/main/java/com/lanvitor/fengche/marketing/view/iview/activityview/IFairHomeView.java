/*
 * Contract for a home screen: it takes an Account, a header tip with a title and subtitle, loading
 * and failure signals, a request to open the bind-login page, and updates to a function panel.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import android.support.annotation.StringRes;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;


public interface IFairHomeView extends IBaseView {
    void loadData(Account data);

    void showHeaderTip(String title, String subTitle);

    void showLoading();

    void loadDataFailed();

    /**
     * Resolves a string resource through the view, so callers need no Context of their own.
     */
    String getResString(@StringRes int resId);

    void openBindLoginPage();
    void changeFunctionPanelState(int ether,boolean hasRight);
}

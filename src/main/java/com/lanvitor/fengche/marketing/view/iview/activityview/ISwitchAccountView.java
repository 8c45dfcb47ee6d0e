/*
 * Callbacks for an account-switching screen: a loaded list of AccountDetail, a loading message,
 * and the success or failure of changing and unbinding accounts.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;

import java.util.List;

public interface ISwitchAccountView extends IBaseView {
    void loadData(List<AccountDetail> accountDetails);

    void loadDataFailed();

    void showLoading(String message);

    void onChangeAccountSuccess(String bindUserId);

    void onChangeAccountFailed();

    void onUnbindAccountSuccess(int position, String accountId);

    void onUnbindAccountFailed();
}

/*
 * Callbacks a presenter uses to switch the screen between a scan page and a login page, and to
 * report three request outcomes: fetching bound account details, scanning a QR code, and binding,
 * which yields a LoginReturn.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.LoginReturn;

public interface ILoginFairView extends IBaseView {
    void switchScanPage();

    void switchLoginPage();

    void requestBindFairInfoFailed();

    void requestBindFairInfoSuccess(AccountDetail accountDetail);

    void scanQRCodeFailed();

    void scanQRCodeSuccess();

    void BindFairSuccess(LoginReturn loginReturn);

    void BindFairFailed();
}

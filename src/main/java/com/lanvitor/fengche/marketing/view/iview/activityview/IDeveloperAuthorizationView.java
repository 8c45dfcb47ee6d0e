/*
 * Callbacks through which a presenter reports loading authorization data (an AuthReturn on
 * success) and the outcome of an authorization attempt.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthReturn;

public interface IDeveloperAuthorizationView extends IBaseView {

    void loadDataSuccess(AuthReturn returnInfo);

    void loadDataFailed();

    void authSuccess();

    void authFailed();
}

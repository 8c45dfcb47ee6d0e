/*
 * Starts its view by calling init, bindlistener and obtainIntent in that order; it sends no
 * requests and keeps no state.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IAvatarDetailView;

public class FairAvatarDetailPresenter extends BasePresenter<IAvatarDetailView> {

    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }
}

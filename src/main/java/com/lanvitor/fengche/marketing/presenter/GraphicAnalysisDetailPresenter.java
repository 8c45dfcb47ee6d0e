/*
 * Prepares the graphic analysis detail view by calling its setup, listener-binding and
 * intent-reading steps in that order, with no network work.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IGraphicAnalysisDetailView;

public class GraphicAnalysisDetailPresenter extends BasePresenter<IGraphicAnalysisDetailView> {

    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }
}

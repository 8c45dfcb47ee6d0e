/*
 * View contract whose only additions to IBaseView are hooks to show and dismiss a loading
 * indicator.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;


public interface IDataAnalysisView extends IBaseView{
    public void showLoading();

    public void dimissLoading();
}

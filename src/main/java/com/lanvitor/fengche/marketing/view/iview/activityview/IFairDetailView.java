/*
 * View contract for the fair detail screen that adds nothing to IBaseView.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;


public interface IFairDetailView extends IBaseView {
}

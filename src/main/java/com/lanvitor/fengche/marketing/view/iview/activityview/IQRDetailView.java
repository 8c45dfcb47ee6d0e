/*
 * View contract for the QR detail screen that adds nothing to IBaseView.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;


public interface IQRDetailView extends IBaseView {
}

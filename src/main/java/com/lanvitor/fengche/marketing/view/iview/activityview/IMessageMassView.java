/*
 * Contract for a screen that sends graphic messages in bulk: it reports the mass-change status,
 * titled loading, send success or failure, and switches between add, mass and empty layouts.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;


public interface IMessageMassView extends IBaseView {
    public void massNoMassChange(String desc);

    public void showLoading(String title);

    public void dismissLoading();

    public void showAddView();

    public void loadMassChangesStatusFailed();

    public void massGraphicMessagesSuccess();

    public void massGraphicMessagesFailed();

    public void showMassView();

    public void showEmptyView();
}

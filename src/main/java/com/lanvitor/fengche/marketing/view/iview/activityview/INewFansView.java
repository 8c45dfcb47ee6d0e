/*
 * Callbacks for a screen listing new fans: it receives each page of Fans and hears about loading,
 * first-load and load-more failures, and the end of a load-more.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;

import java.util.List;


public interface INewFansView extends IBaseView {
    /**
     * Takes one batch of Fans with its page number and a flag for whether more may follow.
     */
    public void loadData(List<Fans> data, int page, boolean hasMore);

    public void showLoading();

    public void loadDataFailed();

    public void loadMoreDataFailed();

    public void loadMoreDataFinished();
}

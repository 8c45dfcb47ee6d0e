/*
 * Callbacks for a screen listing all fans: it receives each loaded page of Fans and is told when
 * loading starts, when a first load or a load-more fails, and when loading more has finished.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;

import java.util.List;


public interface IAllFansView extends IBaseView {
    /**
     * Takes one batch of Fans with its page number and a flag for whether more may follow.
     */
    public void loadData(List<Fans> data, int page, boolean hasMore);

    public void showLoading();

    public void loadDataFailed();

    public void loadMoreDataFailed();

    public void loadMoreDataFinished();
}

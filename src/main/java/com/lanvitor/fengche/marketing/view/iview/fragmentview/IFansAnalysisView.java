/*
 * Contract for a fans analysis screen with two independent loads: a chart of Report data, and a
 * paged list of UserSummaryPage summaries with its own first-load and load-more failures.
 */
package com.lanvitor.fengche.marketing.view.iview.fragmentview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;

import java.util.ArrayList;
import java.util.List;


public interface IFansAnalysisView extends IBaseView {
    public void showLoading();

    public void dimissLoading();

    /**
     * Chart data arrives as an ArrayList, the concrete type that ChartPanelGroupView.setData
     * accepts.
     */
    public void loadChartDataSuccess(ArrayList<Report> reports);

    public void loadChartDataFailed();

    public void loadUserSummaryPageSuccess(List<UserSummaryPage.Summary> summaries, boolean hasMore);

    public void loadUserSummaryPageFailed();

    public void loadMoreUserSummaryPageFailed();
}

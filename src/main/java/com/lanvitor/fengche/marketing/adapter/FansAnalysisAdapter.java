/*
 * Drives a sticky-header list of daily follower summaries with three view types: a non-sticky top
 * block holding a chart panel and a four-figure summary, a sticky column header, and one row per
 * day. The chart panel takes its reports, an optional selected position and an extra title height
 * from fields the screen sets, and one bind uses up the position. Item and loading rows get layout
 * params for LinearStickyLayoutManager.
 */
package com.lanvitor.fengche.marketing.adapter;

import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.sticky.LinearStickyLayoutManager;
import com.lanvitor.android.sdk.fcadapter.sticky.StickyLayoutManager;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;
import com.lanvitor.fengche.marketing.widget.ChartPanelGroupView;
import com.lanvitor.fengche.marketing.widget.GlobalPanelView;
import com.lanvitor.fengche.marketing.widget.YestodayTargetGroupView;

import java.util.ArrayList;
import java.util.List;

public class FansAnalysisAdapter extends FCMultiItemAdapter<UserSummaryPage.Summary> {

    /**
     * View type ids are registered in the constructor against their layouts, and bindData switches
     * on them.
     */
    public static final int VIEW_TYPE_HEADER_NOT_STICKY = 1;
    public static final int VIEW_TYPE_HEADER = 2;
    public static final int VIEW_TYPE_CONTENT = 3;

    /**
     * Handed to ChartPanelGroupView on each top-block bind. setReports swaps the reference without
     * notifying.
     */
    private ArrayList<Report> reports = new ArrayList<>();

    private boolean closedAllMarkers = false;
    /**
     * -1 means no selection. Any other value is passed to the chart panel once and then reset.
     */
    private int chartPanelCurrentPosition = -1;
    /**
     * Forwarded to the chart panel on every top-block bind. Its setter does not notify, so a new
     * value shows only at the next bind.
     */
    private int extraTitleHeight = 0;

    public FansAnalysisAdapter(List<UserSummaryPage.Summary> data) {
        super(data);
        addItemType(VIEW_TYPE_HEADER_NOT_STICKY, R.layout.view_fair_fans_analysis_header_not_sticky);
        addItemType(VIEW_TYPE_HEADER, R.layout.item_fair_fans_analysis_detail_header);
        addItemType(VIEW_TYPE_CONTENT, R.layout.item_fair_fans_analysis_detail);
    }

    @Override
    protected void bindData(FCViewHolder holder, UserSummaryPage.Summary item) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_CONTENT:
                holder.setText(R.id.tv_date, item.getRefDate());
                holder.setText(R.id.tv_new_attention, "" + item.getNewUser());
                holder.setText(R.id.tv_cancel_attention, "" + item.getCancelUser());
                // Net follows are new minus cancelled. For example, 12 new and 5 cancelled show 7,
                // and a negative result is shown as it is.
                holder.setText(R.id.tv_net_attention, "" + (item.getNewUser() - item.getCancelUser()));
                holder.setText(R.id.tv_all_fans, "" + item.getCumulateUser());
                break;
            case VIEW_TYPE_HEADER:
                // Column labels read time, new follows, cancelled follows, net follows and total
                // users, in the same order as the content row columns.
                holder.setText(R.id.tv_date_tip, "时间");
                holder.setText(R.id.tv_new_attention_tip, "新增关注");
                holder.setText(R.id.tv_cancel_attention_tip, "取消关注");
                holder.setText(R.id.tv_net_attention_tip, "净增关注");
                holder.setText(R.id.tv_all_fans_tip, "总用户数");
                break;
            case VIEW_TYPE_HEADER_NOT_STICKY:
                // With a stored position the panel opens at it; otherwise setData is called
                // without a position.
                if (-1 != chartPanelCurrentPosition) {
                    ((ChartPanelGroupView) holder.getView(R.id.chartPanelGroupView)).setData(reports,
                        chartPanelCurrentPosition);
                } else {
                    ((ChartPanelGroupView) holder.getView(R.id.chartPanelGroupView)).setData(reports);
                }
                ((ChartPanelGroupView) holder.getView(R.id.chartPanelGroupView)).setExtraTitleHeight(extraTitleHeight);
                // 重置选中位置，之后的绑定不再指定位置
                chartPanelCurrentPosition = -1;

                // 更新昨日相关
                if (mData.size() > 2) {
                    // Runs only when the list holds more than two items. It reads the third item,
                    // mData.get(2), and lays it out in the same four figures as a content row.
                    List<GlobalPanelView.ItemModel> list = new ArrayList<>(4);
                    UserSummaryPage.Summary summary = mData.get(2);
                    list.add(new GlobalPanelView.ItemModel("" + summary.getNewUser(), "新增关注"));
                    list.add(new GlobalPanelView.ItemModel("" + summary.getCancelUser(), "取消关注"));
                    list.add(new GlobalPanelView.ItemModel("" + (summary.getNewUser() - summary.getCancelUser()),
                        "净增关注"));
                    list.add(new GlobalPanelView.ItemModel("" + summary.getCumulateUser(), "总用户数"));
                    ((YestodayTargetGroupView) holder.getView(R.id.yestodayTargetGroupView)).setData(list);
                }

                // Applied last, after the panel's data is set, so the markers stay closed on each
                // rebind while the flag holds.
                if (closedAllMarkers) {
                    ((ChartPanelGroupView) holder.getView(R.id.chartPanelGroupView)).closeAllMarkers();
                }
                break;
            default:
                break;
        }
    }

    public ArrayList<Report> getReports() {
        return reports;
    }

    public void setReports(ArrayList<Report> reports) {
        this.reports = reports;
    }

    public void setIsClosedAllMarkers(boolean isClosedAllMarkers) {
        this.closedAllMarkers = isClosedAllMarkers;
        notifyDataSetChanged();
    }

    public void setChartPanelCurrentPosition(int chartPanelCurrentPosition) {
        this.chartPanelCurrentPosition = chartPanelCurrentPosition;
        // Triggers the rebind that uses the position. If several binds of the top block follow,
        // only the first one sees it.
        notifyDataSetChanged();
    }

    @Override
    public void bindItemGroupId(FCViewHolder holder, UserSummaryPage.Summary item) {
        super.bindItemGroupId(holder, item);
        StickyLayoutManager.LayoutParams layoutParams = (StickyLayoutManager.LayoutParams) holder.itemView
            .getLayoutParams();
        // The group id comes from the summary itself, and every item uses the linear sticky
        // section manager.
        layoutParams.setGroupId(item.getGroupId());
        layoutParams.setSlm(LinearStickyLayoutManager.ID);
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindLoadingGroupId(FCViewHolder holder, int groupId) {
        super.bindLoadingGroupId(holder, groupId);
        StickyLayoutManager.LayoutParams layoutParams = (StickyLayoutManager.LayoutParams) holder.itemView
            .getLayoutParams();
        // The loading row always gets group id 1 and ignores the groupId argument.
        layoutParams.setGroupId(1);
        layoutParams.setSlm(LinearStickyLayoutManager.ID);
        holder.itemView.setLayoutParams(layoutParams);
    }

    public void setExtraTitleHeight(int extraTitleHeight) {
        this.extraTitleHeight = extraTitleHeight;
    }
}

/*
 * Compound panel that draws one line chart of fans growth from a list of Report objects, one per
 * time tab. ChartPanelGroupView keeps the last list, and the TimeBarView's current position picks
 * which Report KuLineChart shows. Tab clicks re-bind from the stored list. The full-screen button
 * passes the list and the selected tab to FullScreenChartActivity. Every bind path ends in
 * bindChart, which sets the title and data and closes the chart markers.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.view.activity.FullScreenChartActivity;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;

import java.util.ArrayList;
import java.util.List;


public class ChartPanelGroupView extends LinearLayout {

    /**
     * There are three tab labels, and a report list counts as complete only when its size equals
     * this size, 3.
     */
    public static final List<String> DEFAULT_DAYS=new ArrayList<String>(){
        {
            add("7天");
            add("15天");
            add("30天");
        }
    };

    @BindView(R.id.lay_chart_title_container)
    RelativeLayout mLayChartTitleContainer;
    @BindView(R.id.tv_line_chart_title)
    TextView mTvLineChartTitle;
    @BindView(R.id.tv_full_screen_view_btn)
    TextView mTvFullScreenViewBtn;
    @BindView(R.id.tbv_time_panel)
    TimeBarView mTbvTimePanel;
    @BindView(R.id.klc_line_chart)
    KuLineChart mKlcLineChart;

    public static final String DETAULT_TITLE = "新增人数趋势图";

    /**
     * Holds the last list given to setData, one Report per tab index, so tab clicks and the
     * full-screen button can reuse it.
     */
    private ArrayList<Report> reports;
    private Context context;

    public ChartPanelGroupView(Context context) {
        super(context);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_chart_panel_header, this, true);
    }

    public ChartPanelGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_chart_panel_header, this, true);
    }

    public ChartPanelGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_chart_panel_header, this, true);
    }

    /**
     * Listeners are wired after ButterKnife.bind, because the bound fields are null before that.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        mTvFullScreenViewBtn.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens full screen only when all three reports are present, passing the whole
                // list and the current tab index as extras.
                if(null!=reports&&3==reports.size()){
                    Intent intent = new Intent(context, FullScreenChartActivity.class);
                    intent.putParcelableArrayListExtra("user_chart_data", reports);
                    intent.putExtra("chart_pannel_current_position",mTbvTimePanel.getCurrentPosition());
                    context.startActivity(intent);
                }
            }
        }));
        mTbvTimePanel.setOnTabClickListener(new TimeBarView.OnTabClickListener() {
            @Override
            public void onClick(int position) {
                // A click on tab 1 with three reports shows reports.get(1); with any other count
                // the click does not re-bind the chart.
                if(null!=reports&&DEFAULT_DAYS.size()==reports.size()){
                    setData(reports.get(position));
                }
            }
        });
    }

    /**
     * Sets the tab first so that the one-argument setData reads the new position.
     */
    public void setData(@Nullable ArrayList<Report> reports, int tabPosition) {
        this.reports = reports;
        mTbvTimePanel.setCurrentPosition(tabPosition);
        setData(this.reports);
    }

    public void setData(@Nullable ArrayList<Report> reports) {
        this.reports = reports;
        // A null list, or a selected tab past the end, binds a null Report; for example, tab 2
        // with a two-item list takes this branch.
        if(null==this.reports||mTbvTimePanel.getCurrentPosition()>=this.reports.size()){
            setData((Report)null);
            return;
        }
        setData(this.reports.get(mTbvTimePanel.getCurrentPosition()));
    }

    private void setData(Report report){
        setChartWithDays(DEFAULT_DAYS,report);
    }

    private void setChartWithDays(List<String> days,Report data) {
        bindChart(DETAULT_TITLE, days, data);
    }

    /**
     * Markers close after new data is set, so none from the previous Report stays visible; tab
     * labels change only when days has exactly three entries.
     */
    private void bindChart(String title, List<String> days, Report data) {
        mTvLineChartTitle.setText(title);
        mKlcLineChart.setData(data);
        closeAllMarkers();
        if(null!=days&&DEFAULT_DAYS.size()==days.size()){
            mTbvTimePanel.mTvTab1.setText(days.get(0));
            mTbvTimePanel.mTvTab2.setText(days.get(1));
            mTbvTimePanel.mTvTab3.setText(days.get(2));
        }
    }

    public void closeAllMarkers(){
        mKlcLineChart.closeAllMarkers();
    }

    public void setExtraTitleHeight(int add_title_height) {
        mKlcLineChart.setExtraTitleHeight(add_title_height);
    }
}

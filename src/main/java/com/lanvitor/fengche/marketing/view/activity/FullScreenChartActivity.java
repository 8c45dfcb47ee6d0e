/*
 * Shows one of three reports in a full-screen landscape line chart, with a time bar to switch
 * among them. Data is read from the intent on the first window focus gain rather than in onCreate,
 * and the reports field doubles as the flag that setup has run. Going back reopens
 * DataAnalysisActivity and passes it the selected tab position.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.widget.TimeBarView;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;

import java.util.ArrayList;

public class FullScreenChartActivity extends BaseActivity {


    @BindView(R.id.tbv_time_panel)
    TimeBarView mTbvTimePanel;
    @BindView(R.id.klc_line_chart)
    KuLineChart mKlcLineChart;
    private ArrayList<Report> reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar for this window. The flag is applied before the content view is set
        // below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_full_screen_chart);
        ButterKnife.bind(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Setup runs on the first focus gain only, so a later return to the window keeps the
        // data and the tab the user selected.
        if (hasFocus && reports == null) {
            setupChart();
        }
    }

    @Override
    protected void setScreenOrientation() {
        // Fixes the page to landscape, with the sensor choosing between the two landscape
        // directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    private void setupChart() {
        reports = getIntent().getParcelableArrayListExtra("user_chart_data");
        int currentPosition = getIntent().getIntExtra("chart_pannel_current_position", 0);
        // Exactly three reports are needed, one for each tab position 0 to 2, and any other count
        // closes the page. For example, a list of two finishes here, while starting position 2
        // with three reports shows reports.get(2).
        if (reports == null || reports.size() != 3) {
            finish();
            return;
        }

        // Each tab switch swaps the chart data and closes every open marker, so none are left over
        // from the previous report.
        mTbvTimePanel.setOnTabClickListener(new TimeBarView.OnTabClickListener() {
            @Override
            public void onClick(int position) {
                mKlcLineChart.setData(reports.get(position));
                mKlcLineChart.closeAllMarkers();
            }
        });
        // The starting tab comes from the caller. The chart is also filled directly, without
        // waiting for a tab click.
        mTbvTimePanel.setCurrentPosition(currentPosition);
        mKlcLineChart.setData(reports.get(currentPosition));
    }

    @Override
    protected void back() {
        Intent intent = new Intent(this, DataAnalysisActivity.class);
        // Carries the tab the user last chose, so the analysis page can show the same range.
        intent.putExtra("chart_pannel_current_position", mTbvTimePanel.getCurrentPosition());
        // 回到已存在的数据分析页，并带回当前选中的位置
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}

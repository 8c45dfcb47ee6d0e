package com.lanvitor.fengche.marketing.view.activity;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.adapter.FansAnalysisAdapter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;
import com.lanvitor.fengche.marketing.route.WeChatMgrRouter;
import com.lanvitor.fengche.marketing.widget.TimeBarView;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official account's data analysis (数据分析): the new-user chart over 7/15/30 days with the
 * daily table, the full-screen chart, and the mass messages with their history charts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataAnalysisTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.userSummaries(backend).clear();
        MarketingEndpoints.masses(backend).clear();
        // 20 days: on day d, d new users and 1 cancelled
        for (int d = 1; d <= 20; d++) {
            String date = String.format("2026-11-%02d", d);
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("refDate", date);
            day.put("newUser", d);
            day.put("cancelUser", 1);
            day.put("cumulateUser", 100 + d * (d - 1) / 2);
            MarketingEndpoints.userSummaries(backend).put(date, day);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private DataAnalysisActivity openFromTheAccountsHome() {
        // the account's home (a web page) calls the route from its activity
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WeChatMgrRouter.openDataChart(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DataAnalysisActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DataAnalysisActivity.class, started).setup().get();
    }

    private static KuLineChart chartOf(View root) {
        return (KuLineChart) root.findViewById(R.id.klc_line_chart);
    }

    /** Scrolls the list that shows the table to a row, as a user does (its end loads more days). */
    private static boolean scrolledTo(View view, FansAnalysisAdapter table, int position) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == table) {
            ((RecyclerView) view).scrollToPosition(position);
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (scrolledTo(((android.view.ViewGroup) view).getChildAt(i), table, position)) {
                return true;
            }
        }
        return false;
    }

    /** The points of the data line: the last data set, after the vertical grid lines. */
    private static ILineDataSet line(KuLineChart chart) {
        LineData data = chart.getData();
        return data.getDataSetByIndex(data.getDataSetCount() - 1);
    }

    @Test
    public void theChartAndTheDailyTableShowTheAccountsNewUsers() throws Exception {
        final DataAnalysisActivity page = openFromTheAccountsHome();
        final FansAnalysisAdapter table = page.getFansAnalysisFragment().getAdapter();
        // the first ten days, and the next ten as the table's end is shown
        MarketingTesting.await(() -> scrolledTo(page.getWindow().getDecorView(), table, table.getItemCount() - 1)
                && table.getData().size() == 22 && table.getReports().size() == 3);
        // back up to the chart
        MarketingTesting.await(() -> scrolledTo(page.getWindow().getDecorView(), table, 0)
                && page.findViewById(R.id.klc_line_chart) != null);

        // the chart header, the column header, then the days, newest first
        List<UserSummaryPage.Summary> rows = table.getData();
        assertEquals(1, rows.get(0).getItemType());
        assertEquals(2, rows.get(1).getItemType());
        assertEquals("2026-11-20", rows.get(2).getRefDate());
        assertEquals(20, rows.get(2).getNewUser());
        assertEquals("2026-11-01", rows.get(21).getRefDate());

        // the 7-day chart: one point a day, the newest last, between the 6 grid lines
        KuLineChart chart = chartOf(page.getWindow().getDecorView());
        assertNotNull(chart.getData());
        assertEquals(7, line(chart).getEntryCount());
        assertEquals(6 + 1, chart.getData().getDataSetCount());
        assertEquals(20f, line(chart).getEntryForIndex(6).getY(), 0f);
        assertEquals(0f, chart.getAxisLeft().getAxisMinimum(), 0f);
        assertEquals(20f, chart.getAxisLeft().getAxisMaximum(), 0f);

        // a day's point is selected; a new bind closes the marker again
        chart.highlightValue(new Highlight(6f, 20f, 6), true);
        assertTrue(chart.valuesToHighlight());
        table.setIsClosedAllMarkers(true);
        MarketingTesting.await(() -> !chart.valuesToHighlight());

        // the 15-day tab
        TimeBarView tabs = (TimeBarView) page.findViewById(R.id.tbv_time_panel);
        tabs.findViewById(R.id.tv_tab_2).performClick();
        assertEquals(15, line(chart).getEntryCount());
    }

    @Test
    public void theFullScreenChartKeepsTheTabAndBringsItBack() throws Exception {
        final DataAnalysisActivity page = openFromTheAccountsHome();
        final FansAnalysisAdapter table = page.getFansAnalysisFragment().getAdapter();
        MarketingTesting.await(() -> scrolledTo(page.getWindow().getDecorView(), table, table.getItemCount() - 1)
                && table.getReports().size() == 3 && table.getData().size() == 22);
        MarketingTesting.await(() -> scrolledTo(page.getWindow().getDecorView(), table, 0)
                && page.findViewById(R.id.tbv_time_panel) != null);

        TimeBarView tabs = (TimeBarView) page.findViewById(R.id.tbv_time_panel);
        tabs.findViewById(R.id.tv_tab_3).performClick();
        page.findViewById(R.id.tv_full_screen_view_btn).performClick();
        Intent full = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenChartActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(2, full.getIntExtra("chart_pannel_current_position", -1));

        ActivityController<FullScreenChartActivity> controller = Robolectric.buildActivity(FullScreenChartActivity.class, full).setup();
        controller.windowFocusChanged(true);
        FullScreenChartActivity fullScreen = controller.get();
        KuLineChart chart = chartOf(fullScreen.getWindow().getDecorView());
        // 30 days asked, 20 held
        assertEquals(20, line(chart).getEntryCount());

        fullScreen.findViewById(R.id.tbv_time_panel).findViewById(R.id.tv_tab_1).performClick();
        assertEquals(7, line(chart).getEntryCount());

        fullScreen.back();
        Intent back = shadowOf(fullScreen).getNextStartedActivity();
        assertEquals(DataAnalysisActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("chart_pannel_current_position", -1));
    }

    @Test
    public void theFullScreenChartNeedsAllThreeCharts() {
        Intent intent = new Intent(app(), FullScreenChartActivity.class);
        ArrayList<Report> two = new ArrayList<>(Arrays.asList(new Report(), new Report()));
        intent.putParcelableArrayListExtra("user_chart_data", two);
        ActivityController<FullScreenChartActivity> controller = Robolectric.buildActivity(FullScreenChartActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aMassMessageOpensItsHistoryCharts() throws Exception {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("title", "阅读人数");
        report.put("min", 0);
        report.put("max", 40);
        report.put("values", Arrays.asList("0", "10", "20", "30", "40"));
        List<Map<String, Object>> points = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("dateIndexStr", "11-0" + d);
            point.put("num", d * 10);
            point.put("showToast", "阅读" + d * 10);
            points.add(point);
        }
        report.put("data", points);
        Map<String, Object> mass = new LinkedHashMap<>();
        mass.put("msgId", "m1");
        mass.put("title", "年终特卖");
        mass.put("refDate", "2026-11-18");
        mass.put("reviceNum", 300);
        mass.put("readUv", 120);
        mass.put("readPv", 180);
        mass.put("collectNum", 7);
        mass.put("report", Arrays.asList(report));
        MarketingEndpoints.masses(backend).put("m1", mass);

        final DataAnalysisActivity page = openFromTheAccountsHome();
        ((android.support.v4.view.ViewPager) page.findViewById(R.id.vp_data_analysis_pager)).setCurrentItem(1);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_graphic_analysis);
        // on a phone's screen the message's row and the footer after it show: the next page is asked, empty, and the footer goes
        MarketingTesting.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return !page.getGraphicAnalysisFragment().getAdapter().isLoadMoreProgressItemEnable() && list.getAdapter().getItemCount() == 1;
        });
        assertEquals("年终特卖", page.getGraphicAnalysisFragment().getAdapter().getItemData(0).getTitle());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_article_container).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GraphicAnalysisDetailActivity.class.getName(), detail.getComponent().getClassName());

        GraphicAnalysisDetailActivity history = Robolectric.buildActivity(GraphicAnalysisDetailActivity.class, detail).setup().get();
        RecyclerView charts = (RecyclerView) history.findViewById(R.id.rv_data_details);
        assertEquals(1, charts.getAdapter().getItemCount());
        charts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        charts.layout(0, 0, 1080, 1920);
        KuLineChart chart = (KuLineChart) charts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_data_chart);
        assertEquals(3, line(chart).getEntryCount());
        assertEquals(30f, line(chart).getEntryForIndex(2).getY(), 0f);
    }

    @Test
    public void aFailedTableShowsTheErrorAndAnEmptyChartKeepsTheLastOne() throws Exception {
        backend.on("/api/v2/wechathousekeeperapi/getUserSummaryPage.json", request ->
                "{\"success\":false,\"code\":\"500\",\"message\":\"服务繁忙\"}");
        final DataAnalysisActivity page = openFromTheAccountsHome();
        final FansAnalysisAdapter table = page.getFansAnalysisFragment().getAdapter();
        final View error = page.findViewById(R.id.empty_layout);
        MarketingTesting.await(() -> table.getReports().size() == 3 && error.getVisibility() == View.VISIBLE);
        assertTrue(table.getData().isEmpty());

        // a chart without y labels leaves what the chart showed
        KuLineChart chart = new KuLineChart(page);
        chart.setData(table.getReports().get(0));
        LineData shown = chart.getData();
        chart.setData(new Report());
        assertTrue(shown == chart.getData());
        assertFalse(chart.valuesToHighlight());
        assertNull(new KuLineChart(page).getData());
    }

    /** A mass without history charts shows its empty page, and dragging the list there does not crash. */
    @Test
    public void aMassWithoutHistoryChartsCanBeDragged() {
        GraphicAnalysisDetailActivity history = Robolectric.buildActivity(GraphicAnalysisDetailActivity.class,
                new Intent(app(), GraphicAnalysisDetailActivity.class)).setup().get();
        RecyclerView charts = (RecyclerView) history.findViewById(R.id.rv_data_details);
        assertNull(charts.getAdapter());

        long down = SystemClock.uptimeMillis();
        charts.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 900, 0));
        charts.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 300, 300, 0));
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, charts.getScrollState());
        charts.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 300, 300, 0));
        assertFalse(history.isFinishing());
    }
}

/*
 * Configures a KuLineChart to draw one report as a line over evenly spaced x slots, with y bounds
 * and labels taken from the report and thin vertical grid lines between slots. initKuLineChart
 * always applies the base style. Only when the report has values does it set up both axes and the
 * marker view, turn each data point into an Entry at x equal to its index, add one two-point line
 * set per gap, and add the data line last. Two formatters map axis positions back to text: the x
 * one by index into the data list, the y one by the order in which values are first requested.
 * lineUnit is static state shared by every chart built here.
 */
package com.lanvitor.fengche.marketing.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.exception.LocalException;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.widget.FairMarkerView;
import com.lanvitor.fengche.marketing.widget.KuLineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:图表管理类
 */
public class LineChartManager {
    /**
     * Label of the data line. Because it is static, setLineUnit changes it for every chart built
     * afterwards.
     */
    private static String lineUnit = "line_unit";

    /**
     * 构造折线图
     *
     * @param context   上下文
     * @param view      选中数据变化时需要刷新的视图
     * @param lineChart 折线图
     * @param report    报表数据
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void initKuLineChart(final Context context, final View view, KuLineChart lineChart, Report report) {
        // Applied even without data, so an empty chart still shows its no-data text in the
        // configured color.
        initChartStyle(lineChart, context);

        // Without values, setData is never called, so the chart keeps whatever data it had before.
        if (report != null && report.getValues() != null && !report.getValues().isEmpty()) {
            // The y range comes from the report's own bounds, not from the points.
            int yMax = report.getMax();
            int yMin = report.getMin();
            List<Report.Data> xLabel = report.getData();
            List<String> yLabel = report.getValues();
            ArrayList<Entry> values = new ArrayList<>();

            // 1：初始化坐标轴
            setupAxes(lineChart, context, xLabel, yLabel, yMax, yMin);

            // 2：装填曲线 entries
            fillEntries(values, xLabel);

            // 3： 初始化曲线LineDataSet
            LineDataSet lineDataSet = new LineDataSet(values, lineUnit);
            // 配置曲线
            lineDataSet.setHighlightEnabled(true);// 选中数据高亮，可以通过选中线的十字线观察线的走势,默认为true
            lineDataSet.setDrawCircleHole(false);// 中间空心画圆，默认为true
            lineDataSet.setDrawValues(false); // 隐藏曲线每个点的值， 默认为true
            lineDataSet.setDrawCircles(true); // 是否绘制坐标点的小圆点
            lineDataSet.setHighLightColor(Color.TRANSPARENT); // 设置点击交点直线线条的颜色
            lineDataSet.setColor(getLineColor(context));// 曲线颜色 ，线条为点之间的绿色线
            lineDataSet.setCircleColor(getLineColor(context));// 设置圆点颜色，点为设定的绿色
            lineDataSet.setCircleRadius(3.0f); // 设置坐标点的半径，默认为:4f
            lineDataSet.setLineWidth(1.5f); // 曲线宽度 ,单位为dp
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT); //指定轴的基准线，就是从那个轴对齐

            // 图形上的覆盖物集合：包括灰色方格+绿色的点+线
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

            // Add Line Grid 灰色方格的集合
            if (xLabel != null) {
                // n points give n-1 grid lines; for example, 4 points draw lines at x 0.5, 1.5 and
                // 2.5.
                addGridLines(context, lineDataSets, xLabel.size(), yMax, yMin);
            }

            // 竖着的绿线，（点与点之间的连线，不是灰色方格的竖线）
            lineDataSets.add(lineDataSet);

            // 设置、绘制 线条
            LineData lineData = new LineData(lineDataSets);
            lineChart.setData(lineData);
            // Invalidates the caller's view rather than the chart, so that view redraws too; the
            // listener below repeats this on every selection change.
            view.invalidate();

            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                // 选中状态变化时刷新视图
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    view.invalidate();
                }

                @Override
                public void onNothingSelected() {
                    view.invalidate();
                }
            });
        }
    }

    /**
     * 关闭所有marker
     *
     * @param lineChart 折线图
     */
    public static void closeAllMarkers(KuLineChart lineChart) {
        // Passing null clears every highlight, which also hides the marker view.
        lineChart.highlightValues(null);
    }


    // ========================= Public Config =========================

    public static void setLineUnit(String lineUnit) {
        LineChartManager.lineUnit = lineUnit;
    }

    // ========================= Axes Related =========================

    /**
     * 设置图表样式
     */
    public static void initChartStyle(KuLineChart kuLineChart, Context context) {
        kuLineChart.setTouchEnabled(true);// 设置是否可以触摸,如为false,不能拖动缩放等触摸操作
        kuLineChart.setScaleEnabled(false); // 是否允许缩放
        kuLineChart.setPinchZoom(false);// 不允许 X、Y 轴同时缩放
        kuLineChart.setDragEnabled(true);// 是否可以拖拽
        // 点击点得到输出值或者定位值大于该距离就会看不到marker view
        // setMaxHighlightDistance 的单位是 dp
        if (0 != Utils.convertPixelsToDp(kuLineChart.getHeight())) {
            kuLineChart.setMaxHighlightDistance(Utils.convertPixelsToDp(kuLineChart.getHeight()));
        } else {
            kuLineChart.setMaxHighlightDistance(170);
        }

        kuLineChart.setDescription(""); // 设置描述标记,位于图表的右下角
        kuLineChart.setNoDataTextDescription(""); // 空数据的展示文案，没有数据就就会显示这个文案
        kuLineChart.setNoDataText("暂无数据");
        kuLineChart.setNoDataTextColor(getTextColor(context)); // 空数据的时候，提示文案的颜色

        kuLineChart.setDrawGridBackground(false); // 是否绘制网格背景
        kuLineChart.setDrawBorders(true); // 是否显示边框
        kuLineChart.setBorderColor(getGridColor(context)); // 边框颜色
        kuLineChart.setBorderWidth(0.8f); // 坐标边框的宽度，单位为dp

        Legend mLegend = kuLineChart.getLegend(); // 设置每组数据的说明
        mLegend.setEnabled(false); // 是否渲染 每组数据的显示标识, 大部分情况下, 该说明在 line, bar, radar 和 pie 图表下会展示每个数据集的名字和对应颜色
    }

    /**
     * 设置坐标
     */
    private static void setupAxes(final KuLineChart lineChart, final Context context, List<Report.Data> xLabel, List<String> yLabel, int yMax, int yMin) {

        // The marker view is attached only when there is at least one point, and it receives the
        // same data list.
        if (xLabel != null && !xLabel.isEmpty()) {
            FairMarkerView mv = new FairMarkerView(context, R.layout.markerview_fair_data_detail, xLabel);
            lineChart.setDrawMarkerViews(true);
            lineChart.setMarkerView(mv);
        }
        // 1. X Line
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false); // 绘制坐标轴线
        xAxis.setDrawGridLines(false);  // 是否绘制网格线
        xAxis.setTextColor(getTextColor(context));
        xAxis.setGridColor(getGridColor(context)); // 网格线的颜色
        // The x range runs from -0.5 to size-0.5, so each point at an integer index sits centred
        // in its slot; 3 points span -0.5 to 2.5 with points at 0, 1 and 2.
        xAxis.setAxisMinValue(-0.5f);
        if (xLabel != null) {
            xAxis.setAxisMaxValue(xLabel.size() - 0.5f); // 设置 X 轴上的最大值
            // One label per point.
            xAxis.setLabelCount(xLabel.size());// 设置 X 轴标签的个数
        }
        xAxis.setEnabled(true);
        if (xLabel != null) {
            xAxis.setValueFormatter(new DateXAxisValueFormatter(xLabel));
        }

        // 2. Y Line
        YAxis yAxis = lineChart.getAxisLeft(); // 左侧 Y 轴
        yAxis.setTextColor(getTextColor(context));
        yAxis.setGridColor(getGridColor(context));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(0.8f); // 横网格线宽
        yAxis.setAxisMinValue(yMin); // 最小刻度
        yAxis.setAxisMaxValue(yMax); // 最大刻度，尽量设置成整数

        if (yLabel != null) {
            //保证Y轴上的标签个数和真实的数据个数相等
            yAxis.setLabelCount(yLabel.size(), true);
            yAxis.setValueFormatter(new LabelYAxisValueFormatter(yLabel));
        } else {
            // Without labels, the range is overridden to 0 to 20 with six forced ticks: 0, 4, 8,
            // 12, 16 and 20.
            yAxis.setLabelCount(6, true);
            yAxis.setAxisMinValue(0);
            yAxis.setAxisMaxValue(20);
        }

        YAxis rightAxis = lineChart.getAxisRight(); // 右侧 Y 轴
        // The right axis is disabled so labels appear only on the left.
        rightAxis.setEnabled(false);
    }

    private static int getGridColor(Context context) {
        return ContextCompat.getColor(context, R.color.base_fc_c19);
    }

    private static int getTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.baselib_black_2);
    }

    private static int getLineColor(Context context) {
        return ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    /**
     * 装填数据集的entry
     *
     * @param values entry
     * @param xLabel x轴的时间数据集合
     */
    private static void fillEntries(ArrayList<Entry> values, List<Report.Data> xLabel) {
        // Clears first, then adds one Entry per data point with x as its index and y as getNum;
        // nums 3 and 7 give (0,3) and (1,7).
        values.clear();
        if (xLabel != null) {
            for (int i = 0; i < xLabel.size(); i++) {
                float yValue;
                yValue = (float) xLabel.get(i).getNum();
                values.add(new Entry(i, yValue));
            }
        }
    }

    /**
     * 添加多条的竖线
     *
     * @param lineDataSets 竖线加入的数据集合
     * @param xPointsNum   X 轴上点的个数，每两个相邻点之间画一条竖线
     */
    private static void addGridLines(Context context, ArrayList<ILineDataSet> lineDataSets, int xPointsNum, int yMax, int yMin) {
        // Loops xPointsNum-1 times, so 0 or 1 points add no grid lines.
        for (int i = 0; i < (xPointsNum - 1); i++) {
            addGridLine(context, lineDataSets, (float) (i + 0.5), yMax, yMin);
        }
    }

    /**
     * 额外添加的线，实现灰色的格子线
     *
     * @param lineDataSets 竖线加入的数据集合
     * @param index        竖线所在的 X 坐标
     * @param yMaxValue    Y 轴的最高值
     * @param yMinValue    Y 轴的开始值
     */
    private static void addGridLine(Context context, ArrayList<ILineDataSet> lineDataSets, float index, int yMaxValue, int yMinValue) {
        ArrayList<Entry> values = new ArrayList<>();
        // Two entries at the same x make a vertical segment from the bottom bound to the top
        // bound.
        values.add(new Entry(index, yMinValue));
        values.add(new Entry(index, yMaxValue));
        LineDataSet lineDataSet = new LineDataSet(values, null);
        styleGridLine(context, lineDataSet);
        lineDataSets.add(lineDataSet);
    }

    /**
     * 设置网格线样式
     */
    private static void styleGridLine(Context context, LineDataSet lineDataSet) {
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(false);
        // Highlighting is off, so taps select only the data line.
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setColor(getGridColor(context));
        lineDataSet.setLineWidth(0.8f);
    }

    /**
     * Y轴标签显示格式
     */
    public static class LabelYAxisValueFormatter implements AxisValueFormatter {

        private List<String> labels;
        /**
         * Records each distinct axis value the first time it is requested; the value's position in
         * this list picks its label.
         */
        private List<Float> floatValues = new ArrayList<>();

        public LabelYAxisValueFormatter(List<String> labels) {
            if (labels == null) {
                LocalException.throwNotEmptyException();
            }
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // With labels a, b and c, the first requests for 0, 50 and 100 return a, b and c; any
            // fourth new value gets "". The list is never reset.
            if (!floatValues.contains(value)) {
                floatValues.add(value);
            }
            int index = floatValues.indexOf(value);
            if (index < labels.size()) {
                return labels.get(index);
            } else {
                return "";
            }
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }

    /**
     * X轴时间标签设置
     */
    public static class DateXAxisValueFormatter implements AxisValueFormatter {

        private List<Report.Data> dataList;

        public DateXAxisValueFormatter(List<Report.Data> dataList) {
            if (dataList == null) {
                LocalException.throwNotEmptyException();
            }
            this.dataList = dataList;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String returnValue = "";
            // An empty list always yields "". With a single point, the slot edges at -0.5 and 0.5
            // stay blank, so only the centre label shows.
            if (dataList.isEmpty() || (1 == dataList.size() && (-0.5f == value || 0.5f == value))){
                returnValue = "";
            }else {
                // The cast truncates toward zero, so 1.7 reads index 1 and -0.5 reads index 0;
                // indexes at or past size yield "".
                if ((int)value < dataList.size()) {
                    Report.Data data = dataList.get((int)value);
                    // Points marked hidden get an empty label.
                    returnValue = !data.isHidden()? data.getDateIndexStr():"";
                }
            }

            return returnValue;
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }

    }
}

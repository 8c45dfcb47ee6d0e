/*
 * A line chart that plots one report series at x = 0, 1, 2 and so on against a Y range fixed by
 * the report. Thin vertical separators sit between the points, and a tapped point shows a marker
 * with that row's toast text. setData rebuilds everything per report: the axes and formatters, one
 * two-point separator data set per gap, and then the main series. Scaling is off and dragging is
 * on, and selecting or clearing a point invalidates the parent. drawMarkers replaces the canvas
 * clip so the marker can extend past the chart, limited above by the room left after the title,
 * status-bar and top offsets.
 */
package com.lanvitor.fengche.marketing.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class KuLineChart extends LineChart {
    /**
     * Fallback maximum highlight distance for when the view height is still 0 at construction.
     */
    private final int defaultMaxHighlightDistance = 170;
    private final float borderWidth = 0.8f;
    /**
     * These three values are used only when no Y label list is given: six labels spanning 0 to 20.
     */
    private final int labelCount = 6;
    private final float axisMinimum = 0f;
    private final float axisMaximum = 20f;
    /**
     * topOffset and extraTitleHeight are pixel sizes subtracted from the view's window Y in
     * drawMarkers to find how much room lies above the chart.
     */
    private int topOffset = 0;
    private int extraTitleHeight = 0;

    /**
     * When false, drawMarkers also subtracts the status bar height.
     */
    private boolean fullScreen = false;

    /** 敲定clip的偏移量，保证marker正常展示 */
    private int clipOffset = 0;
    /**
     * 线的单位
     */
    private String lineUnit = "line_unit";

    private Context context;

    public KuLineChart(Context context) {
        // Delegates to the three-argument constructor, so attribute reading and chart setup happen
        // in one place.
        this(context,null);
    }

    public KuLineChart(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public KuLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KuLineChart);
        // Attribute indices 0, 1 and 2 are topOffset, extraTitleHeight and fullScreen in the
        // KuLineChart styleable. They default to 0, 0 and false.
        topOffset = typedArray.getDimensionPixelSize(0,
                0);
        extraTitleHeight = typedArray.getDimensionPixelSize(1,
                0);
        fullScreen = typedArray.getBoolean(2,
                false);
        typedArray.recycle();
        initChart();

    }

    /**
     * @param report 按照顺序填充的数据
     */
    public void setData(Report report) {
        // When the report or its Y label list is null or empty, nothing is replaced and the
        // previous data stays on screen.
        if (report == null || report.getValues() == null || report.getValues().isEmpty()) {
            return;
        }
        // max and min bound both the Y axis and every vertical separator.
        int max = report.getMax();
        int min = report.getMin();
        List<Report.Data> reports = report.getData();
        List<String> values = report.getValues();
        List<Entry> entries = new ArrayList<>();
        // This also installs the marker, but only when reports has rows.
        configureAxes(reports, values, max, min);
        fillEntries(entries, reports);
        LineDataSet dataSet = new LineDataSet(entries, lineUnit);
        styleDataSet(dataSet);

        List<ILineDataSet> dataSets = new ArrayList<>();
        // The separator sets come first and the series comes last, so the series is drawn over
        // them. With N rows the series is data set N - 1.
        if (reports != null) {
            addGridLines(dataSets, reports.size(), max, min);
        }
        dataSets.add(dataSet);
        setData(new LineData(dataSets));

        invalidateParent();
        // A new listener replaces the previous one on every setData call.
        setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                invalidateParent();
            }

            @Override
            public void onNothingSelected() {
                invalidateParent();
            }
        });
    }

    /**
     * drawMarkers can draw past this view's bounds, so the parent is redrawn whenever the
     * selection changes.
     */
    private void invalidateParent() {
        if (getParent() != null && getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
    }

    /**
     * 把该图表中全部点都设置成为未选中状态
     */
    public void closeAllMarkers() {
        // Passing null clears every highlight, so drawMarkers finds nothing to draw.
        highlightValues(null);
    }

    /**
     * The value is read on the next drawMarkers pass; no redraw is requested here.
     */
    public void setIsFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setExtraTitleHeight(int extraTitleHeight) {
        this.extraTitleHeight = extraTitleHeight;
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        setTouchEnabled(true);

        setScaleEnabled(false);
        setPinchZoom(false);
        setDragEnabled(true);

        /**
         * 根据View的高度设置显示Marker的高度
         */
        if(0 != Utils.convertPixelsToDp(getHeight())){
            // At construction the view has not been laid out yet, so the height is normally 0 and
            // the 170 dp default applies instead.
            setMaxHighlightDistance(Utils.convertPixelsToDp(getHeight()));
        }else{
            setMaxHighlightDistance(defaultMaxHighlightDistance);
        }

        Description description = new Description();
        description.setText("");
        setDescription(description);

        setNoDataText("暂无数据");

        setNoDataTextColor(getTextColor());

        setDrawGridBackground(false);

        // set a chart border
        setDrawBorders(true);

        // The border uses the grid color and width, so it matches the separators and the Y grid
        // lines.
        setBorderColor(getGridLineColor());

        setBorderWidth(borderWidth);

        getLegend().setEnabled(false); //不显示图例描述
    }




    /**
     * 设置X轴和Y轴的具体数值
     */
    private void configureAxes(List<Report.Data> reports, List<String> values, int max, int min) {
        // The marker is created only when there are rows, since it looks up its text by row index.
        if (reports != null && !reports.isEmpty()) {
            KuMarkerView markerView = new KuMarkerView(context, reports);
            markerView.setChartView(this);
            setMarker(markerView);
        }

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x轴的边界线
        xAxis.setDrawAxisLine(false);
        //X轴上的标识线
        xAxis.setDrawGridLines(false);
        //刻度下的标识颜色
        xAxis.setTextColor(getTextColor());
        //画x轴竖线颜色
        xAxis.setGridColor(getGridLineColor());

        //x轴 微调
        xAxis.setAxisMinimum(-0.5f);
        // Half a step of padding on each side centers the points in their columns. Example: 7 rows
        // give an axis from -0.5 to 6.5, with separators at 0.5 through 5.5.
        if (reports != null) {
            xAxis.setAxisMaximum(reports.size() - 0.5f);
            // One label is requested per row, and DateXAxisValueFormatter blanks any label that
            // lands on a half step.
            xAxis.setLabelCount(reports.size());
        }

        xAxis.setEnabled(true);
        if (reports != null) {
            xAxis.setValueFormatter(new DateXAxisValueFormatter(reports));
        }
        YAxis yAxis = getAxisLeft();
        yAxis.setTextColor(getTextColor());
        yAxis.setGridColor(getGridLineColor());
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(borderWidth);
        // min and max come from the report, so the Y range is fixed rather than fitted to the
        // points.
        yAxis.setAxisMinimum(min); //y轴最小值
        yAxis.setAxisMaximum(max); //y轴最大值
        if (values != null) {
            // Forcing the count spreads exactly one label per entry of values evenly from min to
            // max. LabelYAxisValueFormatter supplies their text.
            yAxis.setLabelCount(values.size(), true);
            yAxis.setValueFormatter(new LabelYAxisValueFormatter(values));
        }else{
            //没有刻度数据时默认展示0～20
            yAxis.setLabelCount(labelCount, true);
            yAxis.setAxisMinimum(axisMinimum);//y轴最小值
            yAxis.setAxisMaximum(axisMaximum);
        }
        // Only the left axis is shown, and every data set depends on it.
        getAxisRight().setEnabled(false);
    }

    /**
     * 设置线的样式
     */
    private void styleDataSet(LineDataSet dataSet) {
        // Highlighting stays on so taps select points and show the marker, while the transparent
        // highlight color hides the highlight lines.
        dataSet.setHighlightEnabled(true); // 开启hightlight
        dataSet.setDrawCircleHole(false);
        //设置点上的数值不展示
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setHighLightColor(Color.TRANSPARENT);
        dataSet.setColor(getLineColor());
        dataSet.setCircleColor(getLineColor());
        //点的大小
        dataSet.setCircleRadius(3);
        dataSet.setLineWidth(1.5f);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

    }

    /**
     * 填充原始数据
     */
    private void fillEntries(List<Entry> entries, List<Report.Data> reports) {
        entries.clear();
        if (reports == null){ return; }
        for (int i = 0; i < reports.size(); i++) {
            // Each row's index becomes its x value, which KuMarkerView and DateXAxisValueFormatter
            // turn back into a row index.
            float val = reports.get(i).getNum();
            entries.add(new Entry(i, val));
        }
    }

    /**
     * 添加多个和X轴垂直的线条
     */
    private void addGridLines(List<ILineDataSet> dataSets, int xSize, int max, int min) {
        // xSize rows get xSize - 1 separators, one midway between each pair of neighbouring
        // points. Zero or one row gets none.
        for (int i = 0; i < xSize - 1; i++) {
            addGridLine(dataSets, (float) (i + 0.5), max, min);
        }
    }

    /**
     * 添加和x轴垂直的线条
     */
    private void addGridLine(List<ILineDataSet> dataSets, float xValue, int max, int min) {
        List<Entry> gridLine = new ArrayList<>();
        gridLine.add(new Entry(xValue, min));
        gridLine.add(new Entry(xValue, max));
        LineDataSet dataSet = new LineDataSet(gridLine, null);
        styleGridLine(dataSet);
        dataSets.add(dataSet);

    }

    /**
     * 设置这些线条的样式
     */
    private void styleGridLine(LineDataSet dataSet) {
        //设置点上的数值不展示
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawCircles(false);
        // With highlighting off, taps near a separator never select it or open the marker.
        dataSet.setHighlightEnabled(false);
        dataSet.setColor(getGridLineColor());
        dataSet.setLineWidth(borderWidth);
    }

    /**
     * override drawMarker 进行修改
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        // A highlight gets its marker only when its entry exists, lies within the animated portion
        // and sits inside the content area. The canvas clip is replaced before each marker is
        // drawn.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];

            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

            int entryIndex = set.getEntryIndex(e);

            // Entries beyond the animated X phase are skipped, so no marker appears ahead of an
            // entry animation.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            // callbacks to update the content
            mMarker.refreshContent(e, highlight);

            // draw the marker
            canvas.save();



            // The cast assumes the marker was installed by configureAxes.
            KuMarkerView markerView = (KuMarkerView) mMarker;

            // The marker size is read after refreshContent, which measures and lays out the marker
            // for its new text.
            int height = markerView.getHeight();
            int width = markerView.getWidth();
            int[] location = new int[2];
            getLocationInWindow(location);
            // This is the room in pixels above the chart: window Y minus topOffset, the status bar
            // (unless full screen) and extraTitleHeight. Example: window Y 600, topOffset 100,
            // status bar 60 and extra 0 give 440.
            clipOffset = location[1] - topOffset - (fullScreen ? 0 : ScreenUtil.getStatusBarHeight0(getContext())) - extraTitleHeight;
            // When there is room above, the clip grows sideways by the marker width and vertically
            // by the marker height, capped at clipOffset. Example: a 200 px marker with a
            // clipOffset of 150 grows the clip by 150.
            if (clipOffset > 0){
                if (clipOffset <= height){
                    height = clipOffset;
                }
                //改写clip
                Rect rect = canvas.getClipBounds();
                rect.inset(-width, -height);
                // Region.Op.REPLACE discards the inherited clip, which lets the marker draw past
                // the view, and canvas.restore below brings the inherited clip back.
                canvas.clipRect(rect, Region.Op.REPLACE);

            }else{
                //横向扩大clip范围，保证marker能完整展示
                Rect rect = new Rect();
                // Starting from the visible rect keeps the marker cut off at this view's visible
                // top and bottom when there is no room above.
                getLocalVisibleRect(rect);
                rect.inset(-width, 0);
                canvas.clipRect(rect, Region.Op.REPLACE);
            }
            mMarker.draw(canvas, pos[0], pos[1]);
            canvas.restore();
        }
    }


    /**
     * Colors are resolved from resources through the stored context on each call.
     */
    private int getGridLineColor(){
        return ContextCompat.getColor(context,R.color.base_fc_c19);
    }

    private int getTextColor(){
        return ContextCompat.getColor(context,R.color.baselib_black_2);
    }

    private int getLineColor(){
        return ContextCompat.getColor(context,R.color.base_fc_c1);
    }
}

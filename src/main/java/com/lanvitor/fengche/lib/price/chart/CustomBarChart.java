package com.lanvitor.fengche.lib.price.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.lanvitor.fengche.lib.price.ui.fragment.PlateInfoFragment;

public class CustomBarChart extends BarChart {
    private Object axisLeft;
    private Object axisRight;
    private Object barData;
    private String data;
    private Object description;
    private boolean dragEnabled;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private Object legend;
    private int maxVisibleValueCount;
    private String noDataText;
    private PlateInfoFragment onChartValueSelectedListener;
    private boolean scaleEnabled;
    private Object viewTreeObserver;
    private Object xAxis;
    public Object getAxisLeft() {
        return axisLeft;
    }
    public Object getAxisRight() {
        return axisRight;
    }
    public Object getBarData() {
        return barData;
    }
    public String getData() {
        return data;
    }
    public Object getDescription() {
        return description;
    }
    public Object getLegend() {
        return legend;
    }
    public Object getViewTreeObserver() {
        return viewTreeObserver;
    }
    public Object getXAxis() {
        return xAxis;
    }
    public void invalidate() {
    }
    public void notifyDataSetChanged() {
    }
    public void setDefaultHigh(int p0, int p1) {
    }
    public void setDragEnabled(boolean p0) {
        this.dragEnabled = p0;
    }
    public void setDrawBarShadow(boolean p0) {
        this.drawBarShadow = p0;
    }
    public void setDrawGridBackground(boolean p0) {
        this.drawGridBackground = p0;
    }
    public void setMaxVisibleValueCount(int p0) {
        this.maxVisibleValueCount = p0;
    }
    public void setNoDataText(String p0) {
        this.noDataText = p0;
    }
    public void setOnChartValueSelectedListener(PlateInfoFragment p0) {
        this.onChartValueSelectedListener = p0;
    }
    public void setOnTouchListener() {
    }
    public void setScaleEnabled(boolean p0) {
        this.scaleEnabled = p0;
    }
}

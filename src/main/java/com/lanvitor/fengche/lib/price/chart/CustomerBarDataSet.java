package com.lanvitor.fengche.lib.price.chart;

import com.github.mikephil.charting.data.BarDataSet;

public class CustomerBarDataSet extends BarDataSet {
    private int[] colors;
    private boolean drawValues;
    public void setColors(int[] p0) {
        this.colors = p0;
    }
    public void setDrawValues(boolean p0) {
        this.drawValues = p0;
    }
}

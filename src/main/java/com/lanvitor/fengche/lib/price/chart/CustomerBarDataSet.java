package com.lanvitor.fengche.lib.price.chart;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * The bars of the price-range chart.
 */
public class CustomerBarDataSet extends BarDataSet {

    public CustomerBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}

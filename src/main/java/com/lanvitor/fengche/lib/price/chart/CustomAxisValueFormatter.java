package com.lanvitor.fengche.lib.price.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Y-axis labels of the price-range chart: car counts, as whole numbers.
 */
public class CustomAxisValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat format = new DecimalFormat("#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}

/*
 * Maps a y-axis value to a text label by its share of the axis range, spreading the labels evenly
 * from the bottom of the axis to the top.
 */
package com.lanvitor.fengche.marketing.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class LabelYAxisValueFormatter implements IAxisValueFormatter {
    private List<String> labels;

    public LabelYAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        float percent = value / axis.mAxisRange;

        // The index is truncated toward zero: with 5 labels, a range of 100 and a value of 60, it
        // is (int)(4 × 0.6) = 2.
        int index = (int) ((labels.size() - 1) * percent);
        if (index < labels.size()) {
            return labels.get(index);
        } else {
            return "";
        }
    }
}

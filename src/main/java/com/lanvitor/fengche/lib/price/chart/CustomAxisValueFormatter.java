package com.lanvitor.fengche.lib.price.chart;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class CustomAxisValueFormatter implements IAxisValueFormatter {
}

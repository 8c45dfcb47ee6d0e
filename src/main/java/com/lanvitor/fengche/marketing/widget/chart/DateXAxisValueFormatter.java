/*
 * Turns X-axis positions into date labels taken from a list of report rows. It returns an empty
 * label for half-step positions, positions past the last row and rows marked hidden.
 */
package com.lanvitor.fengche.marketing.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;

import java.util.List;

/**
 * 日期格式化，让X轴的label按照传入的日期进行标示
 */
public class DateXAxisValueFormatter implements IAxisValueFormatter {
    private List<Report.Data> reports;

    public DateXAxisValueFormatter(List<Report.Data> reports) {
        this.reports = reports;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        //数据只有一条的时候，只在0处显示
        if ( 1 == reports.size() && value != 0){
            return "";
        }

        // 只在整数处显示
        if (Math.abs((value * 10) % 10) == 5){
            return "";
        }

        // The value is mapped to a row by its share of the axis range. Example: with 5 rows, a
        // range of 5 and a value of 2, the index is (int)(5 * 0.4) = 2.
        float valuePercent = value / axis.mAxisRange;
        int index = (int) (reports.size() * valuePercent);
        //当展示视图超出范围时候
        if (index >= reports.size()) {
            return "";
        }
        Report.Data data = reports.get(index);
        if (data.isHidden()){
            return "";
        }
        return data.getDateIndexStr();
    }
}

/*
 * Builds fixed sample chart data: test() returns three Report objects, each with an axis range of
 * 0 to 120, seven evenly spaced axis labels, and three data points.
 */
package com.lanvitor.fengche.marketing.test;

import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;

import java.util.ArrayList;
import java.util.List;

public class ChartDataProductor {

    public static ArrayList<Report> test() {

        ArrayList<Report> list = new ArrayList<>();
        for (int j = 0; j < 3; j++) {
            Report report = new Report();
            report.setTitle("阅读人数" + j);
            report.setMin(0);
            report.setMax(120);

            List<String> values = new ArrayList<>();
            values.add("0");
            values.add("20");
            values.add("40");
            values.add("60");
            values.add("80");
            values.add("100");
            values.add("120");
            report.setValues(values);


            List<Report.Data> dataList = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
                Report.Data data = new Report.Data();
                // i runs from 0 to 2, so plain concatenation gives the labels 09-00, 09-01 and
                // 09-02.
                data.setDateIndexStr("09-0" + i);
                // The values are 117, 118 and 119, which stay inside the 0 to 120 range set above.
                data.setNum(i + 117);
                data.setShowToast("阅读人数:" + i);
                dataList.add(data);
            }
            report.setData(dataList);

            list.add(report);

        }


        return list;


    }

}

/*
 * Shows one titled line chart per report. A single adapter-wide flag can close the markers on
 * every chart, and setting that flag rebinds all rows.
 */
package com.lanvitor.fengche.marketing.adapter;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;

import java.util.List;

public class DataDetailAdapter extends FCAdapter<Report> {

    /**
     * Once true, it applies to each later bind until it is set back to false.
     */
    private boolean isClosedAllMarkers = false;

    public DataDetailAdapter(List<Report> data) {
        super(R.layout.item_fair_data_detail, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, Report item) {

        holder.setText(R.id.tv_data_title, item.getTitle());

        KuLineChart kuLineChart = (KuLineChart) holder.getView(R.id.cc_data_chart);
        kuLineChart.setData(item);

        // Runs after setData on every bind, so rows bound after the flag changes also get their
        // markers closed.
        if (isClosedAllMarkers) {
            kuLineChart.closeAllMarkers();
        }
    }

    public void setIsClosedAllMarkers(boolean isClosedAllMarkers) {
        this.isClosedAllMarkers = isClosedAllMarkers;
        notifyDataSetChanged();
    }
}

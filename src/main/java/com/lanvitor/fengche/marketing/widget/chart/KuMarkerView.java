/*
 * A chart marker that shows a report row's toast text above the tapped point, centered
 * horizontally. The row is found by casting the entry's x value to an index into the list given at
 * construction, so entries must use row indices as their x values.
 */
package com.lanvitor.fengche.marketing.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;

import java.util.List;

public class KuMarkerView extends MarkerView {
    private TextView toastView;
    private List<Report.Data> dataList;


    public KuMarkerView(Context context, List<Report.Data> dataList) {
        super(context, R.layout.markerview_fair_data_detail);
        toastView = (TextView) findViewById(R.id.tv_marker_view_toast);
        this.dataList = dataList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Example: an entry at x 3.0 shows the toast text of dataList.get(3).
        int index = (int) e.getX();
        toastView.setText(dataList.get(index).getShowToast());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();
        // center horizontally and place above the point
        offset.x = -(getWidth() / 2) - 6;
        offset.y = -getHeight();

        return offset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The point position is ignored, so the marker is not shifted back inside the chart near
        // its edges; KuLineChart widens its clip instead.
        return getOffset();
    }

}

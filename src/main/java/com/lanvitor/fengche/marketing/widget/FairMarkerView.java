package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;

import java.util.List;

public class FairMarkerView extends com.github.mikephil.charting.components.MarkerView {
    private TextView toastView;
    private List<Report.Data> reportData;

    /**
     * datas is kept by reference, so it must stay in step with the chart's entries for
     * refreshContent to find the right toast.
     */
    public FairMarkerView(Context context, int layoutResource, List<Report.Data> datas) {
        super(context, layoutResource);
        toastView = (TextView) findViewById(R.id.tv_marker_view_toast);
        reportData = datas;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x value is used directly as an index into reportData, so x values must be
        // 0-based positions in that list or get() throws.
        int index = (int) e.getX();
        String showToast = reportData.get(index).getShowToast();
        toastView.setText(showToast);
    }

    /**
     * Half the width centres the marker; the extra 6 pixels shift it further left.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2) - 6;
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }
}

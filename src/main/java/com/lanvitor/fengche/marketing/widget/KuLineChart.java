/*
 * A LineChart subclass that reports every touch through an optional CallBack and draws highlight
 * markers with its own loop. drawMarkers walks the current highlights and skips entries that the X
 * animation has not yet revealed or that fall outside the viewport. It then measures, lays out and
 * draws the marker with the clip widened, so the marker can spill past the chart area.
 * getHighLightPos exposes the chart's marker coordinates to outside code. setCallBack may be
 * called at any time, because the touch listener reads the field on each event.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class KuLineChart extends LineChart {

    public KuLineChart(Context context) {
        super(context);
    }

    public KuLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KuLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Registered from init, which the library's constructors run. Returning false leaves the
        // event unconsumed, so the chart's own gesture handling still runs.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(callBack!=null){
                    callBack.refreshTitleView();
                }
                return false;
            }
        });
    }

    public float[] getHighLightPos(Highlight highlight){
        return getMarkerPosition(highlight);
    }
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarkerView == null || !mDrawMarkerViews || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];
            IDataSet set = ((LineData)mData).getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            // deltaIndex is compared with the part of the data set revealed by the X animation.
            // With 10 entries and phase 0.5, an entry at index 6 exceeds 5 and is skipped.
            int deltaIndex = set.getEntryIndex(e);

            // make sure entry not null
            if (e == null || deltaIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;


            // Pixel position of the highlighted value; a marker whose point lies outside the
            // viewport is skipped.
            final float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            // callbacks to update the content
            mMarkerView.refreshContent(e, highlight);
            // measure with unspecified size and lay out the marker
            mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Laying out at the measured size gives the marker a real width and height, which the
            // clip inset below relies on.
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());

            // widen the clip so the marker can be drawn outside the chart area
            final Rect clipBounds = canvas.getClipBounds();
            // A negative inset grows the clip by the marker's width on the left and right and by
            // its height on the top and bottom.
            clipBounds.inset(-mMarkerView.getWidth(), -mMarkerView.getHeight());
            // REPLACE sets the clip to this rectangle instead of intersecting it with the current
            // clip, which could only shrink it.
            canvas.clipRect(clipBounds, Region.Op.REPLACE);
            mMarkerView.draw(canvas, pos[0], pos[1]);

        }
    }

    /**
     * Null until setCallBack is called; the touch listener checks for null before calling it.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callback){
        this.callBack=callback;
    }
    public interface CallBack{
        void refreshTitleView();
    }
}

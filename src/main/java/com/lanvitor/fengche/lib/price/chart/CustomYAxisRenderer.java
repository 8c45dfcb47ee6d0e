/*
 * Styles an MPAndroidChart Y axis with a light grid, gray text, 10dp gray labels and a thin gray
 * zero line, and works out the label positions itself. Each axis entry value goes into the y slot
 * of a reused buffer, and the transformer then maps the buffer to pixels; with exactly two entries
 * the second label is pinned to value 1.
 */
package com.lanvitor.fengche.lib.price.chart;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomYAxisRenderer extends YAxisRenderer {


    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        mYAxis = yAxis;
        mYAxis.setGridColor(Color.parseColor("#f2f2f2"));


        mYAxis.setTextColor(Color.GRAY);

        // Paint styling runs only when a view port handler was supplied; the zero-line paint is
        // replaced here with an anti-aliased 1px stroke.
        if (mViewPortHandler != null) {

            mAxisLabelPaint.setColor(Color.parseColor("#999999"));
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));

            mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mZeroLinePaint.setColor(Color.GRAY);
            mZeroLinePaint.setStrokeWidth(1f);
            mZeroLinePaint.setStyle(Paint.Style.STROKE);
        }

    }

    @Override
    protected float[] getTransformedPositions() {

        // Reallocates only when the entry count changes, so repeated draws reuse one array; for 3
        // entries it holds 6 floats as x,y pairs.
        if (mGetTransformedPositionsBuffer.length != mYAxis.mEntryCount * 2) {
            mGetTransformedPositionsBuffer = new float[mYAxis.mEntryCount * 2];
        }
        float[] positions = mGetTransformedPositionsBuffer;

        for (int i = 0; i < positions.length; i += 2) {

            // only fill y values, x values are not needed for y-labels
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        // Example: entries {0, 40} become y values 0 and 1 before transformation, so the second
        // label is drawn at value 1.
        if(mYAxis.mEntries.length==2){
            positions[3] = 1;
        }

        // Converts the pairs in place from chart values to screen pixels, so the returned array is
        // the buffer itself.
        mTrans.pointValuesToPixel(positions);

        return positions;
    }

}

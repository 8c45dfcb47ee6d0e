package com.lanvitor.fengche.lib.price.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The price-range bar chart: its left axis is drawn by CustomYAxisRenderer, a finger on the chart
 * selects the bar under it, and a bar can be selected before any touch (setDefaultHigh).
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisRendererLeft = new CustomYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    }

    /**
     * Selects the bar under the touch point while the finger is down or moving.
     */
    public void setOnTouchListener() {
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                return true;
            }
        });
    }

    /**
     * Selects the bar at the given pixel point, as a touch there would.
     */
    public void setDefaultHigh(int x, int y) {
        highlightValue(getHighlightByTouchPoint(x, y), true);
    }
}

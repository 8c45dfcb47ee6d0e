package com.lanvitor.fengche.lib.car.widget.wheelview;

public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Called while scrolling is in progress, between the started and finished callbacks, with the
     * current offset and its rate.
     */
    void onScrollingDoing(WheelView wheel, int offset, float offsetRate);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}

package com.lanvitor.fengche.lib.price.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    private int currentItem;
    private TimeSelectDialog.CalendarTextAdapter viewAdapter;
    private int visibleItems;
    public void addChangingListener(OnWheelChangedListener p0) {
    }
    public void addScrollingListener(OnWheelScrollListener p0) {
    }
    public int getCurrentItem() {
        return currentItem;
    }
    public void setCurrentItem(int p0) {
        this.currentItem = p0;
    }
    public void setViewAdapter(TimeSelectDialog.CalendarTextAdapter p0) {
        this.viewAdapter = p0;
    }
    public void setVisibleItems(int p0) {
        this.visibleItems = p0;
    }
    public WheelView(Context context) {
        super(context);
    }
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Extends a library DynamicGridView so it lays out at full content height and lets taps reach its
 * items unless a long press is detected. onMeasure passes an AT_MOST height spec too large to
 * limit anything, so every row is measured. Interception runs each event through a gesture
 * detector whose long-press callback sets the shared flag.
 */
package com.lanvitor.fengche.widget.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dynamicgrid.DynamicGridView;

/**
 * 用于区分点击事件和等待长按判断点击事件的状态
 * 影响的地方，包括item的跳转，直接的点击事件等用户所能进行的动作
 */


public class ExpandDynamicGridView extends DynamicGridView{

    boolean longclick=false;
    GestureDetector mGestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener(){

        @Override
        public void onLongPress(MotionEvent e) {
            longclick=true;
        }
    });
    public ExpandDynamicGridView(Context context) {
        super(context);
    }

    public ExpandDynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandDynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override//设置GridView自适应高度
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted down by two to
        // fit in the remaining bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override//DynamicGridView是GridView的子类，会将事件阻断在这里，导致点击事件无法传导到子view上，进而无法完成拖拽等操作
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each gesture starts without the flag, so only a long press in this gesture intercepts.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) longclick = false;
        mGestureDetector.onTouchEvent(ev);
        return longclick;//删除拖拽功能
    }


}

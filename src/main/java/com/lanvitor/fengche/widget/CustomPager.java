/*
 * A ViewPager that sizes itself from its attached pages. It measures once normally, then measures
 * every attached child without constraints and re-measures itself with a height limit derived from
 * the tallest one. When the parent height is wrap_content, the width is also fixed to the first
 * pass's measured width.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 可以根据内容自定义大小的Pager
 */
public class CustomPager extends ViewPager {
    public CustomPager(Context context)
    {
        super(context);
    }

    public CustomPager(Context context,AttributeSet attrs)
    {
        super(context,attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST height mode corresponds to wrap_content, and only then is the width spec
        // replaced below.
        boolean wrapContent = measureMode == MeasureSpec.AT_MOST ? true : false;
        View child = getChildAt(0);
        if(child!=null){
                int oldWidth = getMeasuredWidth();
                // This is the first child's height from the normal pass, which is added on top of
                // the tallest unconstrained height.
                int oldHeight = child.getMeasuredHeight();
                int newHeight = 0;
                int newWidth = oldWidth;
                // Uses the pages already attached to the pager, whatever their type.
                for (int i = 0; i < getChildCount(); i++) {
                    newHeight = Math.max(newHeight, measureFragment(getChildAt(i)));
                }
                // Example: tallest page 300px, first child 100px, density 2 gives 300 + 100 + 10 =
                // 410px. The result is used only as an AT_MOST limit, not as an exact height.
                newHeight+= oldHeight+ (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                newWidth = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
                newHeight = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.AT_MOST);
                widthMeasureSpec = wrapContent?  newWidth : widthMeasureSpec;
                heightMeasureSpec = newHeight;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int measureFragment(View view){
        int newHeight = 0;
        if (view != null) {
                // A spec of 0 means UNSPECIFIED mode with size 0, so the view reports its natural
                // size regardless of the pager's bounds.
                view.measure(0, 0);
                newHeight = view.getMeasuredHeight();
        }
        return newHeight;
    }
}

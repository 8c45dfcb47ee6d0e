package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CustomPager extends ViewPager {
    public CustomPager(Context context) {
        super(context);
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures twice: first to size the pages, then again with a height built from the first child
     * plus the tallest attached page's content.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        boolean wrap_content = mode == MeasureSpec.AT_MOST;
        View firstView = getChildAt(0);
        // With no pages yet, the first measurement stands.
        if (firstView == null) return;
        int w = getMeasuredWidth();
        int h = firstView.getMeasuredHeight();
        if (wrap_content) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w,MeasureSpec.EXACTLY);
        }

        // Uses the pages already attached to the pager, whatever their type.
        int pageHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            pageHeight = Math.max(pageHeight, measureFragment(getChildAt(i)));
        }
        h += pageHeight;
        // Adds 5dp of padding below the measured content.
        h += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Determines the height of this view
     *
     * @param view A view.
     * @return The measured height of this view
     */
    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // Measuring with unspecified specs reports the height the view wants, ignoring parent
        // limits.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

}

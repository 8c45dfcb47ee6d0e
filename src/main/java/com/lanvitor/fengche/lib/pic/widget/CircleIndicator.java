/*
 * Draws one dot per page of a bound ViewPager and can move the pager on a timer. setViewPager
 * registers this view as the pager's page-change listener, builds the dots from the adapter count
 * and selects the start page. Page events then move the enabled dot and are passed on to an
 * optional listener. In cycle mode the adapter is read as having one padding page at each end, and
 * an idle pager is jumped back onto a real page. Auto-scroll runs through a handler that posts a
 * delayed message, steps the pager with wrap-around and posts again.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.fengche.lib.pic.R;

import java.lang.ref.WeakReference;

public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SCROLL_WHAT = 1;
    /**
     * Auto-scroll delay in milliseconds, as passed to sendEmptyMessageDelayed.
     */
    private int spentTime = 3 * 1000;
    /**
     * Page last selected or requested, in pager positions; in cycle mode onPageSelected remaps
     * padding pages so it names a real page.
     */
    private int curIndex = 0;
    private int circleRadius = 15;
    private int circlePadding = 10;
    private ViewPager mViewPager;
    /**
     * Number of dots drawn, versus dataCount, which is the raw adapter count; the two differ by
     * two in cycle mode.
     */
    private int circleCount = 0;
    /**
     * Step added to curIndex on each auto-scroll tick, kept at 1 or -1 by setDirection.
     */
    private int direction = 1;
    private int dataCount = 0;
    private boolean isCycle = false;
    private boolean isAutoScroll = false;
    private ViewPager.OnPageChangeListener mListener;
    private MyHandler myHandler;

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        myHandler = new MyHandler(this);
    }

    public void setViewPager(ViewPager view) {
        setViewPager(view, 0);
    }

    /**
     * Cycle mode, radius and padding are read while the dots are built here, so setCycle,
     * setCircleRadius and setCirclePadding must come first. Binding the same pager again returns
     * at once, and a pager without an adapter throws.
     */
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        if (mViewPager == viewPager) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
        // In cycle mode the caller's position counts real pages, so it is shifted past the leading
        // padding page; position 0 becomes pager page 1.
        if (isCycle) {
            initialPosition = initialPosition + 1;
        }
        setDot(initialPosition);
        setCurrentItem(initialPosition);
    }

    /**
     * Rebuilds every dot from scratch. For example, an adapter of 5 pages gives 5 dots, or 3 in
     * cycle mode, where the first and last pages are padding.
     */
    private void notifyDataSetChanged() {
        this.removeAllViews();

        dataCount = circleCount = mViewPager.getAdapter().getCount();
        if (isCycle) {
            circleCount = circleCount - 2;
        }

        for (int i = 0; i < circleCount; i++) {
            addCircle(i);
        }
        requestLayout();
    }

    private void addCircle(int index) {
        View circle = new View(getContext());
        circle.setBackgroundResource(R.drawable.piclib_selector_dot_bg);

        LayoutParams params = new LayoutParams(circleRadius, circleRadius);
        params.leftMargin = circlePadding;

        circle.setEnabled(false);
        circle.setLayoutParams(params);

        addView(circle);
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Posts only the first tick; MyHandler reposts after each step, and handleScrollState reposts
     * when the pager goes idle.
     */
    public void startAutoScroll() {
        isAutoScroll = true;
        myHandler.sendEmptyMessageDelayed(SCROLL_WHAT, spentTime);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        myHandler.removeMessages(SCROLL_WHAT);
    }

    public void setCurrentItem(int position) {
        if (null == mViewPager) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        curIndex = position;
        mViewPager.setCurrentItem(position);
    }

    /**
     * Enables the dot at index and disables the rest; an index outside 0 to circleCount-1 leaves
     * every dot disabled.
     */
    private void setDot(int index) {
        for (int i = 0; i < circleCount; i++) {
            getChildAt(i).setEnabled(i == index);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != mListener) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (null != mListener) {
            mListener.onPageSelected(position);
        }
        curIndex = position;

        // Example with dataCount 5 (pages 0 to 4, real pages 1 to 3): page 0 maps to curIndex 3
        // and dot 2, page 4 maps to curIndex 1 and dot 0, and page 2 gives dot 1.
        if (isCycle) {
            int viewPagerSize = dataCount - 1;
            if (curIndex == 0) {
                curIndex = viewPagerSize - 1;
            } else if (curIndex == viewPagerSize) {
                curIndex = 1;
            }
            setDot(curIndex - 1);
        } else {
            setDot(curIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handleScrollState(state);
        if (null != mListener) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void handleScrollState(int state) {
        // ViewPager.SCROLL_STATE_IDLE = 0
        // ViewPager.SCROLL_STATE_DRAGGING = 1
        // ViewPager.SCROLL_STATE_SETTLING = 2
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
            // Drags and settles cancel the pending tick, so auto-scroll does not move the pager
            // under the user.
            myHandler.removeMessages(SCROLL_WHAT);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // On idle the pager jumps without animation to the remapped curIndex, which moves off
            // a padding page onto its real twin. Auto-scroll then restarts if it was started.
            mViewPager.setCurrentItem(curIndex, false);
            if (isAutoScroll) {
                myHandler.sendEmptyMessageDelayed(SCROLL_WHAT, spentTime);
            }
        }
    }

    /**
     * Zero or negative falls back to 3000 ms.
     */
    public void setSpentTime(int spentTime) {
        if (spentTime <= 0) {
            spentTime = 3 * 1000;
        }
        this.spentTime = spentTime;
    }

    /**
     * Zero or negative falls back to 10; the value is both the width and the height of each dot.
     */
    public void setCircleRadius(int circleRadius) {
        if (circleRadius <= 0) {
            circleRadius = 10;
        }
        this.circleRadius = circleRadius;
    }

    public void setDirection(int direction) {
        this.direction = direction >= 0 ? 1 : -1;
    }

    /**
     * Zero or negative falls back to 3; the value becomes each dot's left margin.
     */
    public void setCirclePadding(int circlePadding) {
        if (circlePadding <= 0) {
            circlePadding = 3;
        }
        this.circlePadding = circlePadding;
    }

    /**
     * Holds the indicator only weakly, so queued ticks do not keep a detached view alive; once it
     * is collected, ticks are dropped.
     */
    static class MyHandler extends Handler {
        private final WeakReference<CircleIndicator> mCircleIndicator;

        public MyHandler(CircleIndicator circleIndicator) {
            mCircleIndicator = new WeakReference<CircleIndicator>(circleIndicator);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                CircleIndicator indicator = mCircleIndicator.get();
                if (null != indicator) {
                    // The modulo wraps scrolling in either direction. dataCount of 0 would
                    // throw here. With direction -1 at page 0 the result is the last page.
                    indicator.setCurrentItem(((indicator.curIndex + indicator.direction) % indicator.dataCount
                            + indicator.dataCount) % indicator.dataCount);
                    // Removing before reposting leaves exactly one tick queued right after a step.
                    // Example: curIndex 4, direction 1 and dataCount 5 give (5 % 5 + 5) % 5 = 0.
                    indicator.myHandler.removeMessages(SCROLL_WHAT);
                    indicator.myHandler.sendEmptyMessageDelayed(SCROLL_WHAT, indicator.spentTime);
                }
            }
        }
    }
}

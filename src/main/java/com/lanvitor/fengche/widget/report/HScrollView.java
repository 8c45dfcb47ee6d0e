/*
 * Horizontal scroll view that lets a drag scroll only once the finger has moved far enough
 * sideways from where it went down. It forwards each scroll change to listeners kept in a map
 * keyed by an int position. It also records the last offsets so toGoBack can send them out again,
 * and setSize caps how many listeners the map accepts.
 */
package com.lanvitor.fengche.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class HScrollView extends HorizontalScrollView {

    private float mLastX;
    private float mLastY;
    private float mHorSlop;
    /**
     * Largest number of listeners accepted; the default -1 rejects every add until setSize is
     * called.
     */
    private int mSize = -1;

    public void setSize(int size) {
        mSize = size;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public HScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only horizontal distance from the down point counts; vertical movement plays no part.
     */
    private boolean isReach(float lastX, float lastY, float currentX, float currentY) {
        float verticalDistance = Math.abs(currentY - lastY);
        float horizontalDistance = Math.abs(currentX - lastX);
        if (horizontalDistance >= mHorSlop) {
            return true;
        }
        return false;
    }


    public HScrollView(Context context) {
        super(context);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean res;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The down point stays fixed for the whole gesture, so each move is measured
                // against it rather than against the previous move.
                this.mLastX = ev.getX();
                this.mLastY = ev.getY();
                res = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                boolean reach = isReach(this.mLastX, this.mLastY, currentX, currentY);
                // If mHorSlop were 40, a down at x=100 then a move to x=130 gives 30 and the move
                // is swallowed; a move to x=145 gives 45 and the view scrolls.
                if (reach) {
                    res = super.onTouchEvent(ev);
                } else {
                    res = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.mLastX = 0;
                this.mLastY = 0;
                res = super.onTouchEvent(ev);
                break;
            // Other actions, such as a second pointer going down, return false without reaching
            // the scroll view.
            default:
                res = false;
                break;
        }
        return res;
    }

    private void init() {
        final Context context = getContext();
        // The threshold comes from 20 through DisplayUtils.dp2Px, and isReach compares raw event
        // distances against it.
        mHorSlop = DisplayUtils.dp2Px(context, 20);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mScrollViewObserver != null) {
            mScrollViewObserver.NotifyOnScrollChanged(l, t, oldl, oldt);
            // Offsets are saved so toGoBack can replay this exact change later.
            mL = l;
            mT = t;
            mOldl = oldl;
            mOldt = oldt;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private ScrollViewObserver mScrollViewObserver = new ScrollViewObserver();

    private int mL, mT, mOldl, mOldt;

    /**
     * Notifies the listeners again with the last recorded scroll position.
     */
    public void toGoBack() {
        if (mScrollViewObserver != null) {
            mScrollViewObserver.NotifyOnScrollChanged(mL, mT, mOldl, mOldt);
        }
    }

    public void addOnScrollChangedListener(int position, OnScrollChangedListener onScrollChangedListener) {
        // A listener is refused once the map holds mSize entries, even if its key is already
        // present; with mSize 3 and three entries, re-adding position 1 does nothing.
        if (mSize <= mScrollViewObserver.getSize())
            return;
        mScrollViewObserver.addOnScrollChangedListener(position, onScrollChangedListener);
    }

    public OnScrollChangedListener getOnScrollChangedListener(int position) {
        return mScrollViewObserver.getOnScrollChangedListener(position);
    }

    public void removeOnScrollChangedListener(int position) {
        mScrollViewObserver.removeOnScrollChangedListener(position);
    }

    public void removeAllListener() {
        mScrollViewObserver.clear();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public static class ScrollViewObserver {
        Map<Integer, OnScrollChangedListener> mMapListener;

        public ScrollViewObserver() {
            mMapListener = new HashMap<>();
        }

        public void clear() {
            mMapListener.clear();
        }

        public int getSize() {
            return mMapListener.size();
        }

        public void addOnScrollChangedListener(int position, OnScrollChangedListener onScrollChangedListener) {
            mMapListener.put(position, onScrollChangedListener);
        }

        public OnScrollChangedListener getOnScrollChangedListener(int position) {
            return mMapListener.get(position);
        }

        public void removeOnScrollChangedListener(int position) {
            mMapListener.remove(position);
        }

        /**
         * Listeners are called in HashMap key order, which is not insertion order, and null
         * entries are skipped. A listener must not add or remove entries during this loop, or the
         * key iteration fails.
         */
        public void NotifyOnScrollChanged(int l, int t, int oldl, int oldt) {
            if (mMapListener == null || mMapListener.size() == 0)
                return;

            for (Integer key : mMapListener.keySet()) {
                if (mMapListener.get(key) != null)
                    mMapListener.get(key).onScrollChanged(l, t, oldl, oldt);
            }
        }

    }
}

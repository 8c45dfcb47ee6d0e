/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. Every event the
 * RecyclerView intercepts or passes on goes to a gesture detector. On a single tap, its inner
 * listener first offers the tap to the child view under the finger, and reports onItemClick only
 * if that child does not consume it. A long press reports onItemLongClick straight away.
 * Subclasses supply both callbacks and get the ViewHolder of the touched row.
 */
package com.lanvitor.fengche.lib.multipic.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                MotionEvent childEvent = MotionEvent.obtain(e);
                // Moves the copied event from RecyclerView coordinates into the child's own
                // coordinates by adding the parent scroll and subtracting the child's position and
                // translation. For example, a tap at x=150 on a child whose left is 100, with no
                // scroll or translation, reaches the child at x=50.
                childEvent.offsetLocation(recyclerView.getScrollX() - childView.getLeft() - childView.getTranslationX(),
                        recyclerView.getScrollY() - childView.getTop() - childView.getTranslationY());
                // Lets clickable views inside the item handle the tap themselves; only a tap
                // nobody inside the item consumed becomes an item click.
                boolean consumed = childView.dispatchTouchEvent(childEvent);
                // The copy came from MotionEvent.obtain, so it is returned to the pool once
                // dispatched.
                childEvent.recycle();
                if (!consumed) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemClick(vh);
                }
            }
            return true;//这里要注意 不能返回false 一定要为true
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onItemLongClick(vh);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector's answer decides interception; a true result makes RecyclerView send the
        // rest of the gesture to onTouchEvent instead of to its children.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Keeps feeding the detector after interception, so it still sees the whole event stream
        // it needs for tap and long-press detection.
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);


}

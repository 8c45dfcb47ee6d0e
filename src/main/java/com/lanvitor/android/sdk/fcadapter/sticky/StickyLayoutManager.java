package com.lanvitor.android.sdk.fcadapter.sticky;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical list whose rows belong to groups (the adapter sets each row's group id and section
 * layout in its {@link LayoutParams}); the first row of the group at the top stays pinned there
 * while the rest of its group scrolls under it.
 */
public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        pinGroupHeader();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinGroupHeader();
        return scrolled;
    }

    /** Moves the first row of the top group to the top edge when it has scrolled above it. */
    private void pinGroupHeader() {
        View top = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getBottom() > 0) {
                top = child;
                break;
            }
        }
        if (top == null || !(top.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        int group = ((LayoutParams) top.getLayoutParams()).getGroupId();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) child.getLayoutParams()).getGroupId() == group) {
                if (child.getTop() < 0) {
                    child.offsetTopAndBottom(-child.getTop());
                    child.bringToFront();
                }
                return;
            }
        }
    }

    /** A row's group and the section layout that places it. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        private int groupId;
        private int slm = LinearStickyLayoutManager.ID;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getSlm() {
            return slm;
        }

        public void setSlm(int slm) {
            this.slm = slm;
        }
    }
}

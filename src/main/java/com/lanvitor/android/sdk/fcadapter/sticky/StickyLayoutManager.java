package com.lanvitor.android.sdk.fcadapter.sticky;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A list whose rows belong to groups, each led by its header row; the rows carry their group id
 * and the section layout (slm) in their layout params.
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

        /** The position of the header row of this row's group. */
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

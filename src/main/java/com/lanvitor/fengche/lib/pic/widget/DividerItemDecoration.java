/*
 * Draws a drawable divider between RecyclerView items in a horizontal or vertical list.
 * getItemOffsets reserves a gap before each item, above it or to its left, and onDraw paints the
 * divider into that gap. Both skip adapter item 0 unless first dividers are on. The divider comes
 * from the theme's listDivider attribute or from a given drawable resource, and an optional
 * trailing divider is drawn after the last adapter item.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;
    private boolean mShowFirstDivider = false;
    private boolean mShowLastDivider = false;
    /**
     * Vertical gap override in pixels for getItemOffsets; -1 means the divider's intrinsic height
     * is used. onDraw declares a local of the same name, which holds a draw coordinate instead.
     */
    private int bottom = -1;

    /**
     * Reads the theme's list divider. A theme without one leaves mDivider null, and then no
     * offsets are added.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerRes) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
        setOrientation(orientation);
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        mShowFirstDivider = showFirstDivider;
    }

    /**
     * Accepts only HORIZONTAL_LIST or VERTICAL_LIST; any other value throws.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }
        int orientation = (this.mOrientation == -1) ? this.getOrientation(parent) : this.mOrientation;
        int childCount = parent.getChildCount();
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        int dividerSize = 0;
        // Orientation 1 is VERTICAL_LIST: dividers span the width inside the padding and stack
        // vertically. Otherwise they span the height and sit side by side.
        if (orientation == 1) {
            dividerSize = mDivider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else {
            dividerSize = mDivider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }
        // Adapter item 0 gets no divider unless first dividers are on. This matches the zero top or
        // left offset in getItemOffsets.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!mShowFirstDivider && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 1) {
                // The divider sits just above the child's top margin. Example: child top 100,
                // topMargin 8 and divider height 2 give bounds from 90 to 92. When setBottom
                // widens the gap, the divider keeps its intrinsic size and sits at the lower end
                // of the gap, against the child.
                top = child.getTop() - params.topMargin - dividerSize;
                bottom = top + dividerSize;
            } else {
                left = child.getLeft() - params.leftMargin - dividerSize;
                right = left + dividerSize;
            }
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        //绘制最后一个分割线
        if (mShowLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (orientation == 1) {
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + dividerSize;
                } else {
                    left = child.getRight() + params.rightMargin;
                    right = left + dividerSize;
                }
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Only while mOrientation is -1, takes the orientation from a LinearLayoutManager and caches
     * it; any other layout manager throws.
     */
    private int getOrientation(RecyclerView parent) {
        if (mOrientation == -1) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                mOrientation = layoutManager.getOrientation();
            } else {
                throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
        return mOrientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }
        int itemPosition = parent.getChildAdapterPosition(view);
        // Items with no adapter position, such as views being removed, get no offset. Item 0 gets
        // none either, unless first dividers are on.
        if (itemPosition == RecyclerView.NO_POSITION || (itemPosition == 0 && !mShowFirstDivider) ) {
            return;
        }

        if (mOrientation == -1) {
            getOrientation(parent);
        }

        if (mOrientation == VERTICAL_LIST) {
            // With setBottom(20), every item after the first gets a 20 px top gap, whatever the
            // drawable's height.
            outRect.top = (bottom == -1) ? mDivider.getIntrinsicHeight() : bottom;
            // The last item also gets an equal gap after it, so the trailing divider drawn in
            // onDraw has room.
            if (mShowLastDivider && itemPosition == state.getItemCount() - 1) {
                outRect.bottom = outRect.top;
            }
        } else {
            outRect.left = mDivider.getIntrinsicWidth();
            if (mShowLastDivider && itemPosition == state.getItemCount() - 1) {
                outRect.right = outRect.left;
            }
        }
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}

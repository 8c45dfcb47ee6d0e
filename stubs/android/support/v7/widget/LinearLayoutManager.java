// Stand-in for the Android support library's LinearLayoutManager: stacks the RecyclerView's children in a vertical or horizontal line (rows of spans for GridLayoutManager), measures and lays them out, reports visible positions.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mPendingScrollOffset = INVALID_OFFSET;
    // content-space rectangles of each child (index = adapter position), from the last measuring pass
    private Rect[] mRects = new Rect[0];

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }


    public void setSmoothScrollbarEnabled(boolean enabled) {
        mSmoothScrollbarEnabled = enabled;
    }


    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    // ---- span hooks (GridLayoutManager overrides) ----

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    // ---- measuring ----

    /** Measures every child for the given cross-axis space (or -1 if unbounded) and main-axis space
     *  (or -1), stores their content-space rectangles and returns {contentMain, maxCross} including padding. */
    int[] measureChildren(int crossAvail, int mainAvail) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int n = rv.mHolders.size();
        if (mRects.length != n) {
            mRects = new Rect[n];
            for (int i = 0; i < n; i++) mRects[i] = new Rect();
        }
        int padStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int padEnd = vertical ? rv.getPaddingBottom() : rv.getPaddingRight();
        int padCrossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int padCrossEnd = vertical ? rv.getPaddingRight() : rv.getPaddingBottom();
        int spans = Math.max(1, spanCount());
        Rect insets = new Rect();
        int main = padStart;
        int maxCross = 0;
        int i = 0;
        while (i < n) {
            // gather one row/column of spans
            int rowStart = i, used = 0;
            while (i < n) {
                int s = Math.max(1, Math.min(spans, spanSize(rv.mHolders.get(i).mLayoutPosition)));
                if (used + s > spans && used > 0) break;
                used += s;
                i++;
            }
            int rowMain = 0, spanIndex = 0, crossUsed = 0;
            for (int k = rowStart; k < i; k++) {
                View child = rv.mHolders.get(k).itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                rv.getDecoratedInsets(child, insets);
                int s = Math.max(1, Math.min(spans, spanSize(k)));
                int cellStart, cellSize;
                if (crossAvail >= 0) {
                    cellStart = crossAvail * spanIndex / spans;
                    cellSize = crossAvail * (spanIndex + s) / spans - cellStart;
                } else {
                    cellStart = crossUsed;
                    cellSize = -1;
                }
                spanIndex += s;
                int insetCross = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                        : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int insetMain = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                        : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int crossDim = vertical ? lp.width : lp.height;
                int mainDim = vertical ? lp.height : lp.width;
                int crossSpec;
                if (crossDim >= 0) {
                    crossSpec = View.MeasureSpec.makeMeasureSpec(crossDim, View.MeasureSpec.EXACTLY);
                } else if (cellSize < 0) {
                    crossSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                } else {
                    int size = Math.max(0, cellSize - insetCross);
                    crossSpec = View.MeasureSpec.makeMeasureSpec(size,
                            crossDim == ViewGroup.LayoutParams.MATCH_PARENT || spans > 1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                }
                int mainSpec;
                if (mainDim >= 0) {
                    mainSpec = View.MeasureSpec.makeMeasureSpec(mainDim, View.MeasureSpec.EXACTLY);
                } else if (mainDim == ViewGroup.LayoutParams.MATCH_PARENT && mainAvail >= 0) {
                    mainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - insetMain), View.MeasureSpec.EXACTLY);
                } else {
                    mainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                if (vertical) child.measure(crossSpec, mainSpec); else child.measure(mainSpec, crossSpec);
                int cw = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int mw = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                rowMain = Math.max(rowMain, mw + insetMain);
                int crossOffset = padCrossStart + cellStart + (vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin);
                int mainOffset = main + (vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin);
                Rect r = mRects[k];
                if (vertical) r.set(crossOffset, mainOffset, crossOffset + cw, mainOffset + mw);
                else r.set(mainOffset, crossOffset, mainOffset + mw, crossOffset + cw);
                crossUsed = cellStart + cw + insetCross;
                maxCross = Math.max(maxCross, crossUsed);
            }
            main += rowMain;
        }
        return new int[] {main + padEnd, maxCross + padCrossStart + padCrossEnd};
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int crossAvail = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad);
        int mainAvail = View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.EXACTLY
                ? Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad) : -1;
        int[] size = measureChildren(crossAvail, mainAvail);
        int main = resolve(mainSpec, size[0]);
        int cross = resolve(crossSpec, size[1]);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    private static int resolve(int spec, int content) {
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY: return View.MeasureSpec.getSize(spec);
            case View.MeasureSpec.AT_MOST: return Math.min(content, View.MeasureSpec.getSize(spec));
            default: return content;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossAvail = vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int mainAvail = vertical ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()
                : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
        int[] size = measureChildren(Math.max(0, crossAvail), Math.max(0, mainAvail));
        rv.mContentSize = size[0];
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            int p = mPendingScrollPosition;
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            if (p >= 0 && p < mRects.length) {
                int start = vertical ? mRects[p].top : mRects[p].left;
                int padStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
                int offset = mPendingScrollOffset == INVALID_OFFSET ? 0 : mPendingScrollOffset;
                rv.mScrollOffset = Math.max(0, Math.min(rv.getMaxScroll(), start - padStart - offset));
            }
            mPendingScrollOffset = INVALID_OFFSET;
        } else if (mStackFromEnd) {
            rv.mScrollOffset = rv.getMaxScroll();
        }
        positionChildren();
    }

    @Override
    void positionChildren() {
        RecyclerView rv = mRecyclerView;
        if (rv == null) return;
        boolean vertical = mOrientation == VERTICAL;
        int n = Math.min(rv.mHolders.size(), mRects.length);
        int mainSize = vertical ? rv.getHeight() : rv.getWidth();
        int content = rv.mContentSize;
        for (int k = 0; k < n; k++) {
            View child = rv.mHolders.get(k).itemView;
            Rect r = mRects[k];
            int l = r.left, t = r.top, rr = r.right, b = r.bottom;
            if (mReverseLayout) {
                // mirror along the main axis so position 0 sits at the end
                int total = Math.max(content, mainSize);
                if (vertical) { int nt = total - b; b = total - t; t = nt; }
                else { int nl = total - rr; rr = total - l; l = nl; }
            }
            if (vertical) { t -= rv.mScrollOffset; b -= rv.mScrollOffset; }
            else { l -= rv.mScrollOffset; rr -= rv.mScrollOffset; }
            child.layout(l, t, rr, b);
        }
    }

    // ---- scrolling ----

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        RecyclerView rv = mRecyclerView;
        if (rv == null) return;
        rv.processDataChanges();
        if (!rv.isLaidOut() || position < 0 || position >= mRects.length) {
            requestLayout();
            return;
        }
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        mPendingScrollOffset = INVALID_OFFSET;
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? mRects[position].top - rv.getPaddingTop() : mRects[position].left - rv.getPaddingLeft();
        rv.scrollToOffset(start - offset);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        scrollToPosition(position);
    }

    // ---- visibility queries ----

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }


    private int findVisible(boolean first, boolean completely) {
        RecyclerView rv = mRecyclerView;
        if (rv == null) return RecyclerView.NO_POSITION;
        boolean vertical = mOrientation == VERTICAL;
        boolean clip = rv.getClipToPadding();
        int start = clip ? (vertical ? rv.getPaddingTop() : rv.getPaddingLeft()) : 0;
        int end = vertical ? rv.getHeight() - (clip ? rv.getPaddingBottom() : 0) : rv.getWidth() - (clip ? rv.getPaddingRight() : 0);
        int n = rv.getChildCount();
        int best = RecyclerView.NO_POSITION;
        for (int k = 0; k < n; k++) {
            View child = rv.getChildAt(k);
            int cs = vertical ? getDecoratedTop(child) : getDecoratedLeft(child);
            int ce = vertical ? getDecoratedBottom(child) : getDecoratedRight(child);
            boolean visible = completely ? cs >= start && ce <= end : cs < end && ce > start;
            if (!visible) continue;
            int pos = getPosition(child);
            if (best == RecyclerView.NO_POSITION || (first ? pos < best : pos > best)) best = pos;
        }
        return best;
    }
}

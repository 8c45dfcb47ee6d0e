// Stand-in for the ConstraintLayout library's ConstraintLayout: positions children by their left/right/top/bottom (start/end) constraints to the parent or siblings, with bias and 0dp match-constraint sizes.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = wMode == MeasureSpec.UNSPECIFIED ? -1 : w - getPaddingLeft() - getPaddingRight();
        int innerH = hMode == MeasureSpec.UNSPECIFIED ? -1 : h - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(childSpec(lp.width, innerW - lp.leftMargin - lp.rightMargin),
                    childSpec(lp.height, innerH - lp.topMargin - lp.bottomMargin));
        }
        int contentW = solve(true, innerW), contentH = solve(false, innerH);
        setMeasuredDimension(resolveSize(Math.max(getSuggestedMinimumWidth(), contentW + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), contentH + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
        solve(true, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        solve(false, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
    }

    private static int childSpec(int dim, int avail) {
        if (dim >= 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        if (avail < 0) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (dim == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.AT_MOST);
    }

    /** Resolves one axis; stores positions in the LayoutParams and returns the extent the children need. */
    private int solve(boolean horizontal, int size) {
        int n = getChildCount();
        for (int i = 0; i < n; i++) ((LayoutParams) getChildAt(i).getLayoutParams()).resolved(horizontal, false);
        int extent = 0;
        for (int pass = 0; pass <= n; pass++) {
            boolean progress = false, pending = false;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                if (lp.isResolved(horizontal)) continue;
                int startTarget = horizontal ? lp.startAnchor(true) : lp.topToTop;
                int startSide = horizontal ? lp.startSide(true) : (lp.topToTop != LayoutParams.UNSET ? 0 : lp.topToBottom != LayoutParams.UNSET ? 1 : -1);
                if (!horizontal) startTarget = lp.topToTop != LayoutParams.UNSET ? lp.topToTop : lp.topToBottom;
                int endTarget = horizontal ? lp.endAnchor() : (lp.bottomToBottom != LayoutParams.UNSET ? lp.bottomToBottom : lp.bottomToTop);
                int endSide = horizontal ? lp.endSide() : (lp.bottomToBottom != LayoutParams.UNSET ? 1 : lp.bottomToTop != LayoutParams.UNSET ? 0 : -1);
                Integer a = startSide < 0 ? null : anchor(startTarget, startSide, horizontal, size);
                Integer b = endSide < 0 ? null : anchor(endTarget, endSide, horizontal, size);
                if ((startSide >= 0 && a == null) || (endSide >= 0 && b == null)) { pending = true; continue; }
                int m1 = horizontal ? lp.leftMargin : lp.topMargin, m2 = horizontal ? lp.rightMargin : lp.bottomMargin;
                boolean gone = c.getVisibility() == GONE;
                int dim = gone ? 0 : horizontal ? c.getMeasuredWidth() : c.getMeasuredHeight();
                int lpDim = horizontal ? lp.width : lp.height;
                int pos;
                if (a != null && b != null) {
                    int span = b - a - m1 - m2;
                    if (lpDim == 0 && !gone && span >= 0) {
                        dim = span;
                        if (horizontal) c.measure(MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(c.getMeasuredHeight(), MeasureSpec.EXACTLY));
                        else c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY));
                    }
                    float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                    pos = a + m1 + Math.round((span - dim) * bias);
                } else if (a != null) {
                    pos = a + m1;
                } else if (b != null) {
                    pos = b - m2 - dim;
                } else {
                    pos = m1;
                }
                lp.setPosition(horizontal, pos, pos + dim);
                extent = Math.max(extent, pos + dim + m2);
                progress = true;
            }
            if (!pending || !progress) break;
        }
        for (int i = 0; i < n; i++) {       // unresolved cycles fall back to the top/left edge
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (!lp.isResolved(horizontal)) {
                int m = horizontal ? lp.leftMargin : lp.topMargin;
                lp.setPosition(horizontal, m, m + (horizontal ? c.getMeasuredWidth() : c.getMeasuredHeight()));
            }
        }
        return extent;
    }

    /** Coordinate of side (0 = start/top, 1 = end/bottom) of the target (parent or sibling id), or null if not yet known. */
    private Integer anchor(int target, int side, boolean horizontal, int size) {
        if (target == LayoutParams.PARENT_ID) return side == 0 ? 0 : Math.max(0, size);
        View v = null;
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == target) { v = getChildAt(i); break; }
        if (v == null) return side == 0 ? 0 : Math.max(0, size);
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        if (!lp.isResolved(horizontal)) return null;
        return horizontal ? (side == 0 ? lp.mLeft : lp.mRight) : (side == 0 ? lp.mTop : lp.mBottom);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(getPaddingLeft() + lp.mLeft, getPaddingTop() + lp.mTop, getPaddingLeft() + lp.mRight, getPaddingTop() + lp.mBottom);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public int startToEnd = UNSET, startToStart = UNSET, endToStart = UNSET, endToEnd = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        int mLeft, mTop, mRight, mBottom;
        private boolean mResolvedH, mResolvedV;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) continue;
                String key = name.substring("layout_constraint".length());
                if (key.endsWith("_bias")) {
                    float bias = attrs.getAttributeFloatValue(i, 0.5f);
                    if (key.startsWith("Horizontal")) horizontalBias = bias; else if (key.startsWith("Vertical")) verticalBias = bias;
                    continue;
                }
                int id = attrs.getAttributeResourceValue(i, 0);
                if (id == 0) id = PARENT_ID;
                switch (key) {
                    case "Left_toLeftOf": leftToLeft = id; break;
                    case "Left_toRightOf": leftToRight = id; break;
                    case "Right_toLeftOf": rightToLeft = id; break;
                    case "Right_toRightOf": rightToRight = id; break;
                    case "Top_toTopOf": topToTop = id; break;
                    case "Top_toBottomOf": topToBottom = id; break;
                    case "Bottom_toTopOf": bottomToTop = id; break;
                    case "Bottom_toBottomOf": bottomToBottom = id; break;
                    case "Start_toEndOf": startToEnd = id; break;
                    case "Start_toStartOf": startToStart = id; break;
                    case "End_toStartOf": endToStart = id; break;
                    case "End_toEndOf": endToEnd = id; break;
                    default: break;
                }
            }
        }

        int startAnchor(boolean unused) {
            if (leftToLeft != UNSET) return leftToLeft;
            if (leftToRight != UNSET) return leftToRight;
            if (startToStart != UNSET) return startToStart;
            return startToEnd;
        }

        int startSide(boolean unused) {
            if (leftToLeft != UNSET || (leftToRight == UNSET && startToStart != UNSET)) return 0;
            if (leftToRight != UNSET || startToEnd != UNSET) return 1;
            return -1;
        }

        int endAnchor() {
            if (rightToRight != UNSET) return rightToRight;
            if (rightToLeft != UNSET) return rightToLeft;
            if (endToEnd != UNSET) return endToEnd;
            return endToStart;
        }

        int endSide() {
            if (rightToRight != UNSET || (rightToLeft == UNSET && endToEnd != UNSET)) return 1;
            if (rightToLeft != UNSET || endToStart != UNSET) return 0;
            return -1;
        }

        void resolved(boolean horizontal, boolean value) {
            if (horizontal) mResolvedH = value; else mResolvedV = value;
        }

        boolean isResolved(boolean horizontal) {
            return horizontal ? mResolvedH : mResolvedV;
        }

        void setPosition(boolean horizontal, int start, int end) {
            if (horizontal) { mLeft = start; mRight = end; mResolvedH = true; }
            else { mTop = start; mBottom = end; mResolvedV = true; }
        }
    }
}

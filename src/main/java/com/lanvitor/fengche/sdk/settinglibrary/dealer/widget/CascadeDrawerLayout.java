/*
 * Hosts content plus sliding side drawers in a FrameLayout: a child whose absolute layout gravity
 * has the LEFT or RIGHT bit is a drawer, and a NO_GRAVITY child is content. Two ViewDragHelpers,
 * each driven by a DragCallback bound to one edge, receive every touch event; the callback clamps
 * drags to the horizontal axis, turns each position change into a slideOffset kept in the child's
 * LayoutParams, and settles the drawer open or shut on release. Open and close requests either
 * animate through the matching helper or set the offset and let onLayout apply visibility.
 * computeScroll advances settling and caches the largest offset, which onInterceptTouchEvent uses
 * to catch taps outside an open drawer. A DrawerListener receives slide, opened, closed and
 * state-change events.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
* 左右滑动出现的布局
* 左边的抽屉由 Gravity.LEFT 的 ViewDragHelper 拖动，右边的抽屉由 Gravity.RIGHT 的 ViewDragHelper 拖动
* */


public class CascadeDrawerLayout extends FrameLayout {

    /**
     * Restricts int parameters and fields to the three drag states declared below; source
     * retention means it only guides the compiler and lint.
     */
    @IntDef({STATE_IDLE, STATE_DRAGGING, STATE_SETTLING})
    @Retention(RetentionPolicy.SOURCE)
    @interface State {}

    /**
     * The state constants equal ViewDragHelper's own values, so updateDrawerState can compare the
     * helpers' getViewDragState results with them directly.
     */
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;

    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;

    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    /**
     * Single-attribute set read by the LayoutParams(Context, AttributeSet) constructor, where
     * index 0 is layout_gravity.
     */
    private static final int[] LAYOUT_GRAVITY_ATTRS = new int[] {
            android.R.attr.layout_gravity
    };


    /**
     * Shadow painted next to a left or right drawer in drawChild; null means no shadow on that
     * side. Set through setDrawerShadow.
     */
    private Drawable leftShadow;
    private Drawable rightShadow;

    /**
     * Largest slideOffset of any child, recomputed in computeScroll; above zero means some drawer
     * is at least partly out, which makes ACTION_DOWN look for a tap outside it.
     */
    private float dragOffset;

    /**
     * One helper per edge; both see every touch event, and each callback only captures drawers
     * whose gravity matches its edge.
     */
    private final ViewDragHelper leftDragger;
    private final ViewDragHelper rightDragger;

    private final DragCallback leftCallback;
    private final DragCallback rightCallback;

    /**
     * Combined state last reported to the listener; changed only in updateDrawerState so listeners
     * hear each transition once.
     */
    private @State int drawerState;
    /**
     * True while onLayout runs, so requestLayout calls caused by visibility changes made there are
     * dropped instead of scheduling another pass.
     */
    private boolean inLayout;
    /**
     * Set on attach, detach and non-animated open or close; tells onLayout to resync drawer
     * visibility from slideOffset, and every onLayout clears it.
     */
    private boolean layoutDirty;
    /**
     * Recorded from requestDisallowInterceptTouchEvent and reset to false at gesture start and
     * end.
     */
    private boolean disallowIntercept;

    @SuppressWarnings("all")
    private DrawerListener drawerListener;

    public CascadeDrawerLayout(Context context) {
        this(context, null);
    }

    public CascadeDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CascadeDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Lets the layout take focus in touch mode so it can receive the back key handled in
        // onKeyUp.
        setFocusableInTouchMode(true);

        final float density = getResources().getDisplayMetrics().density;
        // Minimum fling speed of 400 dp per second in pixels; with density 2 this is 800 px/s.
        final float minVel = 400 * density;

        leftCallback = new DragCallback(Gravity.LEFT);
        // Sensitivity 1f keeps ViewDragHelper's standard touch slop.
        leftDragger = ViewDragHelper.create(this, 1f, leftCallback);
        leftDragger.setMinVelocity(minVel);
        // The callback needs its own helper to read the captured view and settle it, but the
        // helper can only be created from the callback, so the link is made afterwards.
        leftCallback.setDragHelper(leftDragger);

        rightCallback = new DragCallback(Gravity.RIGHT);
        rightDragger = ViewDragHelper.create(this, 1f, rightCallback);
        rightDragger.setMinVelocity(minVel);
        rightCallback.setDragHelper(rightDragger);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the topmost visible drawer with animation and is consumed only if such a
        // drawer exists; other keys go to FrameLayout.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final View visibleDrawer = findOpenedDrawer();
            if (visibleDrawer != null) {
                closeDragger(visibleDrawer, true);
            }
            return visibleDrawer != null;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Scans from the last child down, so when several drawers are open the one drawn on top is
     * returned; null if none is visible.
     */
    private View findOpenedDrawer() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);

            if (isDrawer(child) && isDrawerVisible(child)) {
                return child;
            }
        }

        return null;
    }

    /**
     * Index of the nearest visible drawer below position page in drawing order, or -1; for page 3
     * it checks children 2, 1 and 0.
     */
    private int findOpenDrawerBefore(int page) {
        for (int i = page - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerVisible(child)) return i;
        }
        return -1;
    }

    /**
     * Check if the given drawer view is open and at least partly visible.
     *
     * @param drawer Drawer view to check
     * @return true if the drawer is open, has a positive slide offset and is shown
     */
    public boolean isDrawerVisible(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        final LayoutParams drawerLp = (LayoutParams) drawer.getLayoutParams();
        // All three must hold: a drawer flagged open but slid to offset 0, or hidden through
        // itself or an ancestor, counts as not visible.
        return drawerLp.slideOffset > 0 && drawerLp.isDrawerOpen && drawer.isShown();
    }



    /**
     * Register a listener to be notified about drawer events.
     *
     * @param listener Listener to notify when drawer events occur
     * @see DrawerListener
     */
    public void setDrawerListener(DrawerListener listener) {
        // Only one listener is kept; a new call replaces the old one, and null stops all dispatch.
        drawerListener = listener;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // Once a child asks not to be intercepted, drawers marked as peeking are slid shut so they
        // do not stay half out while the child handles the gesture.
        this.disallowIntercept = disallowIntercept;
        if (disallowIntercept) {
            closePeekingDrawers(true);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marks layout dirty so the next onLayout reapplies visibility from each drawer's offset.
        layoutDirty = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same reason as on detach: visibility is recomputed on the first layout after attaching.
        layoutDirty = true;
    }

    /**
     * @param open Whether we are opening or closing
     * @param drawer Drawer view to open or close
     * @param animate Whether the drawer slides with an animation. Otherwise, or while a
     *                layout is pending, the visibility is applied on the next layout
     */
    private void setDrawerOpenState(boolean open, View drawer, boolean animate) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }

        final LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        // The offset jumps to the target at once even when animating; as the helper moves the
        // drawer, onViewPositionChanged replaces it with the real fraction.
        lp.slideOffset = open ? 1 : 0;
        lp.isDrawerOpen = open;
        // With a pending layout or no animation, only the flag is marked and onLayout applies
        // visibility from the new offset; an opened drawer is made visible first, as onLayout
        // skips gone children.
        if (layoutDirty || !animate) {
            if (open) {
                drawer.setVisibility(VISIBLE);
            }
            layoutDirty = true;
            requestLayout();
        } else {
            // Animated targets: a left drawer opens at left 0 and closes at minus its width; a
            // right drawer opens at parent width minus drawer width and closes at parent width.
            // With parent 1080 and drawer 600, a right drawer opens at 480 and closes at 1080.
            boolean needInvalidate = false;
            if (open) {
                drawer.setVisibility(VISIBLE);
                // Any drawer without the LEFT bit is moved by the right helper.
                if (hasDrawerGravity(drawer, Gravity.LEFT)) {
                    needInvalidate |= leftDragger.smoothSlideViewTo(drawer, 0, drawer.getTop());
                } else {
                    needInvalidate |= rightDragger.smoothSlideViewTo(drawer,
                            getWidth() - drawer.getWidth(), drawer.getTop());
                }
            } else {
                if (hasDrawerGravity(drawer, Gravity.LEFT)) {
                    needInvalidate |= leftDragger.smoothSlideViewTo(drawer, -drawer.getWidth(), drawer.getTop());
                } else {
                    needInvalidate |= rightDragger.smoothSlideViewTo(drawer, getWidth(), drawer.getTop());
                }
            }
            // smoothSlideViewTo returns true while motion remains; invalidate then starts the
            // computeScroll loop that keeps the slide running.
            if (needInvalidate) {
                invalidate();
            }
        }
    }


    /**
     * Open a given drawer view.
     */
    public void openDragger(View drawer, boolean animate) {
        setDrawerOpenState(true, drawer, animate);
    }

    /**
     * Close a given drawer view.
     */
    public void closeDragger(View drawer, boolean animate) {
        setDrawerOpenState(false, drawer, animate);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Set before super.onLayout so requestLayout calls made during the pass are suppressed.
        inLayout = true;
        super.onLayout(changed, l, t, r, b);
        if (layoutDirty) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);

                // Gone children are skipped, so a GONE drawer stays gone until setDrawerOpenState
                // makes it visible; content views keep whatever visibility they have.
                if (child.getVisibility() == GONE || isContentView(child)) {
                    continue;
                }
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A closed drawer becomes INVISIBLE rather than GONE, so it keeps its place in
                // layout.
                final int childState = lp.slideOffset > 0 ? VISIBLE : INVISIBLE;
                if (child.getVisibility() != childState) {
                    child.setVisibility(childState);
                }
            }
        }

        inLayout = false;
        layoutDirty = false;
    }


    @Override
    public void requestLayout() {
        // Requests made while inLayout is true are dropped.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * Ends any drag or settle on both helpers.
     */
    public void abort() {
        leftDragger.abort();
        rightDragger.abort();
    }


    /**
     * Check if the given child view is a content view, i.e. has no gravity.
     *
     * @param child Child view to test
     * @return true if the child view is a content view
     */
    boolean isContentView(View child) {
        // Reads this class's gravity field, not FrameLayout's, so content is defined by the value
        // generateLayoutParams or the constructors stored there.
        return ((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY;
    }

    /**
     * Slides drawers closed; with peekingOnly set, only drawers marked as peeking are closed.
     */
    void closePeekingDrawers(boolean peekingOnly) {
        boolean needsInvalidate = false;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // Content views are always skipped; with peekingOnly false every drawer is slid shut.
            if (!isDrawer(child) || (peekingOnly && !lp.isPeeking)) {
                continue;
            }

            final int childWidth = child.getWidth();

            if (hasDrawerGravity(child, Gravity.LEFT)) {
                needsInvalidate |= leftDragger.smoothSlideViewTo(child,
                        -childWidth, child.getTop());
            } else {
                needsInvalidate |= rightDragger.smoothSlideViewTo(child,
                        getWidth(), child.getTop());
            }
            // Flags are cleared at once while the slide is still running, so tryCaptureView
            // already refuses the drawer during the close.
            lp.isPeeking = false;
            lp.isDrawerOpen = false;
        }

        if (needsInvalidate) {
            invalidate();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The shadow is drawn after the child, so it lies over whatever sits beside the drawer's
        // inner edge.
        final boolean result = super.drawChild(canvas, child, drawingTime);

        final int width = getWidth();

        final int childRight = child.getRight();
        Drawable shadowDrawable = null;
        float alpha = 0;
        if (leftShadow != null && hasDrawerGravity(child, Gravity.LEFT)) {
            shadowDrawable = leftShadow;
            int shadowWidth = shadowDrawable.getIntrinsicWidth();
            int childRight_ = childRight;
            int drawerPeekDistance = leftDragger.getEdgeSize();

            // A shadow with no intrinsic width uses the helper's edge size as its width.
            if (shadowWidth <= 0) shadowWidth = drawerPeekDistance;
            // Fades in over the first edge-size pixels of the drawer showing; with an edge size of
            // 40 and childRight 20, alpha is 0.5 and setAlpha gets 127.
            alpha = Math.max(0, Math.min((float) childRight_ / drawerPeekDistance, 1.f));

            // Placed just right of a left drawer, from its right edge outward.
            shadowDrawable.setBounds(childRight_, child.getTop(), childRight_ + shadowWidth,
                    child.getBottom());
            shadowDrawable.setAlpha((int) (0xff * alpha));
            shadowDrawable.draw(canvas);
        } else if (rightShadow != null && hasDrawerGravity(child, Gravity.RIGHT)) {
            shadowDrawable = rightShadow;
            int shadowWidth = shadowDrawable.getIntrinsicWidth();
            int childLeft_ = child.getLeft();
            // Pixels of the right drawer inside the parent; parent 1080 and drawer left 1060 give
            // 20, the same alpha 0.5 as the left example.
            final int showing_ = width - childLeft_;
            int drawerPeekDistance = rightDragger.getEdgeSize();
            if (shadowWidth <= 0) shadowWidth = drawerPeekDistance;

            alpha = Math.max(0, Math.min((float) showing_ / drawerPeekDistance, 1.f));

            // Placed just left of a right drawer, ending at its left edge.
            shadowDrawable.setBounds(childLeft_ - shadowWidth, child.getTop(), childLeft_,
                    child.getBottom());
            shadowDrawable.setAlpha((int) (0xff * alpha));
            shadowDrawable.draw(canvas);
        }


        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If dispatch throws, the same event is sent again as ACTION_CANCEL so children and
        // helpers drop the gesture; an exception on the second dispatch propagates.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);

        // "|" used deliberately here; both methods should be invoked.
        final boolean interceptForDrag = leftDragger.shouldInterceptTouchEvent(ev) |
                rightDragger.shouldInterceptTouchEvent(ev);

        boolean interceptForTap = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();

                // Only checked while some drawer is out. A down on a content view is intercepted
                // so the content never sees the tap; a down on any child other than the topmost
                // open drawer also closes that drawer without animation.
                if (dragOffset > 0) {
                    final View child = leftDragger.findTopChildUnder((int) x, (int) y);
                    final View openDrawer = findOpenedDrawer();
                    if (child != null && isContentView(child)) {
                        interceptForTap = true;
                    }

                    if (child != null && openDrawer != null && child != openDrawer) {
                        closeDragger(openDrawer, false);
                        interceptForTap = true;
                    }
                }
                disallowIntercept = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Gesture end closes any drawers still marked as peeking.
                closePeekingDrawers(true);
                disallowIntercept = false;
            }
        }

        // Returning true routes the rest of the gesture to onTouchEvent, where both helpers keep
        // processing it.
        return interceptForDrag || interceptForTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both draggers process every touch event
        leftDragger.processTouchEvent(ev);
        rightDragger.processTouchEvent(ev);


        final int action = ev.getAction();
        // Always true, so every event that reaches this layout is consumed and the helpers see the
        // whole gesture.
        boolean wantTouchEvents = true;

        switch (action & MotionEventCompat.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                disallowIntercept = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                closePeekingDrawers(true);
                disallowIntercept = false;
            }
        }

        return wantTouchEvents;
    }

    /**
     * Resolves relative START or END gravity against this layout's direction into LEFT or RIGHT.
     */
    int getDrawerAbsoluteGravity(View drawer) {
        final int gravity = ((LayoutParams) drawer.getLayoutParams()).gravity;
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
    }

    boolean hasDrawerGravity(View drawer, int gravity) {
        // True only when every bit of gravity is present in the drawer's absolute gravity.
        return (getDrawerAbsoluteGravity(drawer) & gravity) == gravity;
    }


    /**
     * Merges both helpers: dragging beats settling, which beats idle, so left idle with right
     * settling gives SETTLING. When a helper reports idle with a captured drawer, an offset of
     * exactly 0 fires closed and exactly 1 fires opened; anything between fires neither.
     */
    void updateDrawerState(int activeState, @State int state, View activeDrawer) {

        final int leftState = leftDragger.getViewDragState();
        final int rightState = rightDragger.getViewDragState();

        final int newState;
        if (leftState == STATE_DRAGGING || rightState == STATE_DRAGGING) {
            newState = STATE_DRAGGING;
        } else if (leftState == STATE_SETTLING || rightState == STATE_SETTLING) {
            newState = STATE_SETTLING;
        } else {
            newState = STATE_IDLE;
        }

        if (activeDrawer != null && state == STATE_IDLE) {
            final LayoutParams lp = (LayoutParams) activeDrawer.getLayoutParams();
            if (lp.slideOffset == 0) {
                dispatchDrawerClosed(activeDrawer);
            } else if (lp.slideOffset == 1) {
                dispatchDrawerOpened(activeDrawer);
            }
        }

        if (newState != drawerState) {
            drawerState = newState;
            if (drawerListener != null) {
                drawerListener.onDrawerStateChanged(newState);
            }
        }
    }

    void dispatchDrawerClosed(View drawerView) {
        if (drawerListener != null) {
            drawerListener.onDrawerClosed(drawerView);
        }
    }

    void dispatchDrawerOpened(View drawerView) {
        if (drawerListener != null) {
            drawerListener.onDrawerOpened(drawerView);
        }
    }

    void dispatchDrawerSlide(View drawerView, float slideOffset) {
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(drawerView, slideOffset);
        }
    }

    /**
     * An unchanged offset is ignored, so no duplicate slide events reach the listener.
     */
    void setDrawerSlideOffset(View drawer, float slideOffset) {
        final LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (slideOffset == lp.slideOffset) {
            return;
        }
        lp.slideOffset = slideOffset;
        dispatchDrawerSlide(drawer, slideOffset);
    }

    float getDrawerSlideOffset(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).slideOffset;
    }

    /**
     * Gravity is resolved against the child's own layout direction; any child with a LEFT or RIGHT
     * bit counts as a drawer.
     */
    boolean isDrawer(View child) {
        final int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        final int absGravity = GravityCompat.getAbsoluteGravity(gravity,
                ViewCompat.getLayoutDirection(child));

        return (absGravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    @Override
    public void computeScroll() {
        final int childCount = getChildCount();
        float scrimOpacity = 0;
        for (int i = 0; i < childCount; i++) {
            // Content views keep offset 0, so the maximum reflects only drawers.
            final float offset = ((LayoutParams) getChildAt(i).getLayoutParams()).slideOffset;
            scrimOpacity = Math.max(scrimOpacity, offset);
        }
        this.dragOffset = scrimOpacity;

        // Both helpers are advanced every frame; redrawing is requested again while either still
        // has motion left.
        boolean leftContinue = leftDragger.continueSettling(true);
        boolean rightContinue = rightDragger.continueSettling(true);
        if (leftContinue | rightContinue) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // FrameLayout's own gravity is kept for positioning, while this class's field comes from a
        // source of this type or else from the frame gravity, with negative values such as
        // FrameLayout's unspecified gravity mapped to NO_GRAVITY.
        if (p instanceof FrameLayout.LayoutParams) {
            final int frameGravity = ((FrameLayout.LayoutParams) p).gravity;
            final LayoutParams lp = new LayoutParams((ViewGroup.MarginLayoutParams) p);
            ((FrameLayout.LayoutParams) lp).gravity = frameGravity;
            if (p instanceof LayoutParams) {
                lp.gravity = ((LayoutParams) p).gravity;
            } else {
                lp.gravity = frameGravity < 0 ? Gravity.NO_GRAVITY : frameGravity;
            }
            return lp;
        }
        // Other params keep their size and margins but get NO_GRAVITY, so such children become
        // content.
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout and count as content.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other type fail this check, so adding the child converts them through
        // generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public void setDrawerShadow(@DrawableRes int resId, int gravity) {
        Drawable drawable = getResources().getDrawable(resId);
        setDrawerShadow(drawable, gravity);
    }

    /**
     * The gravity is resolved against this layout's direction; a value holding both the LEFT and
     * RIGHT bits sets both shadows.
     */
    public void setDrawerShadow(Drawable shadowDrawable, int gravity) {
        final int absgrv = GravityCompat.getAbsoluteGravity(gravity,
                ViewCompat.getLayoutDirection(this));
        if ((absgrv & Gravity.LEFT) == Gravity.LEFT) {
            leftShadow = shadowDrawable;
            this.invalidate();
        }

        if ((absgrv & Gravity.RIGHT) == Gravity.RIGHT) {
            rightShadow = shadowDrawable;
            this.invalidate();
        }
    }

    /**
     * Per-edge ViewDragHelper callback: decides which child may be captured, keeps motion
     * horizontal within the drawer's range, writes slideOffset as the drawer moves and picks the
     * settle position on release.
     */
    class DragCallback extends ViewDragHelper.Callback {
        private final int edgeGravity;
        private ViewDragHelper dragger;

        public DragCallback(int edgeGravity) {
            this.edgeGravity = edgeGravity;
        }

        public void setDragHelper(ViewDragHelper dragger) {
            this.dragger = dragger;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.isDrawerOpen) {
                return false;
            }
            if (lp.slideOffset == 0 && lp.isCaptured) {
                return false;
            }
            final View capturedView = dragger.getCapturedView();
            if (capturedView != null && child != capturedView) {
                float slideOffset = ((LayoutParams) capturedView.getLayoutParams()).slideOffset;
                if (slideOffset < 1 && slideOffset > 0) {
                    return false;
                }
            }
            return CascadeDrawerLayout.this.isDrawer(child) && hasDrawerGravity(child, edgeGravity);
        }

        @Override
        public int getOrderedChildIndex(int index) {
            final View child = getChildAt(index);
            if (isDrawer(child) && !isDrawerVisible(child)) {
                final int otherOpen = findOpenDrawerBefore(index);
                if (otherOpen >= 0) {
                    return otherOpen;
                }
            }
            return super.getOrderedChildIndex(index);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            final LayoutParams lp = (LayoutParams) capturedChild.getLayoutParams();
            // Remembered so tryCaptureView can refuse this drawer once it is back at offset 0.
            lp.isCaptured = true;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Passes the captured drawer so updateDrawerState can report opened or closed once the
            // helper goes idle.
            updateDrawerState(edgeGravity, state, dragger.getCapturedView());
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            float offset;
            final int childWidth = changedView.getWidth();

            // Fraction of the drawer width that is currently on screen.
            if (hasDrawerGravity(changedView, Gravity.LEFT)) {
                // Left drawer: with width 600 and left -150, offset is 450/600 = 0.75. Right
                // drawer: parent 1080, left 630 gives (1080-630)/600 = 0.75.
                offset = (float) (childWidth + left) / childWidth;
            } else {
                offset = (float) (getWidth() - left) / childWidth;
            }
            setDrawerSlideOffset(changedView, offset);
            // At offset 0 the drawer becomes INVISIBLE, matching what onLayout applies.
            changedView.setVisibility(offset == 0 ? View.INVISIBLE : View.VISIBLE);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Offset is how open the drawer is, therefore left/right values
            // are reversed from one another.
            final float offset = getDrawerSlideOffset(releasedChild);
            final int childWidth = releasedChild.getWidth();

            int left;
            if (hasDrawerGravity(releasedChild, Gravity.LEFT)) {
                // Left drawer opens on a rightward fling, or with no horizontal speed if more than
                // half out; otherwise it closes at minus its width.
                left = xvel > 0 || xvel == 0 && offset > .5f ? 0 : -childWidth;
            } else {
                final int width = getWidth();
                // Right drawer mirrors this: a leftward fling or more than half out opens it at
                // parent width minus its width, otherwise it closes at the parent width.
                left = xvel < 0 || xvel == 0 && offset > .5f ? width - childWidth : width;
            }

            // Starts the settle; invalidate lets computeScroll continue it frame by frame.
            dragger.settleCapturedViewAt(left, releasedChild.getTop());
            invalidate();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range only for drawers lets the helper treat horizontal moves over them as
            // drags.
            return isDrawer(child) ? child.getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (hasDrawerGravity(child, Gravity.LEFT)) {
                // Left drawer's left edge stays in [-width, 0]; a right drawer's stays in [parent
                // width - drawer width, parent width], matching the open and closed targets.
                return Math.max(-child.getWidth(), Math.min(left, 0));
            } else {
                final int width = getWidth();
                return Math.max(width - child.getWidth(), Math.min(left, width));
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Returning the current top keeps drawers from moving vertically.
            return child.getTop();
        }

    }

    /**
     * Adds a gravity separate from FrameLayout's and per-drawer state: slideOffset from 0 closed
     * to 1 fully out, and the peeking, open and captured flags read by the layout and
     * DragCallback.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        /**
         * Shadows FrameLayout's gravity field. The AttributeSet and gravity constructors fill it
         * and generateLayoutParams copies it; the others leave NO_GRAVITY, so such children count
         * as content.
         */
        public int gravity = Gravity.NO_GRAVITY;
        float slideOffset;
        boolean isPeeking;
        boolean isDrawerOpen;
        boolean isCaptured;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
            this.gravity = gravity;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            final TypedArray a = c.obtainStyledAttributes(attrs, LAYOUT_GRAVITY_ATTRS);
            // layout_gravity from XML fills this field; the super constructor also reads it into
            // FrameLayout's field for positioning.
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * Called from the dispatch methods and updateDrawerState; slide reports each offset change,
     * opened and closed fire when a drag helper settles at 1 or 0.
     */
    public interface DrawerListener {

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(@State int newState);
    }

    /**
     * No-op implementation so a listener overrides only the events it needs.
     */
    public static class SimpleDrawerListener implements DrawerListener {
        @Override public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override public void onDrawerOpened(View drawerView) {
        }

        @Override public void onDrawerClosed(View drawerView) {
        }

        @Override public void onDrawerStateChanged(@State int newState) {
        }
    }
}

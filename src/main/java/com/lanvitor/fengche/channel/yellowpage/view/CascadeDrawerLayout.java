/*
 * Hosts content children and side drawers that slide in and out horizontally, each drawer being a
 * child whose layout gravity resolves to the left or right edge. Two ViewDragHelpers, one per
 * edge, each drive an EdgeDragCallback that captures only drawers on its own edge, clamps their
 * motion, turns the position into an onScreen fraction kept in the child's LayoutParams, and
 * settles the drawer open or shut on release. computeScroll advances both helpers each frame and
 * refreshes drawerOffset, which touch interception reads. Open and close requests either animate
 * through a helper or, before the first layout, set firstLayout so the next onLayout applies
 * visibility from onScreen.
 */
package com.lanvitor.fengche.channel.yellowpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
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

public class CascadeDrawerLayout extends FrameLayout {

    /**
     * Mirror ViewDragHelper's states so listeners can compare onDrawerStateChanged values against
     * this class alone.
     */
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    /**
     * Only layout_gravity is read from XML; index 0 in the LayoutParams XML constructor refers to
     * this entry.
     */
    private static final int[] LAYOUT_ATTRS = new int[]{
            android.R.attr.layout_gravity
    };
    /**
     * One helper per edge; each is paired with the callback for that edge, which needs a back
     * reference to it.
     */
    private final ViewDragHelper leftDragHelper;
    private final ViewDragHelper rightDragHelper;
    private final EdgeDragCallback leftCallback;
    private final EdgeDragCallback rightCallback;
    /**
     * Largest onScreen fraction among all children, refreshed in computeScroll; a value above 0
     * tells ACTION_DOWN interception that some drawer is at least partly out.
     */
    private float drawerOffset;
    /**
     * Last combined drag state sent to the listener, so onDrawerStateChanged fires only when that
     * state changes; it starts at 0, the idle value.
     */
    private int lastDrawerState;
    /**
     * True while onLayout runs, so visibility changes made there do not queue yet another layout
     * pass.
     */
    private boolean inLayout;
    /**
     * When true, the next onLayout sets drawer visibility from onScreen, and open or close calls
     * skip animation; it is cleared at the end of every layout.
     */
    private boolean firstLayout;
    private Drawable leftShadow;
    private Drawable rightShadow;
    /**
     * Holds the last value passed to requestDisallowInterceptTouchEvent and is reset to false on
     * down, up and cancel.
     */
    private boolean interceptDisallowed;
    private DrawerListener drawerListener;

    public CascadeDrawerLayout(Context context) {
        this(context, null);
    }

    public CascadeDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Focusable in touch mode so back key events reach onKeyUp. Minimum fling velocity is 400 dp
     * per second, for example 800 px per second at density 2. Each helper is built with its
     * callback, so the callback gets the helper afterwards through setDragHelper.
     */
    public CascadeDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFocusableInTouchMode(true);

        final float density = getResources().getDisplayMetrics().density;
        final float minVel = 400 * density;


        leftCallback = new EdgeDragCallback(Gravity.LEFT);
        rightCallback = new EdgeDragCallback(Gravity.RIGHT);
        leftDragHelper = ViewDragHelper.create(this, 1f, leftCallback);
        leftDragHelper.setMinVelocity(minVel);
        leftCallback.setDragHelper(leftDragHelper);
        rightDragHelper = ViewDragHelper.create(this, 1f, rightCallback);
        rightDragHelper.setMinVelocity(minVel);
        rightCallback.setDragHelper(rightDragHelper);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes only the topmost visible drawer, with animation, and is consumed only then;
        // with no open drawer it returns false without passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final View openDrawer = findOpenDrawer();
            if (openDrawer != null) {
                closeDragger(openDrawer, true);
            }
            return openDrawer != null;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Walks from the last child, which draws on top, so the topmost visible drawer is returned, or
     * null when none is visible.
     */
    private View findOpenDrawer() {
        final int childCount = getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = getChildAt(i);

            if (isDrawer(child) && isDrawerVisible(child)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Same test as findOpenDrawer, but only over children drawn below the given index; returns -1
     * when none matches.
     */
    private int findOpenDrawerBefore(int index) {
        for (int i = index - 1; i >= 0; i--) {
            final View child = getChildAt(i);

            if (isDrawer(child) && isDrawerVisible(child)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A drawer counts as visible only with onScreen above 0, its isVisible flag set and the view
     * actually shown; non-drawers throw.
     */
    public boolean isDrawerVisible(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return ((LayoutParams) drawer.getLayoutParams()).onScreen > 0 &&
                ((LayoutParams) drawer.getLayoutParams()).isVisible && drawer.isShown();
    }

    public void setDrawerListener(DrawerListener listener) {
        drawerListener = listener;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        interceptDisallowed = disallowIntercept;

        // A child asking to keep its touches gets every drawer flagged as peeking slid shut.
        if (disallowIntercept) {
            closeAllDrawers(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach or attach, the next layout must restore drawer visibility from onScreen,
        // and open or close calls until then skip animation.
        firstLayout = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    /**
     * The flags are set before any movement, so onScreen jumps to 0 or 1 at once even when the
     * slide is animated.
     */
    private void setDrawerOpenState(boolean open, View drawer, boolean animate) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }

        final LayoutParams lp = ((LayoutParams) drawer.getLayoutParams());

        lp.onScreen = (open) ? 1 : 0;
        lp.isVisible = open;

        final boolean isLeft = isDrawerOnEdge(drawer, Gravity.LEFT);
        // Animated targets are left positions: a left drawer goes to 0 to open or minus its width
        // to close, and a right drawer goes to parent width minus its width or to the parent
        // width. smoothSlideViewTo returns true when movement is needed, and invalidate then
        // starts computeScroll.
        if (!firstLayout && animate) {
            boolean changed;
            if (open) {
                // Made visible before sliding so the drawer draws during the animation; closing
                // leaves visibility to onViewPositionChanged, which sets GONE at offset 0.
                drawer.setVisibility(VISIBLE);

                if (isLeft) {
                    changed = leftDragHelper.smoothSlideViewTo(drawer, 0, drawer.getTop());
                } else {
                    changed = rightDragHelper.smoothSlideViewTo(drawer, getWidth() - drawer.getWidth(),
                            drawer.getTop());
                }
            } else {
                if (isLeft) {
                    changed = leftDragHelper.smoothSlideViewTo(drawer, -drawer.getWidth(), drawer.getTop());
                } else {
                    changed = rightDragHelper.smoothSlideViewTo(drawer, getWidth(), drawer.getTop());
                }
            }
            if (changed) {
                invalidate();
            }
        } else {
            // Without animation the drawer is not moved; onLayout instead sets it VISIBLE or
            // INVISIBLE from the onScreen value just written.
            if (open) {
                drawer.setVisibility(VISIBLE);
            }
            firstLayout = true;
            requestLayout();
        }
    }

    /**
     * The animate flag has no effect until the first layout has run.
     */
    public void openDragger(View drawer, boolean animate) {
        setDrawerOpenState(true, drawer, animate);
    }

    public void closeDragger(View drawer, boolean animate) {
        setDrawerOpenState(false, drawer, animate);
    }

    /**
     * FrameLayout places the children first; then, on a first layout, each non-GONE child with a
     * gravity gets VISIBLE when onScreen is above 0 and INVISIBLE otherwise. GONE children are
     * skipped, so a drawer hidden by a drag stays GONE.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        inLayout = true;
        super.onLayout(changed, l, t, r, b);
        if (firstLayout) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (isContentView(child)) {
                    continue;
                }
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int newVisibility = lp.onScreen > 0 ? VISIBLE : INVISIBLE;
                if (child.getVisibility() != newVisibility) {
                    child.setVisibility(newVisibility);
                }
            }
        }
        inLayout = false;
        firstLayout = false;
    }

    @Override
    public void requestLayout() {
        // Calls from setVisibility inside onLayout are dropped here; they would only ask for
        // another layout of the same state.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * Cancels any drag or settle in progress on both edges.
     */
    public void abort() {
        leftDragHelper.abort();
        rightDragHelper.abort();
    }


    boolean isContentView(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY;
    }

    /**
     * With peekingOnly true only drawers flagged isPeeking move; with false every drawer does.
     * onScreen is not changed here; it follows the slide through onViewPositionChanged as
     * computeScroll advances it.
     */
    void closeAllDrawers(boolean peekingOnly) {
        final int childCount = getChildCount();
        boolean needsSmooth = false;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if (!isDrawer(child) || (peekingOnly && !lp.isPeeking)) {
                continue;
            }

            final int childWidth = child.getWidth();
            if (isDrawerOnEdge(child, Gravity.LEFT)) {
                needsSmooth |= leftDragHelper.smoothSlideViewTo(child, -childWidth, child.getTop());
            } else {
                needsSmooth |= rightDragHelper.smoothSlideViewTo(child,
                        getWidth(), child.getTop());
            }

            lp.isPeeking = false;
            lp.isVisible = false;
        }

        if (needsSmooth) {
            invalidate();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // After a drawer draws, its shadow is drawn just beyond its inner edge.
        final boolean result = super.drawChild(canvas, child, drawingTime);

        if (leftShadow != null && isDrawerOnEdge(child, Gravity.LEFT)) {
            final int intrinsicWidth = leftShadow.getIntrinsicWidth();

            final int childRight = child.getRight();
            final int drawerPeekDistance = leftDragHelper.getEdgeSize();
            // Fall back to the edge size when the drawable has no intrinsic width
            final int shadowWidth = intrinsicWidth <= 0 ? drawerPeekDistance : intrinsicWidth;
            // Shadow alpha grows with how far the drawer is out, up to the edge size: with an edge
            // size of 40 px and the right edge at 20, alpha is 0.5, or 127 out of 255.
            final float alpha =
                    Math.max(0, Math.min((float) childRight / drawerPeekDistance, 1.f));
            leftShadow.setBounds(childRight, child.getTop(),
                    childRight + shadowWidth, child.getBottom());
            leftShadow.setAlpha((int) (0xff * alpha));
            leftShadow.draw(canvas);
        } else if (rightShadow != null && isDrawerOnEdge(child, Gravity.RIGHT)) {
            final int intrinsicWidth = rightShadow.getIntrinsicWidth();

            final int childLeft = child.getLeft();
            // For a right drawer the visible part is the parent width minus the drawer's left, and
            // the shadow lies to the left of it.
            final int showing = getWidth() - childLeft;
            final int drawerPeekDistance = rightDragHelper.getEdgeSize();
            final int shadowWidth = intrinsicWidth <= 0 ? drawerPeekDistance : intrinsicWidth;
            final float alpha =
                    Math.max(0, Math.min((float) showing / drawerPeekDistance, 1.f));
            rightShadow.setBounds(childLeft - shadowWidth, child.getTop(),
                    childLeft, child.getBottom());
            rightShadow.setAlpha((int) (0xff * alpha));
            rightShadow.draw(canvas);
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If normal dispatch throws, the same event is sent again as ACTION_CANCEL so children and
        // helpers end the gesture.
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
        // Both helpers always see the event, since each call is made on its own line.
        boolean interceptForDrag = leftDragHelper.shouldInterceptTouchEvent(ev);
        interceptForDrag |= rightDragHelper.shouldInterceptTouchEvent(ev);
        boolean interceptForTap = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();
                // With a drawer out, a down on content is intercepted; a down on any child other
                // than the topmost open drawer also closes that drawer at once, without animation.
                // findTopChildUnder goes through getOrderedChildIndex, so hidden drawers are
                // swapped for open ones below them.
                if (drawerOffset > 0) {
                    final View child = leftDragHelper.findTopChildUnder((int) x, (int) y);
                    final View openDrawer = findOpenDrawer();
                    interceptForTap = child != null && isContentView(child);
                    if (child != null && openDrawer != null && child != openDrawer) {
                        interceptForTap = true;
                        closeDragger(openDrawer, false);
                    }
                }
                interceptDisallowed = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // At the end of a gesture any drawer flagged as peeking is slid shut.
                closeAllDrawers(true);
                interceptDisallowed = false;
                break;
            }
        }

        return interceptForDrag || interceptForTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both helpers take every event; the one that captured a drawer moves it, while the other
        // sees no capture.
        leftDragHelper.processTouchEvent(ev);
        rightDragHelper.processTouchEvent(ev);

        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                interceptDisallowed = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                closeAllDrawers(true);
                interceptDisallowed = false;
                break;
            }
        }

        // Always consumes, so this layout keeps getting the rest of a gesture it intercepted or
        // that no child took.
        return true;
    }

    /**
     * Start and end gravity resolve against this layout's direction.
     */
    int getDrawerAbsoluteGravity(View drawer) {
        return GravityCompat.getAbsoluteGravity(
                ((LayoutParams) drawer.getLayoutParams()).gravity,
                ViewCompat.getLayoutDirection(this));
    }

    boolean isDrawerOnEdge(View drawer, int absEdgeGravity) {
        // All bits of the edge must be present, so LEFT matches only a gravity containing LEFT in
        // full.
        return (getDrawerAbsoluteGravity(drawer) & absEdgeGravity) == absEdgeGravity;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Converts foreign params. This class's gravity field hides FrameLayout's, so the cast writes
     * FrameLayout's own field, which the MarginLayoutParams copy does not carry over.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) {
            final int frameGravity = ((FrameLayout.LayoutParams) p).gravity;
            final LayoutParams lp = new LayoutParams((ViewGroup.MarginLayoutParams) p);
            ((FrameLayout.LayoutParams) lp).gravity = frameGravity;
            if (p instanceof LayoutParams) {
                lp.gravity = ((LayoutParams) p).gravity;
            } else {
                // A negative FrameLayout gravity, its unset value, becomes NO_GRAVITY, which makes
                // the child content.
                lp.gravity = frameGravity < 0 ? Gravity.NO_GRAVITY : frameGravity;
            }
            return lp;
        }
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /**
     * Uses the child's own layout direction, while isDrawerOnEdge uses this layout's. Any
     * horizontal bit counts, so START in left-to-right becomes LEFT, and CENTER_HORIZONTAL also
     * qualifies.
     */
    boolean isDrawer(View child) {
        final int absGravity = GravityCompat.getAbsoluteGravity(
                ((LayoutParams) child.getLayoutParams()).gravity,
                ViewCompat.getLayoutDirection(child));
        return (absGravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /**
     * Repeating the same fraction neither stores nor notifies, so onDrawerSlide fires only on real
     * movement.
     */
    void setDrawerOffset(View drawerView, float slideOffset) {
        final LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (slideOffset == lp.onScreen) {
            return;
        }
        lp.onScreen = slideOffset;
        dispatchDrawerSlide(drawerView, slideOffset);
    }

    float getDrawerOffset(View drawerView) {
        return ((LayoutParams) drawerView.getLayoutParams()).onScreen;
    }

    /**
     * Content children keep onScreen at 0, so drawerOffset reflects the drawers. The single |
     * makes sure both helpers advance every frame; with || the right helper would skip a frame
     * whenever the left one was still moving.
     */
    @Override
    public void computeScroll() {
        final int childCount = getChildCount();
        float scrimOpacity = 0;
        for (int i = 0; i < childCount; i++) {
            final float onscreen = ((LayoutParams) getChildAt(i).getLayoutParams()).onScreen;
            scrimOpacity = Math.max(scrimOpacity, onscreen);
        }
        drawerOffset = scrimOpacity;

        // Keep settling if either drawer isn't settled
        if (leftDragHelper.continueSettling(true) | rightDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Dragging on either helper outranks settling, and settling outranks idle. When the reporting
     * helper goes idle with a captured drawer, opened or closed is sent only for an exact onScreen
     * of 1 or 0.
     */
    void updateDrawerState(int activeState, @State int state, View activeDrawer) {
        final int leftState = leftDragHelper.getViewDragState();
        final int rightState = rightDragHelper.getViewDragState();

        final int topState;
        if (leftState == STATE_DRAGGING || rightState == STATE_DRAGGING) {
            topState = STATE_DRAGGING;
        } else if (leftState == STATE_SETTLING || rightState == STATE_SETTLING) {
            topState = STATE_SETTLING;
        } else {
            topState = STATE_IDLE;
        }

        if (activeDrawer != null && state == STATE_IDLE) {
            final LayoutParams lp = (LayoutParams) activeDrawer.getLayoutParams();
            if (lp.onScreen == 0) {
                dispatchDrawerClosed(activeDrawer);
            } else if (lp.onScreen == 1) {
                dispatchDrawerOpened(activeDrawer);
            }
        }

        if (topState != lastDrawerState) {
            lastDrawerState = topState;
            if (drawerListener != null) {
                drawerListener.onDrawerStateChanged(topState);
            }
        }
    }

    /**
     * Each dispatch method does nothing while no listener is set, so passing null to
     * setDrawerListener silences events.
     */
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
     * Loads the drawable through Resources and applies it as below.
     */
    public void setDrawerShadow(@DrawableRes int resId, int gravity) {
        setDrawerShadow(getResources().getDrawable(resId), gravity);
    }

    /**
     * Gravity resolves against this layout's direction; one with both horizontal bits, such as
     * FILL_HORIZONTAL, sets both shadows, and a null drawable turns that side's shadow off.
     */
    public void setDrawerShadow(Drawable shadowDrawable, int gravity) {
        final int absGravity = GravityCompat.getAbsoluteGravity(gravity,
                ViewCompat.getLayoutDirection(this));
        if ((absGravity & Gravity.LEFT) == Gravity.LEFT) {
            leftShadow = shadowDrawable;
            invalidate();
        }
        if ((absGravity & Gravity.RIGHT) == Gravity.RIGHT) {
            rightShadow = shadowDrawable;
            invalidate();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface EdgeGravity {

    }

    /**
     * Marks int parameters meant to hold a STATE_ constant; it declares no members or value list.
     */
    @interface State {

    }

    /**
     * Slide events come from setDrawerOffset, while opened, closed and state events come from
     * updateDrawerState when a helper changes state.
     */
    public interface DrawerListener {
        /**
         * 拖动事件
         */
        void onDrawerSlide(View drawerView, float slideOffset);

        /**
         * 抽屉打开
         */
        void onDrawerOpened(View drawerView);

        /**
         * 抽屉关闭
         */
        void onDrawerClosed(View drawerView);

        /**
         * 抽屉状态发生改变
         *
         * @param newState {@link CascadeDrawerLayout#STATE_DRAGGING},
         *                 {@link CascadeDrawerLayout#STATE_IDLE} or {@link CascadeDrawerLayout#STATE_SETTLING}
         */
        void onDrawerStateChanged(@State int newState);
    }

    /**
     * Empty implementations, so a subclass overrides only the events it needs.
     */
    public static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(@State int newState) {
        }
    }

    /**
     * onScreen runs from 0 (shut) to 1 (fully out). The gravity field here hides FrameLayout's,
     * and only it decides drawer or content.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        /**
         * 偏移量
         */
        float onScreen;
        /**
         * 是否对用户可见
         */
        boolean isVisible;
        /**
         * 是否已被拖动捕获
         */
        boolean wasCaptured;
        /**
         * Read and cleared by closeAllDrawers, which moves only drawers with this flag when asked
         * for peeking ones only.
         */
        boolean isPeeking;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The same attribute also fills FrameLayout's gravity through the superclass
            // constructor; after recycle the array must not be used.
            final TypedArray a = c.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        /**
         * Sets both gravity fields to the same value.
         */
        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
            this.gravity = gravity;
        }

        /**
         * This constructor and the two copy constructors below leave this class's gravity at
         * NO_GRAVITY, so the child counts as content until gravity is set.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * Gives one helper its edge rules: captures only drawers on that edge and keeps them within
     * their open and shut positions.
     */
    class EdgeDragCallback extends ViewDragHelper.Callback {
        private final int edgeGravity;
        private ViewDragHelper dragHelper;

        public EdgeDragCallback(int edgeGravity) {
            this.edgeGravity = edgeGravity;
        }

        public void setDragHelper(ViewDragHelper dragger) {
            dragHelper = dragger;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {

            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Only drawers flagged isVisible can be taken. A drawer fully shut that was captured
            // before is refused, as is any new view while the current captured one sits strictly
            // between shut and open.
            if (!lp.isVisible) {
                return false;
            }

            if (lp.onScreen == 0 && lp.wasCaptured) {
                return false;
            }
            final View capturedView = dragHelper.getCapturedView();
            if (capturedView != null && child != capturedView) {
                final float onScreen = ((LayoutParams) capturedView.getLayoutParams()).onScreen;
                if (onScreen < 1 && onScreen > 0) {
                    return false;
                }
            }

            if (isDrawer(child) && isDrawerOnEdge(child, edgeGravity)) {
                return true;
            }

            return false;

        }

        @Override
        public int getOrderedChildIndex(int index) {
            final View toCapture = getChildAt(index);
            if (isDrawer(toCapture) && !isDrawerVisible(toCapture)) {
                final int selectedIndex = findOpenDrawerBefore(index);
                if (selectedIndex >= 0) {
                    return selectedIndex;
                }
            }

            return super.getOrderedChildIndex(index);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            ((LayoutParams) capturedChild.getLayoutParams()).wasCaptured = true;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The captured view may be null, in which case only the combined state is updated.
            updateDrawerState(edgeGravity, state, dragHelper.getCapturedView());
        }

        @Override
        public void onViewPositionChanged(View changedView, int l, int t, int dx, int dy) {
            final float offset;
            final int childWidth = changedView.getWidth();
            if (isDrawerOnEdge(changedView, Gravity.LEFT)) {
                // For a left drawer 300 px wide at left -150, the offset is (300 - 150) / 300 =
                // 0.5.
                offset = (float) (childWidth + l) / childWidth;
            } else {
                final int width = getWidth();
                // For a right drawer 300 px wide in a 1080 px parent at left 930, the offset is
                // (1080 - 930) / 300 = 0.5.
                offset = (float) (width - l) / childWidth;
            }
            setDrawerOffset(changedView, offset);
            // At offset 0 the drawer goes GONE, so it neither draws nor takes touches until moved
            // again.
            changedView.setVisibility(offset == 0 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            final float offset = getDrawerOffset(releasedChild);
            final int childWidth = releasedChild.getWidth();

            int left;
            if (isDrawerOnEdge(releasedChild, Gravity.LEFT)) {
                // Fling direction wins; only a zero velocity falls back to the halfway rule. A
                // left drawer at 0.6 released still opens to 0, and one at 0.4 shuts.
                left = xvel > 0 || xvel == 0 && offset > .5f ? 0 : -childWidth;
            } else {
                final int width = getWidth();
                // Mirrored for the right edge: a leftward fling opens the drawer, and a rightward
                // one shuts it.
                left = xvel < 0 || xvel == 0 && offset > .5f ? width - childWidth : width;
            }

            // Settling runs through computeScroll, which the invalidate triggers.
            dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
            invalidate();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A zero range for non-drawers means the helper never counts a horizontal drag on
            // them.
            return isDrawer(child) ? child.getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // A left drawer stays between minus its width and 0; a right drawer stays between
            // parent width minus its width and the parent width.
            if (isDrawerOnEdge(child, Gravity.LEFT)) {
                return Math.max(-child.getWidth(), Math.min(left, 0));
            } else {
                final int width = getWidth();
                return Math.max(width - child.getWidth(), Math.min(left, width));
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical motion is locked to the current top.
            return child.getTop();
        }
    }
}

// Stand-in for the Android support library's ViewDragHelper: lets a ViewGroup drag and settle one of its children under Callback control.
package android.support.v4.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private static final int EDGE_SIZE_DP = 20;
    private static final int BASE_SETTLE_DURATION = 256;
    private static final int MAX_SETTLE_DURATION = 600;

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public int getOrderedChildIndex(int index) {
            return index;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    private static final Interpolator QUINTIC = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    private final ViewGroup mParentView;
    private final Callback mCallback;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private final float mMaxVelocity;
    private float mMinVelocity;
    private int mDragState = STATE_IDLE;
    private View mCapturedView;
    private int mActivePointerId = -1;
    private float mInitialX;
    private float mInitialY;
    private float mLastX;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private boolean mReleaseInProgress;

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent.getContext(), forParent, 1.0f, cb);
    }

    public static ViewDragHelper create(ViewGroup forParent, float sensitivity, Callback cb) {
        return new ViewDragHelper(forParent.getContext(), forParent, sensitivity, cb);
    }

    private ViewDragHelper(Context context, ViewGroup forParent, float sensitivity, Callback cb) {
        if (cb == null) {
            throw new IllegalArgumentException("Callback may not be null");
        }
        mParentView = forParent;
        mCallback = cb;
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = (int) (vc.getScaledTouchSlop() * (1 / sensitivity));
        mEdgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mMaxVelocity = vc.getScaledMaximumFlingVelocity();
        mMinVelocity = vc.getScaledMinimumFlingVelocity();
        mScroller = new OverScroller(context, QUINTIC);
    }

    public void setMinVelocity(float minVel) {
        mMinVelocity = minVel;
    }

    public int getEdgeSize() {
        return mEdgeSize;
    }

    public int getViewDragState() {
        return mDragState;
    }

    public View getCapturedView() {
        return mCapturedView;
    }

    public void abort() {
        cancel();
        if (mDragState == STATE_SETTLING) {
            int oldX = mScroller.getCurrX();
            int oldY = mScroller.getCurrY();
            mScroller.abortAnimation();
            int newX = mScroller.getCurrX();
            int newY = mScroller.getCurrY();
            mCallback.onViewPositionChanged(mCapturedView, newX, newY, newX - oldX, newY - oldY);
        }
        setDragState(STATE_IDLE);
    }

    private void cancel() {
        mActivePointerId = -1;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        mCapturedView = child;
        mActivePointerId = -1;
        boolean continueSliding = forceSettle(finalLeft, finalTop, 0, 0);
        if (!continueSliding && mDragState == STATE_IDLE && mCapturedView != null) {
            mCapturedView = null;
        }
        return continueSliding;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        if (!mReleaseInProgress) {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
        return forceSettle(finalLeft, finalTop, (int) xVelocity(), (int) yVelocity());
    }

    private boolean forceSettle(int finalLeft, int finalTop, int xvel, int yvel) {
        int startLeft = mCapturedView.getLeft();
        int startTop = mCapturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            mScroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        int range = Math.max(mCallback.getViewHorizontalDragRange(mCapturedView),
                mCallback.getViewVerticalDragRange(mCapturedView));
        int dist = Math.max(Math.abs(dx), Math.abs(dy));
        int duration = range > 0 ? (int) ((dist / (float) range + 1) * BASE_SETTLE_DURATION) : BASE_SETTLE_DURATION;
        mScroller.startScroll(startLeft, startTop, dx, dy, Math.min(duration, MAX_SETTLE_DURATION));
        setDragState(STATE_SETTLING);
        return true;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        if (mDragState == STATE_SETTLING) {
            boolean keepGoing = mScroller.computeScrollOffset();
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            int dx = x - mCapturedView.getLeft();
            int dy = y - mCapturedView.getTop();
            if (dx != 0) {
                mCapturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                mCapturedView.offsetTopAndBottom(dy);
            }
            if (dx != 0 || dy != 0) {
                mCallback.onViewPositionChanged(mCapturedView, x, y, dx, dy);
            }
            if (keepGoing && x == mScroller.getFinalX() && y == mScroller.getFinalY()) {
                mScroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                if (deferCallbacks) {
                    mParentView.post(new Runnable() {
                        @Override
                        public void run() {
                            setDragState(STATE_IDLE);
                        }
                    });
                } else {
                    setDragState(STATE_IDLE);
                }
            }
        }
        return mDragState == STATE_SETTLING;
    }

    public View findTopChildUnder(int x, int y) {
        for (int i = mParentView.getChildCount() - 1; i >= 0; i--) {
            View child = mParentView.getChildAt(mCallback.getOrderedChildIndex(i));
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancel();
        }
        trackVelocity(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mInitialX = mLastX = ev.getX();
                mInitialY = mLastY = ev.getY();
                mActivePointerId = ev.getPointerId(0);
                View toCapture = findTopChildUnder((int) mInitialX, (int) mInitialY);
                if (toCapture == mCapturedView && mDragState == STATE_SETTLING) {
                    tryCaptureViewForDrag(toCapture, mActivePointerId);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mActivePointerId == -1) {
                    break;
                }
                float x = ev.getX();
                float y = ev.getY();
                float dx = x - mInitialX;
                float dy = y - mInitialY;
                View toCapture = findTopChildUnder((int) mInitialX, (int) mInitialY);
                if (toCapture != null && checkTouchSlop(toCapture, dx, dy)) {
                    int oldLeft = toCapture.getLeft();
                    int oldTop = toCapture.getTop();
                    int targetLeft = mCallback.clampViewPositionHorizontal(toCapture, oldLeft + (int) dx, (int) dx);
                    int targetTop = mCallback.clampViewPositionVertical(toCapture, oldTop + (int) dy, (int) dy);
                    boolean canMove = (mCallback.getViewHorizontalDragRange(toCapture) > 0 && targetLeft != oldLeft)
                            || (mCallback.getViewVerticalDragRange(toCapture) > 0 && targetTop != oldTop);
                    if (canMove && tryCaptureViewForDrag(toCapture, mActivePointerId)) {
                        mLastX = x;
                        mLastY = y;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        return mDragState == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancel();
        }
        trackVelocity(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mInitialX = mLastX = ev.getX();
                mInitialY = mLastY = ev.getY();
                mActivePointerId = ev.getPointerId(0);
                tryCaptureViewForDrag(findTopChildUnder((int) mInitialX, (int) mInitialY), mActivePointerId);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float y = ev.getY();
                if (mDragState == STATE_DRAGGING) {
                    dragTo(mCapturedView.getLeft() + (int) (x - mLastX), mCapturedView.getTop() + (int) (y - mLastY),
                            (int) (x - mLastX), (int) (y - mLastY));
                } else {
                    View toCapture = findTopChildUnder((int) mInitialX, (int) mInitialY);
                    if (toCapture != null && checkTouchSlop(toCapture, x - mInitialX, y - mInitialY)) {
                        tryCaptureViewForDrag(toCapture, mActivePointerId);
                    }
                }
                mLastX = x;
                mLastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
                if (mDragState == STATE_DRAGGING) {
                    releaseViewForPointerUp();
                }
                cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragState == STATE_DRAGGING) {
                    dispatchViewReleased(0, 0);
                }
                cancel();
                break;
            default:
                break;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private float xVelocity() {
        return mVelocityTracker == null ? 0 : clampMag(mVelocityTracker.getXVelocity());
    }

    private float yVelocity() {
        return mVelocityTracker == null ? 0 : clampMag(mVelocityTracker.getYVelocity());
    }

    private float clampMag(float value) {
        float abs = Math.abs(value);
        if (abs < mMinVelocity) {
            return 0;
        }
        return abs > mMaxVelocity ? (value > 0 ? mMaxVelocity : -mMaxVelocity) : value;
    }

    private boolean checkTouchSlop(View child, float dx, float dy) {
        boolean horizontal = mCallback.getViewHorizontalDragRange(child) > 0;
        boolean vertical = mCallback.getViewVerticalDragRange(child) > 0;
        if (horizontal && vertical) {
            return dx * dx + dy * dy > mTouchSlop * mTouchSlop;
        } else if (horizontal) {
            return Math.abs(dx) > mTouchSlop;
        } else if (vertical) {
            return Math.abs(dy) > mTouchSlop;
        }
        return false;
    }

    private boolean tryCaptureViewForDrag(View toCapture, int pointerId) {
        if (toCapture == null) {
            return false;
        }
        if (toCapture == mCapturedView && mDragState == STATE_DRAGGING) {
            return true;
        }
        if (mCallback.tryCaptureView(toCapture, pointerId)) {
            mActivePointerId = pointerId;
            captureChildView(toCapture, pointerId);
            return true;
        }
        return false;
    }

    private void captureChildView(View childView, int activePointerId) {
        mCapturedView = childView;
        mActivePointerId = activePointerId;
        mCallback.onViewCaptured(childView, activePointerId);
        setDragState(STATE_DRAGGING);
    }

    private void dragTo(int left, int top, int dx, int dy) {
        int oldLeft = mCapturedView.getLeft();
        int oldTop = mCapturedView.getTop();
        int clampedX = left;
        int clampedY = top;
        if (dx != 0) {
            clampedX = mCallback.clampViewPositionHorizontal(mCapturedView, left, dx);
            mCapturedView.offsetLeftAndRight(clampedX - oldLeft);
        }
        if (dy != 0) {
            clampedY = mCallback.clampViewPositionVertical(mCapturedView, top, dy);
            mCapturedView.offsetTopAndBottom(clampedY - oldTop);
        }
        if (dx != 0 || dy != 0) {
            mCallback.onViewPositionChanged(mCapturedView, clampedX, clampedY, clampedX - oldLeft, clampedY - oldTop);
        }
    }

    private void releaseViewForPointerUp() {
        mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
        dispatchViewReleased(xVelocity(), yVelocity());
    }

    private void dispatchViewReleased(float xvel, float yvel) {
        mReleaseInProgress = true;
        mCallback.onViewReleased(mCapturedView, xvel, yvel);
        mReleaseInProgress = false;
        if (mDragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }

    private void setDragState(int state) {
        if (mDragState != state) {
            mDragState = state;
            mCallback.onViewDragStateChanged(state);
            if (mDragState == STATE_IDLE) {
                mCapturedView = null;
            }
        }
    }
}

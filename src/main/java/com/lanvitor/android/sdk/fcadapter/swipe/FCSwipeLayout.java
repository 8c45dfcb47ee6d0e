package com.lanvitor.android.sdk.fcadapter.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that slides sideways to show the actions under it: the first child is the bottom view
 * (the actions, at the right), the last child the surface. Dragging the surface left past half of
 * the bottom view's width opens the row, otherwise it falls back closed.
 */
public class FCSwipeLayout extends FrameLayout {

    /** LayDown: the bottom view stays in place under the surface; PullOut: it moves in with it. */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum Status {
        Middle,
        Open,
        Close
    }

    /** Told when the row has opened or closed. */
    public interface SwipeListener {
        void onOpen(FCSwipeLayout layout);

        void onClose(FCSwipeLayout layout);
    }

    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    /** How far the surface is moved left, from 0 (closed) to the bottom view's width (open). */
    private float offset;

    public FCSwipeLayout(Context context) {
        this(context, null);
    }

    public FCSwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FCSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        apply();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int range() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    public Status getOpenStatus() {
        if (offset <= 0) {
            return Status.Close;
        }
        return offset >= range() ? Status.Open : Status.Middle;
    }

    public void open() {
        moveTo(range());
    }

    public void close() {
        moveTo(0);
    }

    public void toggle() {
        if (getOpenStatus() == Status.Open) {
            close();
        } else {
            open();
        }
    }

    private void moveTo(float to) {
        Status before = getOpenStatus();
        offset = Math.max(0, Math.min(range(), to));
        apply();
        Status now = getOpenStatus();
        if (now == before) {
            return;
        }
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (now == Status.Open) {
                listener.onOpen(this);
            } else if (now == Status.Close) {
                listener.onClose(this);
            }
        }
    }

    private void apply() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface != null) {
            surface.setTranslationX(-offset);
        }
        if (bottom != null) {
            bottom.setTranslationX(showMode == ShowMode.PullOut ? range() - offset : 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The actions sit at the right edge, under the surface.
            int w = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - w, bottomView.getTop(), right - left, bottomView.getBottom());
        }
        offset = Math.min(offset, range());
        apply();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                offset = Math.max(0, Math.min(range(), startOffset + downX - ev.getX()));
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float at = offset;
                    // Settle: open past half the actions' width, else closed.
                    offset = startOffset;
                    moveTo(at > range() / 2f ? range() : 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}

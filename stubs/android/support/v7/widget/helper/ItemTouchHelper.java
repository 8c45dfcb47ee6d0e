// Stand-in for the Android support library's ItemTouchHelper: drag (long press or startDrag) and swipe of RecyclerView items, asking its Callback for flags, drop targets, onMove and onSwiped.
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;

    final Callback mCallback;
    RecyclerView mRecyclerView;
    RecyclerView.ViewHolder mSelected;
    int mActionState = ACTION_STATE_IDLE;
    float mInitialX, mInitialY, mDx, mDy;
    int mSelectedStartX, mSelectedStartY;
    private GestureDetector mGestureDetector;

    private final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mInitialX = e.getX();
                mInitialY = e.getY();
            } else if (action == MotionEvent.ACTION_MOVE && mSelected == null) {
                checkSwipe(e);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSelected != null) {
                release();
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
            if (mSelected == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mDx = e.getX() - mInitialX;
                    mDy = e.getY() - mInitialY;
                    if (mActionState == ACTION_STATE_DRAG) moveIfNecessary(mSelected);
                    applyChildDraw();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    release();
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && mSelected != null) select(null, ACTION_STATE_IDLE);
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mOnItemTouchListener);
            mGestureDetector = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(mOnItemTouchListener);
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (!mCallback.isLongPressDragEnabled() || mSelected != null) return;
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder vh = child == null ? null : mRecyclerView.getChildViewHolder(child);
                    if (vh != null && mCallback.hasDragFlag(mRecyclerView, vh)) {
                        mInitialX = e.getX();
                        mInitialY = e.getY();
                        select(vh, ACTION_STATE_DRAG);
                    }
                }
            });
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || !mCallback.hasDragFlag(mRecyclerView, viewHolder)) return;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || !mCallback.hasSwipeFlag(mRecyclerView, viewHolder)) return;
        select(viewHolder, ACTION_STATE_SWIPE);
    }

    void checkSwipe(MotionEvent e) {
        if (!mCallback.isItemViewSwipeEnabled()) return;
        float dx = e.getX() - mInitialX, dy = e.getY() - mInitialY;
        int slop = android.view.ViewConfiguration.get(mRecyclerView.getContext()).getScaledTouchSlop();
        if (Math.abs(dx) < slop && Math.abs(dy) < slop) return;
        View child = mRecyclerView.findChildViewUnder(mInitialX, mInitialY);
        if (child == null) return;
        RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
        int flags = mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT);
        boolean horizontal = Math.abs(dx) > Math.abs(dy);
        int dir = horizontal ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? UP : DOWN);
        if ((flags & dir) == 0) return;
        select(vh, ACTION_STATE_SWIPE);
        mDx = dx;
        mDy = dy;
    }

    void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == mSelected && actionState == mActionState) return;
        RecyclerView.ViewHolder previous = mSelected;
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        mDx = mDy = 0;
        if (selected != null) {
            mSelectedStartX = selected.itemView.getLeft();
            mSelectedStartY = selected.itemView.getTop();
            if (mRecyclerView.getParent() != null) mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (previous != null) mCallback.clearView(mRecyclerView, previous);
        mCallback.onSelectedChanged(mSelected, mActionState);
        mRecyclerView.invalidate();
    }

    void release() {
        RecyclerView.ViewHolder vh = mSelected;
        if (vh != null && mActionState == ACTION_STATE_SWIPE) {
            int flags = mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT);
            boolean horizontal = Math.abs(mDx) >= Math.abs(mDy);
            float moved = horizontal ? Math.abs(mDx) : Math.abs(mDy);
            int size = horizontal ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
            int dir = horizontal ? (mDx < 0 ? LEFT : RIGHT) : (mDy < 0 ? UP : DOWN);
            if ((flags & dir) != 0 && moved > size * mCallback.getSwipeThreshold(vh)) {
                select(null, ACTION_STATE_IDLE);
                mCallback.onSwiped(vh, dir);
                return;
            }
        }
        select(null, ACTION_STATE_IDLE);
    }

    void applyChildDraw() {
        if (mSelected == null) return;
        float[] d = currentOffset();
        mCallback.onChildDraw(null, mRecyclerView, mSelected, d[0], d[1], mActionState, true);
        mRecyclerView.invalidate();
    }

    private float[] currentOffset() {
        return new float[] {mSelectedStartX + mDx - mSelected.itemView.getLeft(),
                mSelectedStartY + mDy - mSelected.itemView.getTop()};
    }

    void moveIfNecessary(RecyclerView.ViewHolder selected) {
        int curX = (int) (mSelectedStartX + mDx), curY = (int) (mSelectedStartY + mDy);
        View v = selected.itemView;
        float threshold = mCallback.getMoveThreshold(selected);
        if (Math.abs(curY - v.getTop()) < v.getHeight() * threshold && Math.abs(curX - v.getLeft()) < v.getWidth() * threshold) {
            return;
        }
        List<RecyclerView.ViewHolder> swapTargets = new ArrayList<>();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View other = mRecyclerView.getChildAt(i);
            if (other == v) continue;
            if (other.getBottom() < curY || other.getTop() > curY + v.getHeight()
                    || other.getRight() < curX || other.getLeft() > curX + v.getWidth()) continue;
            RecyclerView.ViewHolder otherVh = mRecyclerView.getChildViewHolder(other);
            if (otherVh != null && mCallback.canDropOver(mRecyclerView, selected, otherVh)) swapTargets.add(otherVh);
        }
        if (swapTargets.isEmpty()) return;
        RecyclerView.ViewHolder target = mCallback.chooseDropTarget(selected, swapTargets, curX, curY);
        if (target == null) return;
        mCallback.onMove(mRecyclerView, selected, target);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected == null) return;
        float[] d = currentOffset();
        mCallback.onChildDraw(c, parent, mSelected, d[0], d[1], mActionState, true);
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flags = getMovementFlags(recyclerView, viewHolder);
            boolean rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // START/END become LEFT/RIGHT (swapped in RTL) in every action-state byte
            int result = flags;
            for (int state = 0; state < 3; state++) {
                int shift = state * DIRECTION_FLAG_COUNT;
                int b = (flags >> shift) & ACTION_MODE_IDLE_MASK;
                int abs = b & ~(START | END);
                if ((b & START) != 0) abs |= rtl ? RIGHT : LEFT;
                if ((b & END) != 0) abs |= rtl ? LEFT : RIGHT;
                result = (result & ~(ACTION_MODE_IDLE_MASK << shift)) | (abs << shift);
            }
            return result;
        }

        boolean hasDragFlag(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (getAbsoluteMovementFlags(recyclerView, viewHolder) >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT) & ACTION_MODE_IDLE_MASK) != 0;
        }

        boolean hasSwipeFlag(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (getAbsoluteMovementFlags(recyclerView, viewHolder) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT) & ACTION_MODE_IDLE_MASK) != 0;
        }

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        /** Picks, among the overlapped targets, the one the dragged item has passed the furthest in its direction of travel. */
        public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
            View s = selected.itemView;
            int dx = curX - s.getLeft(), dy = curY - s.getTop();
            int right = curX + s.getWidth(), bottom = curY + s.getHeight();
            RecyclerView.ViewHolder winner = null;
            int best = -1;
            for (RecyclerView.ViewHolder target : dropTargets) {
                View t = target.itemView;
                int score = -1;
                if (dx > 0 && t.getRight() > s.getRight() && right > t.getRight()) score = Math.max(score, right - t.getRight());
                if (dx < 0 && t.getLeft() < s.getLeft() && curX < t.getLeft()) score = Math.max(score, t.getLeft() - curX);
                if (dy < 0 && t.getTop() < s.getTop() && curY < t.getTop()) score = Math.max(score, t.getTop() - curY);
                if (dy > 0 && t.getBottom() > s.getBottom() && bottom > t.getBottom()) score = Math.max(score, bottom - t.getBottom());
                if (score > best) {
                    best = score;
                    winner = target;
                }
            }
            return winner;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}

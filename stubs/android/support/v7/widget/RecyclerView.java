// Stand-in for the Android support library's RecyclerView: binds every adapter item into a child view, lays them out through its LayoutManager, scrolls by offset, dispatches decorations, scroll and item-touch listeners.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final List<ViewHolder> mHolders = new ArrayList<>();          // attached holders, ordered by position
    final SparseArray<List<ViewHolder>> mPool = new SparseArray<>();
    final List<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveOnItemTouchListener;
    private ItemAnimator mItemAnimator = new SimpleItemAnimator() { };
    final State mState = new State();
    final Recycler mRecycler = new Recycler();
    boolean mDataDirty = true;
    int mScrollOffset;          // along the layout manager's orientation
    int mContentSize;           // laid-out length along the orientation, padding included
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mFirstVisible = NO_POSITION, mLastVisible = NO_POSITION;
    private float mLastTouchX, mLastTouchY, mDownX, mDownY;
    private final int mTouchSlop;
    private boolean mHasFixedSize;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() {
            for (ViewHolder h : mHolders) h.mInvalid = true;
            dataChanged();
        }

        @Override public void onItemRangeChanged(int positionStart, int itemCount) {
            for (ViewHolder h : mHolders) {
                if (h.mPosition >= positionStart && h.mPosition < positionStart + itemCount) h.mNeedsBind = true;
            }
            dataChanged();
        }

        @Override public void onItemRangeInserted(int positionStart, int itemCount) {
            for (ViewHolder h : mHolders) if (h.mPosition >= positionStart) h.mPosition += itemCount;
            dataChanged();
        }

        @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (ViewHolder h : mHolders) {
                if (h.mPosition >= positionStart + itemCount) h.mPosition -= itemCount;
                else if (h.mPosition >= positionStart) { h.mPosition = NO_POSITION; h.mRemoved = true; }
            }
            dataChanged();
        }

        @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (ViewHolder h : mHolders) {
                int p = h.mPosition;
                if (p >= fromPosition && p < fromPosition + itemCount) h.mPosition = toPosition + (p - fromPosition);
                else if (fromPosition < toPosition && p >= fromPosition + itemCount && p < toPosition + itemCount) h.mPosition -= itemCount;
                else if (toPosition < fromPosition && p >= toPosition && p < fromPosition) h.mPosition += itemCount;
            }
            dataChanged();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(true);
    }

    void dataChanged() {
        mDataDirty = true;
        requestLayout();
        invalidate();
    }

    // ---- adapter / layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAllHolders();
        mPool.clear();
        mAdapter = adapter;
        mScrollOffset = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        dataChanged();
    }


    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        mScrollOffset = 0;
        dataChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }


    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }


    // ---- decorations / listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mItemDecorations.add(decor); else mItemDecorations.add(index, decor);
        dataChanged();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        dataChanged();
    }




    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }


    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mActiveOnItemTouchListener == listener) mActiveOnItemTouchListener = null;
    }

    // ---- positions / holders ----

    public ViewHolder getChildViewHolder(View child) {
        if (child == null) return null;
        Object lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).mViewHolder != null) return ((LayoutParams) lp).mViewHolder;
        for (ViewHolder h : mHolders) if (h.itemView == child) return h;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.getAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.getLayoutPosition();
    }



    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder h : mHolders) if (!h.mRemoved && !h.mInvalid && h.mPosition == position) return h;
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (ViewHolder h : mHolders) if (h.mLayoutPosition == position) return h;
        return null;
    }



    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) return c;
        }
        return null;
    }



    // ---- holder management ----

    private void removeAllHolders() {
        for (ViewHolder h : mHolders) recycleHolder(h, false);
        mHolders.clear();
        removeAllViews();
    }

    void recycleHolder(ViewHolder h, boolean removeView) {
        if (removeView) {
            if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            removeView(h.itemView);
        }
        if (mAdapter != null) mAdapter.onViewRecycled(h);
        h.mPosition = NO_POSITION;
        h.mLayoutPosition = NO_POSITION;
        h.mOwner = null;
        if (h.isRecyclable()) {
            List<ViewHolder> l = mPool.get(h.mItemViewType);
            if (l == null) mPool.put(h.mItemViewType, l = new ArrayList<>());
            if (l.size() < 5) l.add(h);
        }
    }

    ViewHolder obtainHolder(int position) {
        int type = mAdapter.getItemViewType(position);
        List<ViewHolder> l = mPool.get(type);
        ViewHolder h = l != null && !l.isEmpty() ? l.remove(l.size() - 1) : mAdapter.createViewHolder(this, type);
        mAdapter.bindViewHolder(h, position);
        h.mOwner = this;
        ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
        LayoutParams rlp;
        if (lp == null) rlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        else if (lp instanceof LayoutParams) rlp = (LayoutParams) lp;
        else if (lp instanceof MarginLayoutParams) rlp = new LayoutParams((MarginLayoutParams) lp);
        else rlp = new LayoutParams(lp);
        rlp.mViewHolder = h;
        h.itemView.setLayoutParams(rlp);
        return h;
    }

    /** Brings the attached holders in line with the adapter: keeps valid ones, binds new or changed ones. */
    void processDataChanges() {
        if (!mDataDirty) return;
        mDataDirty = false;
        int count = mAdapter == null || mLayout == null ? 0 : mAdapter.getItemCount();
        mState.mItemCount = count;
        List<ViewHolder> old = new ArrayList<>(mHolders);
        ViewHolder[] byPos = new ViewHolder[count];
        List<ViewHolder> scrap = new ArrayList<>();
        for (ViewHolder h : old) {
            int p = h.mPosition;
            if (!h.mInvalid && !h.mRemoved && p >= 0 && p < count && byPos[p] == null
                    && mAdapter.getItemViewType(p) == h.mItemViewType) {
                byPos[p] = h;
            } else {
                scrap.add(h);
            }
        }
        mHolders.clear();
        for (int p = 0; p < count; p++) {
            ViewHolder h = byPos[p];
            if (h == null) {
                int type = mAdapter.getItemViewType(p);
                for (int i = 0; i < scrap.size(); i++) {
                    if (scrap.get(i).mItemViewType == type) { h = scrap.remove(i); break; }
                }
                if (h != null) {
                    h.mInvalid = h.mRemoved = false;
                    mAdapter.bindViewHolder(h, p);
                } else {
                    h = obtainHolder(p);
                }
            } else if (h.mNeedsBind) {
                mAdapter.bindViewHolder(h, p);
            }
            h.mLayoutPosition = p;
            h.mOwner = this;
            mHolders.add(h);
        }
        for (ViewHolder h : scrap) recycleHolder(h, true);
        // attach in order
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            View v = h.itemView;
            if (v.getParent() == this) {
                if (indexOfChild(v) != i) {
                    removeViewInLayout(v);
                    addViewInLayout(v, i, v.getLayoutParams(), true);
                }
            } else {
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                addViewInLayout(v, i, v.getLayoutParams(), true);
                mAdapter.onViewAttachedToWindow(h);
            }
        }
        int max = getMaxScroll();
        if (mScrollOffset > max) mScrollOffset = max;
    }

    void getDecoratedInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration d : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            d.getItemOffsets(tmp, child, this, mState);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
        Object lp = child.getLayoutParams();
        if (lp instanceof LayoutParams) ((LayoutParams) lp).mDecorInsets.set(out);
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        processDataChanges();
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
    }

    void setMeasuredDimensionFromLayout(int w, int h) {
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mComputingLayout = true;
        try {
            layoutChildren();
        } finally {
            mComputingLayout = false;
        }
    }

    private boolean mComputingLayout;

    /** True while the children are laid out, when adapter changes may not be notified. */
    public boolean isComputingLayout() {
        return mComputingLayout;
    }

    private void layoutChildren() {
        processDataChanges();
        if (mLayout == null) return;
        mLayout.onLayoutChildren(mRecycler, mState);
        int max = getMaxScroll();
        if (mScrollOffset > max) {
            mScrollOffset = max;
            mLayout.positionChildren();
        }
        mLayout.onLayoutCompleted(mState);
        checkVisibleRangeChanged();
    }

    private void checkVisibleRangeChanged() {
        if (!(mLayout instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) mLayout;
        int first = llm.findFirstVisibleItemPosition(), last = llm.findLastVisibleItemPosition();
        if (first != mFirstVisible || last != mLastVisible) {
            mFirstVisible = first;
            mLastVisible = last;
            dispatchOnScrolled(0, 0);
        }
    }

    int getMaxScroll() {
        if (mLayout == null) return 0;
        int viewport = mLayout.canScrollHorizontally() ? getWidth() : getHeight();
        return Math.max(0, mContentSize - viewport);
    }

    // ---- scrolling ----

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) mLayout.smoothScrollToPosition(this, mState, position);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView does not support absolute scrolling
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollByInternal(dx, dy);
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }


    boolean scrollByInternal(int dx, int dy) {
        if (mLayout == null) return false;
        processDataChanges();
        boolean horizontal = mLayout.canScrollHorizontally();
        int delta = horizontal ? dx : dy;
        int target = Math.max(0, Math.min(getMaxScroll(), mScrollOffset + delta));
        int consumed = target - mScrollOffset;
        if (consumed == 0) return false;
        mScrollOffset = target;
        mLayout.positionChildren();
        invalidate();
        dispatchOnScrolled(horizontal ? consumed : 0, horizontal ? 0 : consumed);
        return true;
    }

    void scrollToOffset(int offset) {
        processDataChanges();
        int target = Math.max(0, Math.min(getMaxScroll(), offset));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        if (mLayout != null) mLayout.positionChildren();
        requestLayout();
        if (consumed != 0) {
            boolean horizontal = mLayout.canScrollHorizontally();
            dispatchOnScrolled(horizontal ? consumed : 0, horizontal ? 0 : consumed);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) mScrollListeners.get(i).onScrolled(this, dx, dy);
    }

    public void onScrolled(int dx, int dy) {
    }

    public void onScrollStateChanged(int state) {
    }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        onScrollStateChanged(state);
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) mScrollListeners.get(i).onScrollStateChanged(this, state);
    }

    public int getScrollState() {
        return mScrollState;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.canScrollVertically() && canScrollInternal(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && mLayout.canScrollHorizontally() && canScrollInternal(direction);
    }

    private boolean canScrollInternal(int direction) {
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < getMaxScroll();
    }







    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mActiveOnItemTouchListener = null;
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = l;
                return true;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = e.getX();
                mDownY = mLastTouchY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) setScrollState(SCROLL_STATE_IDLE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startDragIfNeeded(e)) return true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    private boolean startDragIfNeeded(MotionEvent e) {
        if (mLayout == null) return false;
        float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
        boolean drag = (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop)
                || (mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop);
        if (drag) {
            mLastTouchX = e.getX();
            mLastTouchY = e.getY();
            setScrollState(SCROLL_STATE_DRAGGING);
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (mActiveOnItemTouchListener != null) {
            mActiveOnItemTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mActiveOnItemTouchListener = null;
            return true;
        }
        if (mLayout == null) return false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = e.getX();
                mDownY = mLastTouchY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && !startDragIfNeeded(e)) break;
                int dx = (int) (mLastTouchX - e.getX()), dy = (int) (mLastTouchY - e.getY());
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                scrollByInternal(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener l : mOnItemTouchListeners) l.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // ---- drawing ----

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    // =====================================================================

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }


        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mLayoutPosition = position;
            holder.mItemViewType = getItemViewType(position);
            holder.mItemId = getItemId(position);
            holder.mNeedsBind = false;
            holder.mInvalid = false;
            holder.mRemoved = false;
            onBindViewHolder(holder, position, Collections.<Object>emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }




        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservers.remove(observer)) throw new IllegalStateException("Observer " + observer + " was not registered.");
        }

        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mLayoutPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        boolean mNeedsBind, mInvalid, mRemoved;
        RecyclerView mOwner;
        private int mIsRecyclableCount;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mInvalid || mRemoved ? NO_POSITION : mPosition;
        }

        public final int getLayoutPosition() {
            return mLayoutPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mLayoutPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mIsRecyclableCount = recyclable ? Math.max(0, mIsRecyclableCount - 1) : mIsRecyclableCount + 1;
        }

        public final boolean isRecyclable() {
            return mIsRecyclableCount == 0;
        }

        @Override
        public String toString() {
            return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " id=" + mItemId + "}";
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, parent.getChildLayoutPosition(view), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }


    }

    public final class Recycler {
        public View getViewForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position);
            }
            for (ViewHolder h : mHolders) {
                if (h.mPosition == position && !h.mInvalid && !h.mRemoved) return h.itemView;
            }
            return obtainHolder(position).itemView;
        }

        public void recycleView(View view) {
            ViewHolder h = getChildViewHolder(view);
            if (h == null || mHolders.contains(h)) return;   // attached views stay in place
            recycleHolder(h, false);
        }
    }

    public static class ItemAnimator {
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private boolean mAutoMeasure = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        /** The params of a row inflated from a layout (a layout manager with its own kind overrides it). */
        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        /** Re-positions the children for the current scroll offset. */
        void positionChildren() {
        }

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            RecyclerView rv = mRecyclerView;
            rv.setMeasuredDimensionFromLayout(View.getDefaultSize(rv.getSuggestedMinimumWidth(), widthSpec),
                    View.getDefaultSize(rv.getSuggestedMinimumHeight(), heightSpec));
        }

        public void setMeasuredDimension(int widthSize, int heightSize) {
            mRecyclerView.setMeasuredDimensionFromLayout(widthSize, heightSize);
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }


        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter a = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) return null;
            ViewHolder h = mRecyclerView.findViewHolderForLayoutPosition(position);
            return h == null ? null : h.itemView;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public int getWidth() {
            return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
        }

        public int getHeight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }


    }
}

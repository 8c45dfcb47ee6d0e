/*
 * Drives drag-and-drop reordering of RecyclerView items through ItemTouchHelper and hands every
 * accepted move to an ItemTouchHelperAdapter. A long press starts a drag, and user swipes are
 * turned off. getMovementFlags allows drags in four directions in a grid and only vertical drags
 * otherwise. chooseDropTarget picks the neighbour to swap with, and onMove refuses swaps between
 * different view types before telling the adapter. While a holder implementing
 * ItemTouchHelperViewHolder is dragged, onSelectedChanged calls its onItemSelected. When it is
 * released, clearView restores its opacity, calls onItemClear and refreshes the whole adapter.
 */
package com.lanvitor.fengche.lib.multipic.listener;

import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperAdapter;
import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that enables basic drag & drop.
 * Drag events are automatically started by an item long-press.<br/>
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * 完全不透明
     */
    public static final float ALPHA_FULL = 1.0f;

    /**
     * Receives the positions of each accepted swap and reorders its own data to match.
     */
    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    /** 设置滑动类型标记
     * @param recyclerView  recyclerView
     * @param viewHolder    viewHolder
     * @return 竖向和横向布局相关设置
     * makeMovementFlags（拖动标识，滑动标识）第一个参数表示 拖拽手势，第二个表示 滑动手势
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 如果是grid布局，上下左右 都可以拖动，不能滑动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // A swipe mask of 0 means grid items can only be dragged, never swiped.
            return makeMovementFlags(dragFlags, 0);
        }
        // 非grid布局时，只能上下拖动，滑动方向为左右
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        // Swipe directions are declared here, but isItemViewSwipeEnabled returns false, so a user
        // gesture never starts a swipe.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Only items with the same view type may swap; returning false leaves both in place and
        // ItemTouchHelper keeps dragging.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // 交换位置（拖动的目标与被交换的目标）
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took effect, so it goes on tracking the
        // dragged item at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 滑动功能被关闭，所以这里不会被触发
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // Fade out the view as it is swiped out of the parent's bounds
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades the item in proportion to how far it has been swiped. For a 200 px wide item
            // with dX = -50, alpha = 1 - 50/200 = 0.75, and it reaches 0 at a full width.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            //noinspection SuspiciousNameCombination
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drag and idle states keep ItemTouchHelper's default translation drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    // 按住item后触发（注意：long-press）
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is reported when the item is released, so only the start of a drag or
        // swipe calls onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder =
                        (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        // Still calls the base implementation, so ItemTouchHelper's own selection handling runs as
        // well.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Resets the opacity in case swipe fading left the view partly transparent, since recycled
        // views would otherwise keep that alpha.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        // Holders that do not implement the interface skip the extra clean-up but still get the
        // alpha reset.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            // 拖动状态结束的时候，此处可以恢复一些额外操作
            itemViewHolder.onItemClear();
        }
        // 放开item之后，最终调用此处
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 使用父类默认的拖动阈值
     *
     * @param viewHolder 被拖动的item
     * @return 拖动阈值
     */
    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        // Delegates unchanged, so a move counts once the item has passed ItemTouchHelper's default
        // fraction of its size.
        return super.getMoveThreshold(viewHolder);
    }

    /** 根据拖动方向，从候选item中选出交换目标
     * @param selected          被拖动的item
     * @param dropTargets       拖放目标
     * @param curX              当前x坐标值
     * @param curY              当前y坐标值
     * @return                  最佳目标，没有时为null
     */
    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {

        // curX and curY are the dragged view's current left and top, so padRight and padBottom are
        // its current right and bottom edges.
        int padRight = curX + selected.itemView.getWidth();
        int padBottom = curY + selected.itemView.getHeight();

        // 得到x和y的偏移量（当前坐标值 - 当前对象的左/上侧坐标值 = 偏移量）
        int dx = curX - selected.itemView.getLeft();
        // dx and dy are the offsets from the view's laid-out position; their signs say which
        // directions get tested below.
        int dy = curY - selected.itemView.getTop();

        int targetSize = dropTargets.size();
        RecyclerView.ViewHolder winner = null;

        // Starts below any possible score (scores are absolute values, so at least 0), which lets
        // the first qualifying target win at once.
        int bestScore = -1;

        // Horizontal and vertical tests both run for each target, so in a diagonal drag a later
        // axis replaces the winner only with a strictly higher score.
        for (int idx = 0; idx < targetSize; idx++)
        {
            RecyclerView.ViewHolder target = dropTargets.get(idx);
            int resultDx = 0;
            int resultDy = 0;

            // 向右拖动
            if (dx > 0)
            {
                // The value is negative once the dragged right edge plus half a width passes the
                // target's right edge. With width 100, a target spanning 100..200 and curX = 60,
                // resultDx = 200 - 160 - 50 = -10, giving score 10.
                resultDx = target.itemView.getRight() - padRight - selected.itemView.getWidth() / 2;
                // The target must lie further right than the dragged item's laid-out position, so
                // items it came from are never picked.
                if (resultDx < 0 && target.itemView.getRight() > selected.itemView.getRight())
                {
                    int score = Math.abs(resultDx);

                    if (score > bestScore)
                    {
                        bestScore = score;
                        winner = target;
                    }
                }
            }

            // 向左拖动
            if (dx < 0)
            {
                // The value is positive while curX is less than the target's left plus half a
                // width. With width 100, a target at left 0 and curX = 40, resultDx = 0 - 40 + 50
                // = 10.
                resultDx = target.itemView.getLeft() - curX + selected.itemView.getWidth() / 2;
                if (resultDx > 0 && target.itemView.getLeft() < selected.itemView.getLeft())
                {
                    int score = Math.abs(resultDx);
                    if (score > bestScore)
                    {
                        bestScore = score;
                        winner = target;
                    }
                }
            }

            // 向上拖动
            if (dy < 0)
            {
                // This is the vertical version of the leftward test, using tops and half the
                // height.
                resultDy = target.itemView.getTop() - curY + selected.itemView.getHeight() / 2;
                if (resultDy > 0 && target.itemView.getTop() < selected.itemView.getTop())
                {
                    int score = Math.abs(resultDy);
                    if (score > bestScore)
                    {
                        bestScore = score;
                        winner = target;
                    }
                }
            }

            // 向下拖动
            if (dy > 0)
            {

                // This is the vertical version of the rightward test, using bottoms and half the
                // height.
                resultDy = target.itemView.getBottom() - padBottom - selected.itemView.getHeight() / 2;
                if (resultDy < 0 && target.itemView.getBottom() > selected.itemView.getBottom())
                {
                    int score = Math.abs(resultDy);
                    if (score > bestScore)
                    {
                        bestScore = score;
                        winner = target;
                    }
                }
            }
        }
        // The result is null when no candidate passed the tests; ItemTouchHelper then moves
        // nothing.
        return winner;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press on any item starts a drag without an explicit startDrag call.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // 禁用滑动
        return false;
    }
}

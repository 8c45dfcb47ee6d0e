/*
 * Single-choice list adapter: it keeps its own copy of the items and a selectedPosition. Each
 * click repaints the old and new selected rows and reports the click to an optional listener.
 * setData replaces the items and addData appends them, and both refresh the whole list.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单标题点击单项适配器
 */
public class SimpleClickItemAdapter extends RecyclerView.Adapter<SimpleClickItemViewHolder> {

    private final List<SimpleItemViewModel> items = new ArrayList<>();
    private onItemClickListener itemListener; //条目点击事件

    /**
     * -1 means nothing is selected; setData does not reset it, so a stale index can outlive a data
     * change.
     */
    private int selectedPosition = -1;  //当前选中项对应的位置

    //region 数据操作

    /**
     * 设置数据
     */
    public void setData(@Nullable List<SimpleItemViewModel> data) {
        // A null list clears the items, leaving getItemCount at 0.
        if (data == null) data = new ArrayList<>();

        this.items.clear();
        this.addData(data);
    }

    /**
     * 添加一组数据
     */
    public void addData(@NonNull List<SimpleItemViewModel> data) {
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public SimpleClickItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleClickItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final SimpleClickItemViewHolder holder, int position) {
        holder.bindView(items.get(position), selectedPosition == holder.getAdapterPosition());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an adapter item, so the click is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return;

                // The range check keeps a selection index left over from a larger list from being
                // passed to notifyItemChanged.
                if(selectedPosition >= 0 && selectedPosition < items.size())
                notifyItemChanged(selectedPosition); //取消原有选择

                // The listener runs before selectedPosition changes, so getSelectedPosition still
                // returns the old row inside it; e.g. with row 2 selected, clicking row 5 repaints
                // 2, calls the listener with 5, then stores and repaints 5.
                if(itemListener != null) itemListener.onClick(holder, position, items.get(position)); //触发选择事件
                selectedPosition = position;
                notifyItemChanged(selectedPosition); //修改选择
            }
        }));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    //endregion

    //region 配置访问

    public onItemClickListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(onItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; notifyItemChanged or notifyDataSetChanged must be called for the
        // highlight to move.
        this.selectedPosition = selectedPosition;
    }

    //endregion

    public interface onItemClickListener {
        /**
         * 条目点击事件的回调
         * @param holder viewHolder
         * @param pos position
         * @param viewModel 数据对象
         */
        void onClick(@NonNull SimpleClickItemViewHolder holder, int pos, @NonNull SimpleItemViewModel viewModel);
    }

}

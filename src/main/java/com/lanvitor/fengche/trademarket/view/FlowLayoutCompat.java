/*
 * Wraps a FlowLayout, fills it from a FlowLayoutItemAdapter and keeps one tapped item selected at
 * a time. Setting the adapter registers this view as its data-change listener and builds the
 * children at once. Each onChanged removes all children and creates one view per data item, tagged
 * with its index. A tap clears every child's selection, calls the item listener, then selects the
 * tapped view.
 */
package com.lanvitor.fengche.trademarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.lankton.flowlayout.FlowLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.trademarket.adapter.FlowLayoutItemAdapter;

public class FlowLayoutCompat extends RelativeLayout implements FlowLayoutItemAdapter.onDataChangeListener{

    private FlowLayout flowLayout;
    private onItemClickListener itemClickListener;
    private FlowLayoutItemAdapter adapter;

    public FlowLayoutCompat(Context context) {
        this(context, null);
    }

    public FlowLayoutCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created in code and added with RelativeLayout's default params, so it wraps its content.
        flowLayout = new FlowLayout(context);
        addView(flowLayout);

    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFlowLayoutItemAdapter(FlowLayoutItemAdapter adapter) {
        this.adapter = adapter;
        // onChanged reads adapter without a null check, so this must be called before any rebuild
        // can run.
        adapter.setOnDataChangeListener(this);
        onChanged();
    }

    @Override
    public void onChanged() {
        // A rebuild drops all current views and their selection. Call setSelect afterwards to show
        // a selection again.
        flowLayout.removeAllViews();
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            final View itemView = adapter.getView(flowLayout, i, adapter.getDatas().get(i));
            // The index is kept as the tag and read back on tap, so every item maps to its data
            // position.
            itemView.setTag(i);
            itemView.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs while every child is unselected, and the tapped view is
                    // selected only after it returns.
                    disSelectAllChild();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(itemView, (int) itemView.getTag());
                    }
                    view.setSelected(true);
                }
            }));
            flowLayout.addView(itemView);
        }
    }

    public interface onItemClickListener {
        /**
         * @param view     item点击的view
         * @param position 点击的位置
         */
        void onItemClick(View view, int position);
    }

    /**
     * 去除所有子view的选择
     */
    public void disSelectAllChild() {
        // The child count is read once before the loop.
        for (int i = 0, len = flowLayout.getChildCount(); i < len; i++) {
            flowLayout.getChildAt(i).setSelected(false);
        }
    }

    /**
     * 设置选中第几个
     * @param position
     */
    public void setSelect(int position){
        // A position outside 0..count-1, such as -1, clears every selection.
        for (int i = 0, len = flowLayout.getChildCount(); i < len; i++) {
            if (i == position){
                flowLayout.getChildAt(i).setSelected(true);
            }else{
                flowLayout.getChildAt(i).setSelected(false);
            }
        }
    }



}

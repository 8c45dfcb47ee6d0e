package com.lanvitor.android.sdk.fcadapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

import java.util.List;

/** An FCAdapter whose rows have several layouts, chosen by each item's type. */
public abstract class FCMultiItemAdapter<T extends MultiItem> extends FCAdapter<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public FCMultiItemAdapter(List<T> data) {
        super(data);
    }

    /** The layout of the rows of this type. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected FCViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException("no layout for item type " + viewType);
        }
        return createBaseViewHolder(parent, layout);
    }
}

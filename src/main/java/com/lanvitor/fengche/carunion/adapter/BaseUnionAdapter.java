/*
 * Holds a list of items for a RecyclerView plus an optional progress footer row after them, which
 * getItemCount counts. Subclasses create the view holders, implement setDataList and may override
 * customConfigInfoItem, which addAllDataToList calls after appending a batch.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUnionAdapter<K extends RecyclerView.ViewHolder, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three view types work out to 256, 272 and 4352, so they never collide.
     */
    protected static final int TYPE_BASE_INFO_ITEM = 1 << 8;
    protected static final int TYPE_PROGRESS_ITEM = (1 << 8) + (1 << 4);
    protected static final int TYPE_HEADER_ITEM = (1 << 12) + (1 << 8);

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    protected List<V> mDataList = new ArrayList<>();

    /**
     * On by default, so a new adapter reports one row even before any data arrives.
     */
    protected boolean mIsLoadingMoreProgressEnable = true;

    public BaseUnionAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataList.clear();
    }

    public BaseUnionAdapter(Context mContext, boolean mIsLoadingMoreProgressEnable) {
        this.mContext = mContext;
        this.mIsLoadingMoreProgressEnable = mIsLoadingMoreProgressEnable;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        mDataList.clear();
    }

    /**
     * Notifies only on a real change: turning on inserts the footer at index mDataList.size(),
     * turning off refreshes every row.
     */
    public void setLoadingMoreProgressItemState(boolean enable) {
        if (mIsLoadingMoreProgressEnable != enable) {
            this.mIsLoadingMoreProgressEnable = enable;
            if (mIsLoadingMoreProgressEnable) {
                notifyItemInserted(mDataList.size());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public V getItemData(int position) {
        return mDataList.get(position);
    }

    public boolean isLoadMoreProgressItemEnable() {
        return mIsLoadingMoreProgressEnable;
    }

    /**
     * Null or empty input is ignored. The hook receives only the new batch; with 10 items present
     * and 10 added, rows 10 through 19 are reported inserted.
     */
    public void addAllDataToList(List<V> mDataList) {
        if (mDataList != null && mDataList.size() > 0) {
            int startPos = this.mDataList.size();
            this.mDataList.addAll(mDataList);
            customConfigInfoItem(mDataList);
            notifyItemRangeInserted(startPos, mDataList.size());
        }
    }

    public abstract void setDataList(List<V> mDataList);

    protected void customConfigInfoItem(List<V> mDataList) {
    }

    @Override
    public abstract K onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // With 10 items and the footer on this returns 11.
        return mIsLoadingMoreProgressEnable ? mDataList.size() + 1 : mDataList.size();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

}

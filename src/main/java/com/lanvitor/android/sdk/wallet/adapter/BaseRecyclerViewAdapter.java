package com.lanvitor.android.sdk.wallet.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over its items: subclasses create the holders, and each holder binds its item.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.BaseRecyclerViewHolder<T>>
        extends RecyclerView.Adapter<VH> {

    public abstract static class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(T item, BaseRecyclerViewAdapter adapter);
    }

    private final List<T> mData = new ArrayList<>();

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    protected View inflateView(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBind(mData.get(position), this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

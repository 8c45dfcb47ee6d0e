/*
 * A RecyclerView adapter base that adds one loading footer row after the subclass's items while
 * load-more is on. Subclasses give the data count, view types, holder creation and binding through
 * the abstract hooks. The adapter adds the footer to that count, reports TYPE_LOAD_MORE for the
 * last position, builds the footer holder itself and never passes it to the subclass binder.
 * enableLoadMore and disableLoadMore flip the flag and notify a single insertion or removal.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter {
    /**
     * A subclass's own view types from onItemViewTypeGet must not equal this value, or
     * onCreateViewHolder would give those rows a loading holder.
     */
    protected static final int TYPE_LOAD_MORE = 1000;

    protected boolean mEnableLoadMore = false;

    public void enableLoadMore() {
        if (!mEnableLoadMore) {
            mEnableLoadMore = true;
            // The flag is set before counting, so getItemCount() - 1 is the new footer's index.
            // With 5 data items this notifies an insertion at 5.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void disableLoadMore() {
        if (mEnableLoadMore) {
            mEnableLoadMore = false;
            // The flag is cleared first, so getItemCount() now equals the data count, which is the
            // index the footer had: 5 for 5 items.
            notifyItemRemoved(getItemCount());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup,
            int viewType) {

        if (viewType == TYPE_LOAD_MORE) {
            return new LoadingViewHolder(viewGroup);
        }

        return onViewHolderCreate(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Footer holders have nothing to bind, so the subclass only ever sees its own holders.
        if (viewHolder instanceof LoadingViewHolder) return;
        onViewHolderBind(viewHolder, i);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while enabled. Every other position keeps
        // the subclass's type.
        if (mEnableLoadMore && position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        }

        return onItemViewTypeGet(position);
    }

    @Override
    public int getItemCount() {
        return onItemCountGet() + (mEnableLoadMore ? 1 : 0);
    }

    /**
     * Defaults to a single view type (0) for all data rows. Override it for more types.
     */
    public int onItemViewTypeGet(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onViewHolderCreate(
            @NonNull ViewGroup viewGroup,
            int type
    );

    public abstract void onViewHolderBind(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int i
    );

    public abstract int onItemCountGet();

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(ViewGroup parent) {
            super(createLoadingView(parent));
        }

        private static View createLoadingView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_progress_loading, parent, false);
        }
    }
}

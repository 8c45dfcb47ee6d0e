/*
 * Adds an optional trailing loading row to an adapter whose real rows come from subclass hooks.
 * While load-more is enabled, the count is the subclass count plus one. The last position then
 * reports TYPE_LOAD_MORE, gets a spinner holder and is skipped during binding. Every other
 * position goes to onItemViewTypeGet, onViewHolderCreate and onViewHolderBind.
 */
package com.lanvitor.fengche.crm.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;

/**
 * 包含“加载更多”的适配器，只支持代码开关（enableLoadMore / disableLoadMore）
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter {

  /**
   * Subclass view types must differ from this value, or their rows would get the loading holder.
   */
  protected static final int TYPE_LOAD_MORE = 1000;

  protected boolean mEnableLoadMore = false;

  public void enableLoadMore() {
    if (!mEnableLoadMore) {
      mEnableLoadMore = true;
      // The flag is set first, so the count already includes the footer: with 5 real rows this
      // reports an insert at position 5.
      notifyItemInserted(getItemCount() - 1);
    }
  }

  public void disableLoadMore() {
    if (mEnableLoadMore) {
      mEnableLoadMore = false;
      // The flag is cleared first, so the count equals the footer's old index: with 5 real rows
      // this removes position 5.
      notifyItemRemoved(getItemCount());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_LOAD_MORE) {
      return new LoadingViewHolder(parent);
    }
    return onViewHolderCreate(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (!(holder instanceof LoadingViewHolder)) {
      onViewHolderBind(holder, position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (mEnableLoadMore && position == getItemCount() - 1) {
      return TYPE_LOAD_MORE;
    }
    return onItemViewTypeGet(position);
  }

  @Override
  public int getItemCount() {
    int realCount = onItemCountGet();
    if (mEnableLoadMore) {
      return realCount + 1;
    }
    return realCount;
  }

  public int onItemViewTypeGet(int position) {
    return 0;
  }

  public abstract int onItemCountGet();

  public abstract RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType);

  public abstract void onViewHolderBind(RecyclerView.ViewHolder holder, int position);

  static class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(ViewGroup parent) {
      super(createLoadingView(parent));
    }

    private static View createLoadingView(ViewGroup parent) {
      return LayoutInflater.from(parent.getContext())
              .inflate(R.layout.progress_loading, parent, false);
    }
  }
}

package com.lanvitor.android.sdk.fcadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's RecyclerView adapter: one layout per row bound by {@link #bindData}, optional header and
 * footer rows, an empty view, and "load more" when the last row is bound.
 */
public abstract class FCAdapter<T> extends RecyclerView.Adapter<FCViewHolder> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /** Asked for the next page when the last row shows. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;
    private boolean mHeaderAndEmpty = true;
    private boolean mFooterAndEmpty = true;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private boolean mLoadNoMoreEnable = true;
    private int mPageSize;

    public FCAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public FCAdapter(List<T> data) {
        this(0, data);
    }

    public FCAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills a row's views from its item. */
    protected abstract void bindData(FCViewHolder holder, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        mData.addAll(items);
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    public void setData(int index, T item) {
        mData.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        addHeaderView(header, -1);
    }

    /** Adds a header at the index among the headers (-1: last). */
    public void addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (index < 0 || index > mHeaderLayout.getChildCount()) {
            index = -1;
        }
        mHeaderLayout.addView(header, index);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeView(header);
            if (mHeaderLayout.getChildCount() == 0) {
                mHeaderLayout = null;
            }
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View footer) {
        if (mFooterLayout != null) {
            mFooterLayout.removeView(footer);
            if (mFooterLayout.getChildCount() == 0) {
                mFooterLayout = null;
            }
            notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeAllViews();
            mHeaderLayout = null;
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            mFooterLayout = null;
            notifyDataSetChanged();
        }
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || (showsEmpty() && !mHeaderAndEmpty) ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || (showsEmpty() && !mFooterAndEmpty) ? 0 : 1;
    }

    /** Shown instead of the rows while there is no data. */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /** The empty view, shown with (or without) the header and footer rows. */
    public void setEmptyView(boolean headerAndEmpty, boolean footerAndEmpty, View emptyView) {
        this.mHeaderAndEmpty = headerAndEmpty;
        this.mFooterAndEmpty = footerAndEmpty;
        setEmptyView(emptyView);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
        this.mLoadMoreEnable = listener != null;
    }

    /** Turns loading more on or off (off once the last page is in). */
    public void openLoadMore(boolean enable) {
        this.mLoadMoreEnable = enable;
        mLoadingMore = false;
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** The page asked for is in: the next last-row bind may ask again. */
    public void loadComplete() {
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    /** The rows one page asks for: a shorter page is the last one (0: only an empty page is). */
    public void setNetworkRequestPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    /** A first page is in: its rows replace the old ones. */
    public void onRefreshSuccess(List<T> data) {
        setNewData(data);
        if (mPageSize > 0 && mLoadMoreListener != null) {
            mLoadMoreEnable = data != null && data.size() >= mPageSize;
        }
    }

    /** A later page is in: its rows are appended; an empty page means there are no more. */
    public void onLoadMoreSucess(List<T> data) {
        if (data == null || data.isEmpty()) {
            mLoadMoreEnable = false;
            loadComplete();
        } else {
            addData(data);
            if (mPageSize > 0 && data.size() < mPageSize) {
                mLoadMoreEnable = false;
            }
        }
    }

    /** A later page failed: the next last-row bind may ask for it again. */
    public void onLoadMoreFailed() {
        loadComplete();
    }

    /** Whether a "no more" row may be shown when loading more ends. */
    public void setLoadNoMoreEnable(boolean enable) {
        this.mLoadNoMoreEnable = enable;
    }

    public boolean isLoadNoMoreEnable() {
        return mLoadNoMoreEnable;
    }

    // ---- RecyclerView.Adapter ----

    private boolean showsEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        int rows = showsEmpty() ? 1 : mData.size();
        if (index < rows) {
            return showsEmpty() ? EMPTY_VIEW : getDefItemViewType(index);
        }
        return FOOTER_VIEW;
    }

    /** A row's group for a sticky layout (sticky.StickyLayoutManager); adapters of one set it. */
    public void bindItemGroupId(FCViewHolder holder, T item) {
    }

    /** The group of the loading row for a sticky layout; adapters of one set it. */
    public void bindLoadingGroupId(FCViewHolder holder, int groupId) {
    }

    /** The view type of a data row; 0 unless a subclass has several. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public FCViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        FCViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = new FCViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = new FCViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = new FCViewHolder(detach(mEmptyView));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        holder.setAdapter(this);
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) {
            // These rows hold the current container or view, so a holder of them is never pooled.
            holder.setIsRecyclable(false);
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected FCViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected FCViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new FCViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(FCViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        bindData(holder, mData.get(index));
        bindItemGroupId(holder, mData.get(index));
        if (index == mData.size() - 1 && mLoadMoreEnable && !mLoadingMore && mLoadMoreListener != null) {
            mLoadingMore = true;
            mLoadMoreListener.onLoadMore();
        }
    }
}

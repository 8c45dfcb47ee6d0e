package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.CustomerItemBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged customer list: one row per customer and the "loading more" row while more pages may
 * follow. The number of customers found is the header of the first row (unless switched off),
 * drawn by a StickyRecyclerHeadersDecoration.
 */
public class CustomerAdapter extends EnumMapBindAdapter<CustomerAdapter.ItemType>
        implements StickyRecyclerHeadersAdapter<CustomerAdapter.CountHeaderBinder.ViewHolder> {

    enum ItemType {
        VIEW_ITEM, VIEW_PROG
    }

    private final List<UserInfo> mUsers = new ArrayList<>();
    private final CustomerItemBinder mItemBinder;
    private final CountHeaderBinder mCountBinder;
    private boolean mEnableProg;
    private boolean mCountHeader = true;

    public CustomerAdapter(Context context) {
        mItemBinder = new CustomerItemBinder(this, context, mUsers);
        mCountBinder = new CountHeaderBinder(this);
        putBinder(ItemType.VIEW_ITEM, mItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public int getItemCount() {
        return mUsers.size() + (mEnableProg ? 1 : 0);
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (mEnableProg && position == mUsers.size()) {
            return ItemType.VIEW_PROG;
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public boolean ismEnableProg() {
        return mEnableProg;
    }

    public void setmEnableProg(boolean enableProg) {
        if (mEnableProg != enableProg) {
            mEnableProg = enableProg;
            notifyDataSetChanged();
        }
    }

    /** Shows or hides the count header. */
    public void enableCountHeader(boolean enable) {
        if (mCountHeader != enable) {
            mCountHeader = enable;
            notifyDataSetChanged();
        }
    }

    /** The number of customers found, shown in the header. */
    public void setmNum(int num) {
        mCountBinder.num = num;
        notifyDataSetChanged();
    }

    public void setItems(List<UserInfo> users) {
        mUsers.clear();
        mUsers.addAll(users);
        notifyDataSetChanged();
    }

    public void addItems(List<UserInfo> users) {
        if (users.isEmpty()) {
            return;
        }
        int start = mUsers.size();
        mUsers.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    public void clearItems() {
        mUsers.clear();
        notifyDataSetChanged();
    }

    /** Rows of a report's customer list. */
    public void setReport() {
        mItemBinder.setReport();
    }

    /** Rows opened from a search. */
    public void setFromSearch(boolean fromSearch) {
        mItemBinder.setFromSearch(fromSearch);
    }

    @Override
    public long getHeaderId(int position) {
        // Only the first customer row has a header: the count.
        return mCountHeader && position == 0 && !mUsers.isEmpty() ? 0 : -1;
    }

    @Override
    public CountHeaderBinder.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return mCountBinder.newViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(CountHeaderBinder.ViewHolder holder, int position) {
        mCountBinder.bindViewHolder(holder, position);
    }

    static class CountHeaderBinder extends DataBinder<CountHeaderBinder.ViewHolder> {
        int num;

        CountHeaderBinder(DataBindAdapter dataBindAdapter) {
            super(dataBindAdapter);
        }

        @Override
        public ViewHolder newViewHolder(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_customer_count_header, parent, false));
        }

        @Override
        public void bindViewHolder(ViewHolder holder, int position) {
            holder.count.setText(String.format("共%s名客户", num));
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView count;

            ViewHolder(View itemView) {
                super(itemView);
                count = itemView.findViewById(R.id.customer_count_header_num);
            }
        }
    }
}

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
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers that match one car: one customer row each (in car-id match mode), the "loading
 * more" row while more pages may follow, and a sticky header over the rows with the number found.
 * The header tells all matches (text type 0) from matches under the chosen filters (type 1).
 */
public class CarIdMatchedAdapter extends EnumMapBindAdapter<CarIdMatchedAdapter.ItemType>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    enum ItemType {
        VIEW_ITEM, VIEW_PROG
    }

    private final List<UserInfo> mUsers = new ArrayList<>();
    private final CustomerItemBinder mItemBinder;
    private boolean mEnableProg;
    private int mNum;
    private int textLoadMoreType;

    public CarIdMatchedAdapter(Context context) {
        mItemBinder = new CustomerItemBinder(this, context, mUsers);
        mItemBinder.setCarIdMatch(true);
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

    public void setMatch() {
        mItemBinder.setMatch();
    }

    public void setTextLoadMoreType(int type) {
        textLoadMoreType = type;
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

    public void setmNum(int num) {
        mNum = num;
        notifyDataSetChanged();
    }

    /** The customer at an adapter position; null for the loading row. */
    public UserInfo getItem(int position) {
        return position >= 0 && position < mUsers.size() ? mUsers.get(position) : null;
    }

    public int getDataSize() {
        return mUsers.size();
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

    @Override
    public long getHeaderId(int position) {
        // The loading row has no header; every customer row shares the one count header.
        return position < mUsers.size() ? 0 : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CountViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_customer_count_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CountViewHolder) holder).count.setText(String.format(
                textLoadMoreType == 1 ? "符合条件的匹配客户共%s名" : "共%s名客户匹配本车", mNum));
    }

    static class CountViewHolder extends RecyclerView.ViewHolder {
        final TextView count;

        CountViewHolder(View itemView) {
            super(itemView);
            count = (TextView) itemView.findViewById(R.id.customer_count_header_num);
        }
    }
}

package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import android.content.Context;

import com.lanvitor.fengche.binder.ChoiceCustomerNumBinder;
import com.lanvitor.fengche.binder.GlobalCustomerItemBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.globalsearch.GlobalSearchHeadBinder;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer results of the global search: the level chips with their counts, a header with the
 * number of customers found and the sort switch, one row per customer, and the "loading more" row
 * while more pages may follow.
 */
public class GlobalCustomerAdapter extends EnumMapBindAdapter<GlobalCustomerAdapter.ItemType> {

    enum ItemType {
        VIEW_STATUS, VIEW_HEADER, VIEW_ITEM, VIEW_PROG
    }

    private final List<UserInfo> mUsers = new ArrayList<>();
    private final GlobalSearchHeadBinder mStatusBinder;
    private final ChoiceCustomerNumBinder mNumBinder;
    private final GlobalCustomerItemBinder mItemBinder;
    private boolean mEnableProg;
    private List<CustomerLevel> mCustomerLevels = new ArrayList<>();

    public GlobalCustomerAdapter(Context context) {
        mStatusBinder = new GlobalSearchHeadBinder(this, GlobalSearchHeadBinder.ChoiceType.customer, context);
        mNumBinder = new ChoiceCustomerNumBinder(this, context);
        putBinder(ItemType.VIEW_STATUS, mStatusBinder);
        mItemBinder = new GlobalCustomerItemBinder(this, context, mUsers);
        putBinder(ItemType.VIEW_HEADER, mNumBinder);
        putBinder(ItemType.VIEW_ITEM, mItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public int getItemCount() {
        return 2 + mUsers.size() + (mEnableProg ? 1 : 0);
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_STATUS;
        }
        if (position == 1) {
            return ItemType.VIEW_HEADER;
        }
        if (mEnableProg && position == mUsers.size() + 2) {
            return ItemType.VIEW_PROG;
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public boolean isEnableProg() {
        return mEnableProg;
    }

    public void setEnableProg(boolean enableProg) {
        if (mEnableProg != enableProg) {
            mEnableProg = enableProg;
            notifyDataSetChanged();
        }
    }

    /** Replaces the rows with a first page. */
    public void setItems(List<UserInfo> users) {
        mUsers.clear();
        mUsers.addAll(users);
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addItems(List<UserInfo> users) {
        if (users.isEmpty()) {
            return;
        }
        int start = 2 + mUsers.size();
        mUsers.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    /** The total found, shown in the header. */
    public void setNum(int num) {
        mNumBinder.setCustomerNum(num);
    }

    public void setCustomerNum(int num) {
        mNumBinder.setCustomerNum(num);
    }

    /** 3 sorts by creation time, 1 by follow-up time; the header shows which. */
    public void switchFollowCreateTimeTv(int mode) {
        mNumBinder.switchFollowCreateTimeTv(mode);
    }

    /** The customer levels of the shop the search runs in, shown as the chips. */
    public void setCustomerLevelList(List<CustomerLevel> customerLevels) {
        mCustomerLevels = customerLevels == null ? new ArrayList<CustomerLevel>() : customerLevels;
        mStatusBinder.setCustomerHeaderView(mCustomerLevels);
    }

    public List<CustomerLevel> getCustomerLevelList() {
        return mCustomerLevels;
    }
}

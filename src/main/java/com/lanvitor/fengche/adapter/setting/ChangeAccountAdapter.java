/*
 * Lists user accounts through a single ChangeAccountBinder, which is given the adapter's own users
 * list when it is constructed. addItems refills that shared list in place, so the binder always
 * reads current data. Every position maps to VIEW_USER; no binder is registered for VIEW_ADD.
 */
package com.lanvitor.fengche.adapter.setting;

import android.content.Context;

import com.lanvitor.fengche.binder.setting.ChangeAccountBinder;
import com.lanvitor.fengche.model.setting.UserInfo;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeAccountAdapter extends EnumMapBindAdapter<ChangeAccountAdapter.ItemType>{


    enum ItemType {
        VIEW_USER, VIEW_ADD
    }

    private List<UserInfo> users = new ArrayList<>();
    private ChangeAccountBinder binder;

    public ChangeAccountAdapter(Context context) {
        binder = new ChangeAccountBinder(this, context, users);
        putBinder(ItemType.VIEW_USER, binder);

    }

    /**
     * Clearing and refilling keeps the same list instance the binder holds; assigning a new list
     * here would leave the binder reading the old one.
     */
    public void addItems(List<UserInfo> items){
        users.clear();
        users.addAll(items);
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit){
        binder.setIsEdit(isEdit);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
    @Override
    public ItemType getEnumFromPosition(int position) {
        return ItemType.VIEW_USER;
    }
    @Override
    public ItemType getEnumFromOrdinal(int viewType) {
        // Looks the view type up by ordinal in values(); a viewType outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return ItemType.values()[viewType];
    }
}

/*
 * Base for list adapters that track one selected row in selectedPos; updateListView clears it to
 * -1 and redraws, while subclasses supply section lookup, a Select model and an item-click
 * listener.
 */
package com.lanvitor.baselib.adapter;

import android.widget.BaseAdapter;

import com.lanvitor.baselib.listener.OnItemClickListener;
import com.lanvitor.baselib.view.selector.select.Select;

public abstract class AbstractSelectAdapter<K,T> extends BaseAdapter {
    protected int selectedPos = -1;

    public final void updateListView() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    public abstract int getPositionForSection(int section);

    public abstract void setSelect(Select<K,T> select);

    public abstract void setOnItemClickedListener(OnItemClickListener<K> oic);
}

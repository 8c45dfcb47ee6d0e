/*
 * Keeps an adapter-owned list of items and turns it into rows for an AdapterView using the
 * view-holder pattern. Subclasses supply onCreateViewHolder and onBindViewHolder. getView cannot
 * be overridden: it creates a holder only when no recycled view is passed, stores it as the root
 * view's tag, and binds it on every call. Each mutator changes the list and then calls
 * notifyDataSetChanged once, and skips the notification when nothing would change.
 */
package com.lanvitor.sdk.transaction.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 以 {@link ViewHolder} 的方式实现 getView 的 {@link android.widget.Adapter}
 */
public abstract class BaseListAdapter<E, VH extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    /**
     * Created once and never replaced. getData hands out this same list, so code that edits it
     * directly must call notifyDataSetChanged afterwards.
     */
    private final List<E> items;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    public List<E> getData() {
        return items;
    }

    /**
     * 替换全部数据(只刷新一次)
     *
     * @param data 数据
     */
    public void replaceAll(Collection<E> data) {
        // A null collection leaves the old data in place, while an empty collection clears the
        // list and still notifies.
        if (data == null) {
            return;
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(Collection<E> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空后添加一条数据
     * 只清空和添加一次
     */
    public void clearAndAdd(E order) {
        if (order == null) return;
        items.clear();
        items.add(order);
        notifyDataSetChanged();
    }

    /**
     * 清空所有的数据
     */
    public void clear() {
        if (items.isEmpty()) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * attachToRoot is false, so the row takes layout params from the parent but is added to it by
     * the AdapterView, not here.
     */
    protected View inflateView(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        // A recycled view is a holder root that this method returned earlier, so its tag holds the
        // holder of the matching type.
        if (convertView != null) {
            holder = (VH) convertView.getTag();
        } else {
            // The position given here is only the first one the holder shows; the same holder is
            // later rebound to other positions.
            holder = onCreateViewHolder(parent, position);
            holder.root.setTag(holder);
        }
        // Binding runs for new and recycled rows alike, so onBindViewHolder must reset every view
        // state it relies on.
        onBindViewHolder(holder, position);
        return holder.root;
    }

    protected abstract void onBindViewHolder(VH holder, int position);

    protected abstract VH onCreateViewHolder(ViewGroup parent, int position);

    public static class ViewHolder {
        final View root;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("root view can't be null");
            }
            this.root = view;
        }

        public View getRoot() {
            return this.root;
        }
    }
}

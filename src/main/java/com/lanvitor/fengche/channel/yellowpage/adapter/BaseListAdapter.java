package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Abstract base {@link BaseAdapter}
 */
public abstract class BaseListAdapter<E, VH extends BaseListAdapter.ViewHolder>
        extends BaseAdapter {

    /**
     * Single backing list, never reassigned, so getData() always hands out the live list that
     * getCount/getItem read.
     */
    private final List<E> items = new ArrayList<>();

    /**
     * Obtain the data inside this adapter.
     * Once the instance is changed, the method {@link #notifyDataSetChanged()} should be called.
     *
     * @return a collection with type of {E}
     */
    public List<E> getData() {
        // Returns the live list, not a copy; edits through it show only after
        // notifyDataSetChanged().
        return items;
    }

    /**
     * Replace all items with the elements in the specified collection
     *
     * @param list a collection used to replace the items within adapter
     */
    public void replaceAll(Collection<E> list) {
        // A null collection leaves the items untouched, while an empty one clears them all.
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds all elements in the collection specified in the method parameter list to the back of the
     * list in this adapter.
     *
     * @param list a collection of element dataType E to add to the list
     */
    public void addAll(Collection<E> list) {
        // Null or empty input is ignored, so no redundant notifyDataSetChanged() is fired.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Clear all elements within adapter at first, and then add a single item to the adapter
     *
     * @param e the single element to be added to adapter.
     */
    public void clearAndAdd(E e) {
        // A null element leaves the current items unchanged instead of clearing them.
        if (e != null) {
            items.clear();
            items.add(e);
            notifyDataSetChanged();
        }
    }

    /**
     * Clear all elements within this adapter
     * It will not trigger the call to {@link #notifyDataSetChanged()} if size of elements equals 0.
     */
    public void clear() {
        // Skips notifying when already empty, so an empty adapter never triggers a redraw here.
        if (!items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Inflate a view with a special layout resource, the {@param parent} is used to specific and
     * simplify the layout parameters of inflated view.
     *
     * @param layoutRes the layout resource will be attached to invoking adapter
     * @param parent    The optional view to be the new parent
     * @return an view
     */
    protected View inflateView(@LayoutRes int layoutRes, ViewGroup parent) {
        // attachToRoot is false so the parent only supplies layout params; the list view attaches
        // the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    //----------------------------------------------------------------------------------------------
    // Implements the abstract-method inherited from BaseAdapter
    //----------------------------------------------------------------------------------------------

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each row's root carries its holder as the tag, so a recycled convertView is expected to
        // carry a VH of this adapter.
        VH holder;
        if (convertView == null) {
            // Holders are built only for fresh rows; recycled rows reuse the tagged holder, so
            // onCreateViewHolder must only inflate and find views.
            holder = onCreateViewHolder(parent, position);
            View root = holder.root;
            root.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }

        // Binding runs for every row, new or recycled, so it must set every view state to undo the
        // previous item's values.
        onBindViewHolder(holder, position);

        return holder.root;
    }

    /**
     * Create a {@code ViewHolder}, do some binding about views with layout resource provided
     *
     * @param parent       the adapter view
     * @param childIndex   the adapter view[parent] child index
     * @return a view holder
     */
    protected abstract VH onCreateViewHolder(ViewGroup parent, int childIndex);

    /**
     * Bind data to a view holder
     *
     * @param vh          the ViewHolder instance
     * @param musterIndex which item be current bind
     */
    protected abstract void onBindViewHolder(VH vh, int musterIndex);

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    //==============================================================================================
    // Holder
    //==============================================================================================
    public static class ViewHolder {

        // This instance can not be changed, it's nonnull.
        final View root;

        public ViewHolder(View root) {
            // The root is required because getView() tags and returns it.
            if (root == null) throw new IllegalArgumentException("root view can't be null");
            this.root = root;
        }

        /**
         * Obtain the root view of a {@link ViewHolder}
         *
         * @return the root view
         */
        public View getRoot() {
            return root;
        }
    }

    /**
     * View holder with one view, which is used to display item with single view
     */
    public static class SimpleViewHolder<T extends View> extends ViewHolder {

        public SimpleViewHolder(T root) {
            super(root);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T getRoot() {
            // The constructor only accepts a T, so this cast matches what was stored.
            return (T) super.getRoot();
        }
    }
}

package com.lanvitor.sdk.wallet.widgets.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views for a wheel. getItem and getEmptyItem may fill and return cachedView instead
 * of creating a new view. Registered observers are told when the adapter's data changes.
 */
public interface WheelViewAdapter {
    
    /**
     * Gets items number
     * @return the items number
     */
    int getItemsCount();
    
    /**
     * Gets a view for item by its index
     * @param index the item index
     * @param cachedView the old view for reusing if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the item view
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Gets a view for an empty items
     * @param cachedView the old view for reusing if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item view
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}

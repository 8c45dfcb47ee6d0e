/*
 * Adapts a WheelAdapter to the text-based wheel adapter base class by passing the item count and
 * each item's text straight through to it.
 */
package com.lanvitor.sdk.wallet.widgets.wheelview.adapters;

import android.content.Context;

import com.lanvitor.sdk.wallet.widgets.wheelview.WheelAdapter;

public class AdapterWheel extends AbstractWheelTextAdapter {

    private WheelAdapter wheelAdapter;

    public AdapterWheel(Context context, WheelAdapter wheelAdapter) {
        super(context);
        this.wheelAdapter = wheelAdapter;
    }

    public WheelAdapter getAdapter() {
        return wheelAdapter;
    }

    @Override
    public int getItemsCount() {
        return wheelAdapter.getItemsCount();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The wrapped adapter's item becomes the text as is, so index checks depend on that
        // adapter.
        return wheelAdapter.getItem(index);
    }
}

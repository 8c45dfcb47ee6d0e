package com.lanvitor.sdk.wallet.widgets.wheelview.adapters;

import android.content.Context;

/**
 *  An example of implementation of general {@link WheelViewAdapter} interface
 *  which uses array of objects.
 *  <br/>
 *  If item passed to this adapter is instance of {@link CharSequence},
 *  showText of item is the item itself.
 *  Otherwise item's showText is taken from item.toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    // items
    private T items[];

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
        super(context);

        // setup items
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0..length-1 return null rather than throwing.
        if (index >= 0 && index < items.length) {
            T text = items[index];
            // CharSequence items are returned as they are, so any styling is kept; other types are
            // shown through toString().
            return text instanceof CharSequence ? (CharSequence) text : text.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The array is held, not copied, so later changes to it change the count and the labels.
        return items.length;
    }

}

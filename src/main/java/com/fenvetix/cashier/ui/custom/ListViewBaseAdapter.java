package com.fenvetix.cashier.ui.custom;

import android.view.View;
import android.widget.BaseAdapter;

/** A list adapter whose rows get the first/middle/last row look. */
public abstract class ListViewBaseAdapter extends BaseAdapter {
    /** Marks the row's position for its background: single, first, middle or last. */
    protected void setViewStyle(int position, View view, int count) {
        String style = count == 1 ? "single" : position == 0 ? "first" : position == count - 1 ? "last" : "middle";
        view.setTag(view.getId(), style);
    }
}

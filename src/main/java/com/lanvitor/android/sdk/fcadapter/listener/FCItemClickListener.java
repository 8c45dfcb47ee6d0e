package com.lanvitor.android.sdk.fcadapter.listener;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;

/** Row clicks of an FCAdapter list (added with RecyclerView.addOnItemTouchListener). */
public abstract class FCItemClickListener extends SimpleClickListener {

    @Override
    void onItemClick(FCAdapter adapter, View view, int position) {
        SimpleOnItemClick(adapter, view, position);
    }

    public abstract void SimpleOnItemClick(FCAdapter adapter, View view, int position);
}

package com.lanvitor.android.sdk.fcadapter.listener;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;

/** Clicks on the child views a row marked with FCViewHolder.addOnClickListener. */
public abstract class FCItemChildClickListener extends SimpleClickListener {

    @Override
    void onItemChildClick(FCAdapter adapter, View view, int position) {
        SimpleOnItemChildClick(adapter, view, position);
    }

    public abstract void SimpleOnItemChildClick(FCAdapter adapter, View view, int position);
}

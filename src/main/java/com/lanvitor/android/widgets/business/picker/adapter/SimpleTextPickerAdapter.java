package com.lanvitor.android.widgets.business.picker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 简单的文字选择器: a wheel of a fixed array of strings at 18 sp.
 */
public class SimpleTextPickerAdapter extends AbstractWheelTextAdapter {

    private String[] items;

    public SimpleTextPickerAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
        setTextSize(18);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items[index];
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView view = (TextView) super.getItem(index, cachedView, parent);
        if (view != null) {
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        return view;
    }
}

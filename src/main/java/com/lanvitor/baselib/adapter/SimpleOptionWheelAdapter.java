/*
 * Feeds a wheel widget with the labels of a list of Options at text size 18, truncating long
 * labels in the middle.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.baselib.model.Option;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 轮子控件适配器
 */
public class SimpleOptionWheelAdapter extends AbstractWheelTextAdapter {
    private Context context;
    private List<Option> options;

    public SimpleOptionWheelAdapter(Context context, List<Option> options) {
        super(context);
        this.context = context;
        this.options = options;
        // Set once here; the base adapter uses it for every item text view.
        this.setTextSize(18);
    }


    @Override
    public int getItemsCount() {
        return this.options.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The index is used directly on the list, so it must be within 0..getItemsCount()-1.
        return options.get(index).getLabel();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // The base adapter may return null, so ellipsizing is applied only when a view exists.
        TextView view = (TextView) super.getItem(index, cachedView, parent);
        if (view != null) {
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        return view;
    }
}

/*
 * Feeds a string array to a wheel picker, using each string as its item text at text size 18.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.widgets.wheelview.adapters.AbstractWheelTextAdapter;

/**
 * 简单的文字选择器
 */
public class SimpleTextPickerAdapter extends AbstractWheelTextAdapter {

    private Context context;
    private String[] items;

    public SimpleTextPickerAdapter(Context context,String[] items) {
        super(context);
        this.context = context;
        this.items = items;
        //设置Item字体大小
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

    /**
     * Reuses the parent's view and shortens overlong text with an ellipsis in the middle, so both
     * ends of the string stay visible; a null view is passed through.
     */
    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView view = (TextView) super.getItem(index, cachedView, parent);
        if(view != null){
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        return view;
    }
}

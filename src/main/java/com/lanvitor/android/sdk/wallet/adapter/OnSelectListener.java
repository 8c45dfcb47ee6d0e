/*
 * Callback for a chosen entry's code, name, list position and item.
 */
package com.lanvitor.android.sdk.wallet.adapter;

/**
 * 选择监听器
 */
public interface OnSelectListener<T> {

    void onSelected(String code,String name,int position, T item);
}

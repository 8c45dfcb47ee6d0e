/*
 * Receives a selection as two names, a parent index and T.
 */
package com.lanvitor.baselib.listener;

/**
 * 省市区选择监听器
 */

public interface OnSelectListener<T> {
     void onSelected(String first, String second, int parentPos, T pos);
}

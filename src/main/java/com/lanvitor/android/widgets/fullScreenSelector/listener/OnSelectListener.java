package com.lanvitor.android.widgets.fullScreenSelector.listener;

/**
 * Title: 选择选项的回调
 */
public interface OnSelectListener<T> {
    /**
     * 选择
     *
     * @param txt1  展示名
     * @param txt2  子展示名
     * @param level 层级
     * @param obj   扩展对象
     */
    void onSelected(String txt1, String txt2, int level, T obj);
}

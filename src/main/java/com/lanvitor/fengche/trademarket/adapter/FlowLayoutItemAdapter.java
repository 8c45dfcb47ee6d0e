/*
 * Abstract adapter that holds a caller-supplied item list and has subclasses build one View per
 * position for a FlowLayout. getDatas returns the same list reference the constructor stored, so
 * changes to that list show through the adapter. One change listener can be registered.
 */
package com.lanvitor.fengche.trademarket.adapter;

import android.view.View;

import cn.lankton.flowlayout.FlowLayout;

import java.util.List;

/**
 * FlowLayout 的适配器, 数据源由外部给, 每一项的 View 由子类通过 getView 创建
 *
 * @param <T> 适配器的数据项类型
 */
public abstract class FlowLayoutItemAdapter<T> {
    public volatile List<T> mdatas;
    public onDataChangeListener onDataChangeListener;

    public interface onDataChangeListener{
        void onChanged();
    }

    public FlowLayoutItemAdapter(List<T> mdatas) {
        this.mdatas = mdatas;
    }

    public void setOnDataChangeListener(FlowLayoutItemAdapter.onDataChangeListener onDataChangeListener){
        this.onDataChangeListener = onDataChangeListener;
    }

    /*提供出来获取数据源的方法*/
    public List<T> getDatas() {
        return this.mdatas;
    }

    /**
     * 为指定位置的数据项创建 View
     */
    public abstract View getView(FlowLayout parent, int position, T item);
}

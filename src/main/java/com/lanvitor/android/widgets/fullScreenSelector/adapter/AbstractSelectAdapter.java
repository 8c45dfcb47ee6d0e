/*
 * Base for the selector list adapters. It holds the highlighted row index and fixes the API for
 * setting the selection strategy, the click listener and the section-to-row lookup.
 */
package com.lanvitor.android.widgets.fullScreenSelector.adapter;

import android.widget.BaseAdapter;

import com.lanvitor.android.widgets.fullScreenSelector.listener.OnItemClickListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;

/**
 * 选择列表的Adapter抽象类
 */
public abstract class AbstractSelectAdapter<K, T> extends BaseAdapter {
  /**
   * -1 means no row is highlighted; updateListView resets it to that value before redrawing.
   */
  protected int selectedPos = -1;

  /**
   * 更新列表
   */
  public final void updateListView() {
    //切换搜索条件后，之前的选中需要重置
    this.selectedPos = -1;
    notifyDataSetChanged();
  }

  /**
   * 传入Select来更改选择类型，如SingleSelect
   */
  public abstract void setSelect(Select<K, T> select);

  /**
   * 设置列表项点击监听
   */
  public abstract void setOnItemClickedListener(OnItemClickListener<K> itemClickListener);

  /**
   * 根据section获取position
   */
  public abstract int getPositionForSection(int section);
}

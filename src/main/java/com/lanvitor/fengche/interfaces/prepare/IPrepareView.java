/*
 * Contract for a filterable list screen. It exposes its root view, empty layout, swipe-refresh
 * layout and list. For each of three selections (status, appraisal and sort) it has one method
 * that applies the selected UI and one that clears it.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public interface IPrepareView {

    /**
     * @return 视图
     */
    View getView();

    /**
     * @return 空布局视图
     */
    EmptyLayout getEmptyView();

    /**
     * @return 刷新视图
     */
    SwipeRefreshLayout getSwipeView();

    /**
     * @return 展示列表
     */
    RecyclerView getRv();

    /**
     * 选择状态对应的UI设置
     */
    void selecteStatusUI();

    /**
     * 清除选择状态对应状态UI的设置
     */
    void cancelSelectStatusUI();

    /**
     * 选择评估对应的UI设置
     */
    void selecteAppraisalUI();

    /**
     * 清除选择评估对应的状态UI的设置
     */
    void cancelSelectAppraisalUI();

    /**
     * 选择排序对应的UI设置
     */
    void selecteSortUI();

    /**
     * 清除选择排序对应的状态UI的设置
     */
    void cancelSelectSortUI();
}

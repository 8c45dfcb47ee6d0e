/*
 * Contract for the detail screen. PrepareDetailPresenter casts its Context to this type, takes the
 * empty layout, swipe layout and list from it once, then calls back to set edit permission or
 * close.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public interface IPrepareDetailView {

    /**
     * @return 空布局视图
     */
    EmptyLayout getEmptyView();

    /**
     * @return 刷新视图
     */
    SwipeRefreshLayout getSwipeView();

    /**
     * @return 展示
     */
    RecyclerView getRv();

    /**
     * 刷新文字操作
     * @param isHasEditPermission 是否可以编辑
     */
    void RefreshTxtOperation(boolean isHasEditPermission);

    /**
     * 关闭当前界面
     */
    void toFinish();
}

package com.lanvitor.fengche.interfaces.prepare;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * Contract the edit screen implements; PrepareEditPresenter casts its Context to this type and
 * reads the views once at construction.
 */
public interface IPrepareEditView {

    /**
     * @return 根布局
     */
    View getPrarentView();

    /**
     * @return 列表控制视图
     */
    RecyclerView getRvView();

    /**
     * @return 空布局视图
     */
    EmptyLayout getEmptyView();

    /**
     * 是否需要返回刷新整备列表
     * @param isNeedRefresh 是否需要刷新
     */
    void toFinish(boolean isNeedRefresh);
}

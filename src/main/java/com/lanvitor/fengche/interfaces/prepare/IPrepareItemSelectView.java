/*
 * Contract that PrepareItemSelectPresenter casts its Context to. It supplies the list and the
 * empty layout, and it takes calls to refresh, to toggle the prompt and to show or hide the soft
 * keyboard.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public interface IPrepareItemSelectView {

    /**
     * @return 控制列表视图
     */
    RecyclerView getRvView();

    /**
     * @return 空布局视图
     */
    EmptyLayout getEmptyView();

    /**
     * 刷新视图
     */
    void refreshViews();

    /**
     * 是否显示提示语
     * @param isShow 是否显示
     */
    void isShowPromptView(boolean isShow);

    /**
     * 弹出软键盘
     */
    void showSoftKeyboard();

    /**
     *  收起软键盘
     */
    void hideSoftKeyboard();
}

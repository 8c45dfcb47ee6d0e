/*
 * Callbacks a home page host implements to react to a list mode switch, a tap on the add-picture
 * button and a tap on the empty layout.
 */
package com.lanvitor.fengche.marketing.specialcar.home.interfaces;

/**
 * Describe:首页监听器
 */

public interface OnHomePageListener {
    /**
     * 切换列表模式改变
     * @param isBigPicMode
     */
    void onListModeChanged(boolean isBigPicMode);

    /**
     * 点击选择专题图（+）
     */
    void onClickSelectPic();

    void onClickEmptyLayout();
}

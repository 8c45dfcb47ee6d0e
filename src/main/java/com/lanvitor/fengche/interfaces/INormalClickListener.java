package com.lanvitor.fengche.interfaces;

/**
 * 普通点击接口
 */

public interface INormalClickListener {
    /**
     * 点击事件
     */
    void onClick();
}

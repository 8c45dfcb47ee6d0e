/*
 * A contract for views that splits setup into initialising data, binding listeners and reading the
 * intent.
 */
package com.lanvitor.fengche.marketing.base;

public interface IBaseView {

    /**
     * 初始化变量和数据
     */
    void init();

    /**
     * 对事件进行监听
     */
    void bindlistener();

    /**
     * 获得传递过来的数据
     */
    void obtainIntent();
}

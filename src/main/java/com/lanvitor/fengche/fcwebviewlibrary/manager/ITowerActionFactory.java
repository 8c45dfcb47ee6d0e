package com.lanvitor.fengche.fcwebviewlibrary.manager;

/**
 * factory
 */
public interface ITowerActionFactory<T> {

    /**
     * 创建action实现
     *
     * @return imp
     */
    T createActionImp();
}

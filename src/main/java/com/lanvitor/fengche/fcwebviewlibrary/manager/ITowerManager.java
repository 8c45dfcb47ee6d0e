package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.app.Activity;
import android.support.annotation.NonNull;

import unnamed.ITowerAction;

/**
 * Action管理
 */
public interface ITowerManager {

    /**
     * 新进一个Activity，可以初始化各个Action了
     *
     * @param activity Activity
     */
    void onCreate(Activity activity);

    /**
     * Activity被销毁的时候进行处理
     *
     * @param activity Activity
     */
    void onDestroy(Activity activity);

    /**
     * 得到某个Action，需要跟onCreate配对使用，否则可能报空
     */
    <T extends ITowerActionDestroy> T getTowerActionImp(Activity activity, Class<T> tClass);


    /**
     * 添加tower需要处理的功能实现
     *
     * @param action ITowerAction
     * @return Builder
     */
    ITowerManager addTowerAction(@NonNull ITowerAction action);

    /**
     * 设置Action的工厂
     *
     * @param factory Factory
     * @return Builder
     */
    ITowerManager addTowerActionFactory(@NonNull ITowerActionFactory factory);
}

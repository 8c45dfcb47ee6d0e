package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.app.Activity;

import unnamed.ITowerAction;

/**
 * Tower Action ，随Activity一起销毁
 */
public interface ITowerActionDestroy extends ITowerAction {
    /**
     * 销毁
     *
     * @param activity 关联的Activity
     */
    void onDestroy(Activity activity);
}

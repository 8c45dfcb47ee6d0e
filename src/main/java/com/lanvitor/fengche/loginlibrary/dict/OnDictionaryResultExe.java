package com.lanvitor.fengche.loginlibrary.dict;

import android.support.annotation.MainThread;

import com.lanvitor.fengche.fcnetwork.res.ResponseError;

public interface OnDictionaryResultExe {

    /**
     * 一种数字字典异步存储数据库成功后回调
     *
     * @param dictId 数字字典的时间戳
     */
    @MainThread
    void onRealmExeSuccess(long dictId);

    /**
     * 一种数字字典异步存储数据库失败后回调
     *
     * @param dictId 数字字典的时间戳
     */
    @MainThread
    void onRealmExeFail(long dictId, ResponseError error);

    /**
     * 一种数字字典异步存储数据库 被终止后 回调
     */
    @MainThread
    default void onRealmJobCancel() {

    }

}

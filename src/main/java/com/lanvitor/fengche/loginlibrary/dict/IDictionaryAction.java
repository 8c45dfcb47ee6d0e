/*
 * Contract for loading dictionary data from a server and writing it into Realm; the start variant
 * taking an OnDictionaryResultExe is empty by default, so only implementations that override it
 * report results.
 */
package com.lanvitor.fengche.loginlibrary.dict;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.List;

public interface IDictionaryAction {

    /**
     * 触发数字字典请求任务
     */
    @MainThread
    default void startDictionaryJobAction() {
        // Starts the load without registering any result callback.
        loadServerDictionaryData();
    }

    /**
     * 触发数字字典请求任务
     */
    @MainThread
    default void startDictionaryJobAction(@NonNull OnDictionaryResultExe resultExe) {

    }

    /**
     * 通过 数字字典的类型加载指定 数字字典的数据
     */
    @WorkerThread
    void loadServerDictionaryData();

    /**
     * 获取到一堆数字字典的code之后必须要通过{@link Realm} 存储起来,以便充分利用数字字典资源
     */
    void executorRealmData(final List<DictModel> dictionaries);

}

/*
 * Lets a pluggable source load tag data of type T and deliver it through OnTagDataCallback, whose
 * only method is annotated for the UI thread.
 */
package com.lanvitor.fengche.lib.pic.ext.tag;

import android.content.Context;
import android.support.annotation.UiThread;

public interface ITagExtend<T> {
    void onTagEngineExecution(Context context, OnTagDataCallback<T> callback);


    interface OnTagDataCallback<T> {
        /**
         * 回调方法
         *
         * @param t 通过传递的类型，绑定到ui上
         */
        @UiThread
        void bindTagListToUI(T t);
    }
}

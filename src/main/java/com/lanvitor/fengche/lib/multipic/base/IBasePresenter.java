package com.lanvitor.fengche.lib.multipic.base;

import android.content.Intent;

/**
 * A picture screen's presenter: it gets its view, starts from the screen's intent and stops with
 * the screen.
 */
public interface IBasePresenter<T> {

    void setView(T view);

    void onCreate(Intent intent);

    void onDestroy();
}

/*
 * Base activity that forwards its lifecycle, input dispatch and result events to
 * ActivityEventDelegate's notifier, so registered callbacks can observe, replace or swallow them.
 */
package com.lanvitor.android.sdk.sdkbase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * 提供SdkSupportActivity，支持触发一些Activity的拦截事件
 * PS: 建议使用AppCompatActivity之类的Activity
 */

public abstract class SdkSupportActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callbacks run after super.onCreate has completed. onDestroy and onNewIntent do the
        // opposite and notify before calling super.
        ActivityEventDelegate.getNotifier().onActivityCreating(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityEventDelegate.getNotifier().onActivityDestroying(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        ActivityEventDelegate.getNotifier().onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final MotionEvent newEvent = ActivityEventDelegate.getNotifier().onDispatchingTouchEvent(this, ev);
        // A null from the callbacks returns true, reporting the event as handled without super
        // ever seeing it; otherwise the possibly replaced event is dispatched normally.
        return newEvent == null || super.dispatchTouchEvent(newEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final KeyEvent newEvent = ActivityEventDelegate.getNotifier().onDispatchingKeyEvent(this, event);
        return newEvent == null || super.dispatchKeyEvent(newEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, and the callbacks are notified after it returns.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityEventDelegate.getNotifier().onActivityResult(this, requestCode, resultCode, data);
    }
}

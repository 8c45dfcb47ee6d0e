/*
 * Full-screen select popup adding only a constructor that passes parent view and content to the
 * default-animation parent constructor.
 */
package com.lanvitor.baselib.view.popupwindow;

import android.view.View;

import com.lanvitor.baselib.view.SubmitableView;

/**
 * 单例的全屏筛选框
 */
public class SingletonFullScreenSelectPopWindow extends FullScreenSelectPopWindow {
    public SingletonFullScreenSelectPopWindow(View parentView, SubmitableView content) {
        super(parentView, content);
    }
}

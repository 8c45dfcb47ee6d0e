/*
 * Wraps one inflated layout as a screen piece: a subclass names the layout in layoutId(), a
 * constructor inflates it unattached into mContentView, and visibility, clicks and ButterKnife
 * binding all act on that root view. bind and unbind are empty hooks for subclasses, and
 * bindActivity makes a component an Activity's whole content and then calls bind.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;

/**
 * @Descrip 工作台中的组件，内容由 layoutId() 指定的布局填充
 */
public abstract class Component<T extends View> {

    public T mContentView;
    public Context mContext;

    protected Component(@NonNull ViewGroup parent) {
        // layoutId() runs here, before subclass field initializers, so it must return a constant;
        // attachToRoot false only borrows the parent's layout params, and the caller must add the
        // view itself.
        mContentView = (T) LayoutInflater.from(parent.getContext())
                .inflate(layoutId(), parent, false);
        mContext = parent.getContext();
    }

    protected Component(@NonNull Activity activity) {
        mContentView = (T) LayoutInflater.from(activity)
                .inflate(layoutId(), (ViewGroup) activity.getWindow().getDecorView(), false);
        mContext = activity;
    }

    protected Context getContext() {
        return mContentView.getContext();
    }

    public abstract int layoutId();

    /**
     * Component 是否可见
     */
    public boolean isVisible() {
        return mContentView.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        // Acts only on a change; hiding uses GONE, so the view gives up its space, and INVISIBLE
        // counts as not visible.
        if (!isVisible() && visible) {
            mContentView.setVisibility(View.VISIBLE);
        } else if (isVisible() && !visible) {
            mContentView.setVisibility(View.GONE);
        }
    }

    protected static void bindButterKnife(Component component) {
        ButterKnife.bind(component, component.mContentView);
    }

    /**
     * 绑定 Component，如果组件是 Container，可以递归的绑定所有的子 Component
     */
    public void bind(Context context) {
    }

    public void unbind(Context context) {
    }

    public static void bindActivity(Activity activity, Component component) {
        activity.setContentView(component.mContentView);
        component.bind(activity);
    }

    /**
     * 点击事件经 Zeus 代理后设置到内容 View
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mContentView.setOnClickListener(Zeus.newEventDelegate(listener));
    }
}

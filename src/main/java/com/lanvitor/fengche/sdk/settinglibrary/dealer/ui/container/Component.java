/*
 * Base for UI pieces that each own one inflated root view. A constructor inflates the subclass's
 * layoutId() under either a parent ViewGroup or an activity's decor view, without attaching it,
 * and records a context. Subclasses then bind their views with bindButterKnife, while bind and
 * unbind are lifecycle hooks that bindActivity and ComponentContainer call. T is the type the root
 * view is cast to.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;

public abstract class Component<T extends View> {
    public T mContentView;
    public Context mContext;

    @SuppressWarnings("unchecked")
    protected Component(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // layoutId() runs here, inside the superclass constructor and before subclass fields are
        // initialized, so it must return a constant and not read instance state.
        this.mContentView = (T) inflater.inflate(layoutId(), parent, false);
        mContext = parent.getContext();
    }

    protected Component(@NonNull Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The decor view only supplies layout params for inflation; setContentView in bindActivity
        // does the attaching.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        this.mContentView = (T) inflater.inflate(layoutId(), parent, false);
        mContext = activity;
    }

    protected Context getContext() {
        return mContentView.getContext();
    }

    public boolean isVisible() {
        return mContentView.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        if (!isVisible() && visible) {
            mContentView.setVisibility(View.VISIBLE);
        } else if (isVisible() && !visible) {
            mContentView.setVisibility(View.GONE);
        }
    }

    protected abstract int layoutId();

    protected static void bindButterKnife(Component component) {
        ButterKnife.bind(component, component.mContentView);
    }

    public void bind(Context context) {
    }

    public void unbind(Context context) {
    }

    public static void bindActivity(Activity activity, Component model) {
        activity.setContentView(model.mContentView);
        model.bind(activity);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mContentView.setOnClickListener(Zeus.newEventDelegate(onClickListener));
    }
}

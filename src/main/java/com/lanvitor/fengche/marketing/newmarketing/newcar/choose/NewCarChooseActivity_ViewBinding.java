/*
 * Wires the activity's seven @BindView fields to views under a given root and clears them again.
 * The constructor looks up each id under source and casts it. Utils.findRequiredViewAsType throws
 * when a view is missing or has another type, and the message names the field. unbind sets every
 * field and the stored target to null. It can run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class NewCarChooseActivity_ViewBinding<T extends NewCarChooseActivity> implements Unbinder {

    protected T target;

    @UiThread
    public NewCarChooseActivity_ViewBinding(T target, View source) {

        this.target = target;

        target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRvNewCarList = Utils.findRequiredViewAsType(source, R.id.rv_new_car_list, "field 'mRvNewCarList'", RecyclerView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // target doubles as the bound flag, where null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mLayOperationContainer = null;
        target.mEmptyLayout = null;
        target.mSwipe = null;
        target.mRvNewCarList = null;
        target.mBtnSearch = null;
        target.tvConfirm = null;
        target.tvLimit = null;
        this.target = null;
    }
}

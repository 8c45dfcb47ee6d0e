/*
 * Binds the seven @BindView fields of UsedCarChooseActivity to views found by id under a source
 * view, and clears them again on unbind. The constructor stores the target and assigns each field
 * through findRequiredViewAsType, which throws if a view is missing or of another type, so a
 * layout that lacks any of the ids fails at bind time. unbind nulls every field and the target.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.choose;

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

public class UsedCarChooseActivity_ViewBinding<T extends UsedCarChooseActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also marks whether the bindings are still
     * live.
     */
    protected T target;

    @UiThread
    public UsedCarChooseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRvUsedCarList = Utils.findRequiredViewAsType(source, R.id.rv_used_car_list, "field 'mRvUsedCarList'", RecyclerView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayOperationContainer = null;
        target.mEmptyLayout = null;
        target.mSwipe = null;
        target.mRvUsedCarList = null;
        target.mBtnSearch = null;
        target.tvConfirm = null;
        target.tvLimit = null;

        this.target = null;
    }
}

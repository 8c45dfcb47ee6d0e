/*
 * Connects the three view fields of SelectShopActivity to views looked up by id under the given
 * root view, and clears them again later. Each lookup is required, so a missing id or a wrong view
 * type stops binding with an exception. unbind sets every field and the target to null, and a
 * second call then throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class SelectShopActivity_ViewBinding<T extends SelectShopActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectShopActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when this view cannot be found
        // or has the wrong type.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shops_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.shopsLayout = Utils.findRequiredViewAsType(source, R.id.shops_layout, "field 'shopsLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target shows that unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.emptyLayout = null;
        target.mRecyclerView = null;
        target.shopsLayout = null;
        this.target = null;
    }
}

/*
 * Binds the activity's data-details RecyclerView and EmptyLayout fields to views found in a source
 * view, and clears them again in unbind. The constructor throws if either id is missing from the
 * source, and unbind may run only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class GraphicAnalysisDetailActivity_ViewBinding<T extends GraphicAnalysisDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GraphicAnalysisDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvDataDetails = Utils.findRequiredViewAsType(source, R.id.rv_data_details, "field 'mRvDataDetails'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvDataDetails = null;
        target.mEmptyLayout = null;

        this.target = null;
    }
}

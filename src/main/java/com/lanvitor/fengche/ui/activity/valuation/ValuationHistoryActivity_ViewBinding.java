/*
 * Binds ValuationHistoryActivity's three annotated view fields to an inflated layout and clears
 * them again. The constructor looks each one up by id in source, and unbind nulls them and forgets
 * the target, so a second call fails.
 */
package com.lanvitor.fengche.ui.activity.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ValuationHistoryActivity_ViewBinding<T extends ValuationHistoryActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or the view has another class, so the
     * layout must hold the brand text, the list and the empty layout.
     */
    @UiThread
    public ValuationHistoryActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.valuation_history_brand_tv, "field 'mBrandTv'", TextView.class);
        target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.valuation_history_rv, "field 'mHistoryRv'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBrandTv = null;
        target.mHistoryRv = null;
        target.mEmptyLayout = null;

        this.target = null;
    }
}

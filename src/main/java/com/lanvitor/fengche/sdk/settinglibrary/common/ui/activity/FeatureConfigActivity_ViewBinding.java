/*
 * Binds a RecyclerView, a TextView and a LinearLayout from the activity's view tree to the
 * activity's fields, and clears those fields again on unbind. The views must already be in the
 * layout when a constructor runs, because every lookup is required.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

/**
 * 将视图与activity绑定
 */

public class FeatureConfigActivity_ViewBinding implements Unbinder {
    private FeatureConfigActivity target;

    @UiThread
    public FeatureConfigActivity_ViewBinding(FeatureConfigActivity target) {
        // The search starts at the window's decor view, so it covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeatureConfigActivity_ViewBinding(FeatureConfigActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found or if the view is of another type.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_feature, "field 'mRecycleView'", RecyclerView.class);

        target.mSellTv = Utils.findRequiredViewAsType(source, R.id.new_sell_tv, "field 'mSellTv'", TextView.class);
        target.mSellView = Utils.findRequiredViewAsType(source, R.id.new_sell_ll, "field 'mSellView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureConfigActivity target = this.target;
        // A null target marks an unbind that has already run, so a second call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mSellTv = null;
        target.mSellView = null;
    }
}

/*
 * Binds the six views the location picker uses: each id in the given root view is looked up, cast
 * to its field type, and assigned to the activity's field. unbind reverses this by nulling every
 * field and dropping the target, so it can run only once.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class CustomerLocationActivity_ViewBinding<T extends CustomerLocationActivity>
        implements Unbinder {
    protected T target;

    @UiThread
    public CustomerLocationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout,
                "field 'mEmptyLayout'",
                EmptyLayout.class);
        target.mProvinceRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.province_recycler_view, "field 'mProvinceRecyclerView'",
                        RecyclerView.class);
        target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recycler_view,
                "field 'mCityRecyclerView'", RecyclerView.class);
        target.mDistrictRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.district_recycler_view, "field 'mDistrictRecyclerView'",
                        RecyclerView.class);
        target.mSiderBar = Utils.findRequiredViewAsType(source, R.id.siderBar,
                "field 'mSiderBar'", IndexBar.class);
        target.mTipLetter = Utils.findRequiredViewAsType(source, R.id
                        .tipLetter,
                "field 'mTipLetter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mProvinceRecyclerView = null;
        target.mCityRecyclerView = null;
        target.mDistrictRecyclerView = null;
        target.mSiderBar = null;
        target.mTipLetter = null;

        this.target = null;
    }
}

/*
 * Binds the views of a used-car list screen into fields of the given activity, then clears them
 * again. The constructor looks up each view by resource id inside the source view and casts it to
 * the field's type. The unbind method nulls every field the constructor set and then drops the
 * target, so it is meant to run once, after construction.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;

public class UsedCarListActivity_ViewBinding<T extends UsedCarListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UsedCarListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup uses findRequiredViewAsType, which throws and quotes the field name when the
        // id is missing from source. Binding therefore stops at the first missing view, and later
        // fields stay unset.
        target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
        target.mClTopView = Utils.findRequiredViewAsType(source, R.id.cl_car_list_top_view, "field 'mClTopView'", CarListTopView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRvUsedCarList = Utils.findRequiredViewAsType(source, R.id.rv_used_car_list, "field 'mRvUsedCarList'", RecyclerView.class);
        target.mUcBottomFixedView = Utils.findRequiredViewAsType(source, R.id.uc_bottom_fixed_view, "field 'mUcBottomFixedView'", BottomFixedView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds the target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayOperationContainer = null;
        target.mClTopView = null;
        target.mEmptyLayout = null;
        target.mSwipe = null;
        target.mRvUsedCarList = null;
        target.mUcBottomFixedView = null;
        target.mBtnSearch = null;

        // The target is cleared last, which is what makes the check above fire on a repeat call.
        this.target = null;
    }
}

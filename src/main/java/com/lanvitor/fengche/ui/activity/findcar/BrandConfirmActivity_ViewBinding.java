/*
 * Binds the activity's views for ButterKnife. The constructor looks up six views by id in the
 * given root and writes them into the activity's fields, and unbind clears them again. A second
 * unbind throws.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class BrandConfirmActivity_ViewBinding<T extends BrandConfirmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrandConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type.
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.activity_brand_confirm_tip_tv, "field 'mTipTv'", TextView.class);
    target.mConfigRv = Utils.findRequiredViewAsType(source, R.id.activity_brand_confirm_config_rv, "field 'mConfigRv'", RecyclerView.class);
    target.mBrandNumTv = Utils.findRequiredViewAsType(source, R.id.activity_brand_confirm_brand_num_tv, "field 'mBrandNumTv'", TextView.class);
    target.mLookMoreTv = Utils.findRequiredViewAsType(source, R.id.activity_brand_confirm_look_more_tv, "field 'mLookMoreTv'", TextView.class);
    target.mBrandRv = Utils.findRequiredViewAsType(source, R.id.activity_brand_confirm_brand_rv, "field 'mBrandRv'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end marks the binding as spent, so this check fails on any repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTipTv = null;
    target.mConfigRv = null;
    target.mBrandNumTv = null;
    target.mLookMoreTv = null;
    target.mBrandRv = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}

/*
 * Binds the single store info view of a partner-store row into its holder; unbind nulls that field
 * and releases the holder, so a repeated unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.ui.UnionStoreApplyItemView;

public class UnionStorePartnerAdapter$ItemViewHolder_ViewBinding<T extends UnionStorePartnerAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UnionStorePartnerAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout has no view with this id.
    target.mUnionRecommendItemView = Utils.findRequiredViewAsType(source, R.id.uiv_union_store_info, "field 'mUnionRecommendItemView'", UnionStoreApplyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnionRecommendItemView = null;

    this.target = null;
  }
}

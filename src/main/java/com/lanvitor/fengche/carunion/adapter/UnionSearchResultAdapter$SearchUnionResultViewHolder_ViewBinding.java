/*
 * Wires a search-result row's views into its holder: the constructor finds the store info view and
 * the divider and stores them in the holder's fields, and unbind nulls them and drops the holder,
 * so a second call throws.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.ui.UnionStoreApplyItemView;

public class UnionSearchResultAdapter$SearchUnionResultViewHolder_ViewBinding<T extends UnionSearchResultAdapter.SearchUnionResultViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UnionSearchResultAdapter$SearchUnionResultViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw, naming the field, if the row layout has no view with this id.
    target.mUnionItemViewTotalInfo = Utils.findRequiredViewAsType(source, R.id.union_item_view_total_info, "field 'mUnionItemViewTotalInfo'", UnionStoreApplyItemView.class);
    target.mViewHorizonLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'mViewHorizonLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnionItemViewTotalInfo = null;
    target.mViewHorizonLine = null;

    this.target = null;
  }
}

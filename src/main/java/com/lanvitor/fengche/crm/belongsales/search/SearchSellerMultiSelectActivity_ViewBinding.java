/*
 * Binds the three views of SearchSellerMultiSelectActivity from its layout into the activity's
 * fields, and nulls them again on unbind.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SearchSellerMultiSelectActivity_ViewBinding<T extends SearchSellerMultiSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchSellerMultiSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view class fails at bind time,
    // with the quoted field name in the message.
    target.recyclerViewHorizon = Utils.findRequiredViewAsType(source, R.id.recycler_view_horizon, "field 'recyclerViewHorizon'", RecyclerView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.recyclerViewVertical = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewVertical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewHorizon = null;
    target.etSearchInput = null;
    target.recyclerViewVertical = null;

    this.target = null;
  }
}

/*
 * Finds the group row's name, count and drop-arrow views in the inflated item and assigns them to
 * a GroupViewHolder. unbind sets them back to null and throws if called twice.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

// Generated code from Butter Knife. Do not modify!
public class SellerMultiGroupSelectAdapter$GroupViewHolder_ViewBinding<T extends SellerMultiGroupSelectAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SellerMultiGroupSelectAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNumber = null;
    target.ivDrop = null;

    this.target = null;
  }
}

/*
 * Binding that ButterKnife.bind(this) in SellDemandDescView uses to fill its four bound fields
 * from the inflated layout; unbind nulls them and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SellDemandDescView_ViewBinding<T extends SellDemandDescView> implements Unbinder {
  protected T target;

  @UiThread
  public SellDemandDescView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field named in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.sell_demand_desc_title, "field 'title'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.sell_demand_desc_add_btn, "field 'addBtn'", TextView.class);
    target.descList = Utils.findRequiredViewAsType(source, R.id.sell_demand_desc_list, "field 'descList'", RecyclerView.class);
    // emptyView is a plain View, so only its presence is checked.
    target.emptyView = Utils.findRequiredView(source, R.id.sell_demand_empty_layout, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.addBtn = null;
    target.descList = null;
    target.emptyView = null;

    this.target = null;
  }
}

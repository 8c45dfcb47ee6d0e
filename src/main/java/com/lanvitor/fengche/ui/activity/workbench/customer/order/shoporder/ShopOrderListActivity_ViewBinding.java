/*
 * Binds the activity's three annotated views by id when constructed, and nulls those fields again
 * on unbind so the activity no longer holds its views.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ShopOrderListActivity_ViewBinding<T extends ShopOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found there has a
    // different type.
    target.mOrderListItemNumTxt = Utils.findRequiredViewAsType(source, R.id.order_list_item_num_txt, "field 'mOrderListItemNumTxt'", TextView.class);
    target.mFragmentContainerOrderList = Utils.findRequiredViewAsType(source, R.id.fragment_container_order_list, "field 'mFragmentContainerOrderList'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderListItemNumTxt = null;
    target.mFragmentContainerOrderList = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}

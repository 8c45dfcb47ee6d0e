/*
 * Binds the activity's form view and scroll container from a root view, and clears both fields on
 * unbind.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ModifyCustomerInfoActivity_ViewBinding<T extends ModifyCustomerInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyCustomerInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails, naming the field in its message, if the id is missing from the layout or
    // the view has another type.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.modify_customer_info_view, "field 'infoView'", ModifyCustomerInfoView.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.modify_customer_info_scroll_root, "field 'scrollRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoView = null;
    target.scrollRoot = null;

    this.target = null;
  }
}

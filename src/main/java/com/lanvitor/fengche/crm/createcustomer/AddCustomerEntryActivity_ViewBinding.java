/*
 * Wires the entry activity's annotated view fields to the views in an inflated layout and releases
 * them again. The constructor looks up each view by id and type and assigns it straight to the
 * package-visible field; unbind sets those fields and the target back to null.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class AddCustomerEntryActivity_ViewBinding<T extends AddCustomerEntryActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the flag that unbind has already
   * run.
   */
  protected T target;

  @UiThread
  public AddCustomerEntryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here with the quoted field name in the
    // message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.add_customer_phone_number, "field 'phoneNumber'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.add_customer_next, "field 'next'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.add_customer_contact, "field 'contact'", IconTextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.add_customer_store_name, "field 'storeName'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.add_customer_choose_store_layout, "field 'storeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parent = null;
    target.phoneNumber = null;
    target.next = null;
    target.contact = null;
    target.storeName = null;
    target.storeLayout = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}

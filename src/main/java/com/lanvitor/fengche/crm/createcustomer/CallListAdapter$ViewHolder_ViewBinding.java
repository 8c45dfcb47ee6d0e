/*
 * Looks up the name, phone and selection-mark views of one contact row by id and stores them in
 * the holder's fields when constructed; unbind later sets those fields and its own holder
 * reference back to null.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CallListAdapter$ViewHolder_ViewBinding<T extends CallListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CallListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or has another view
    // type, and the quoted field name is used in that error message.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'phoneText'", TextView.class);
    target.selectText = Utils.findRequiredViewAsType(source, R.id.contact_select, "field 'selectText'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.phoneText = null;
    target.selectText = null;

    this.target = null;
  }
}

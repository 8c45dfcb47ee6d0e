/*
 * Binds the four view fields of a contact row holder to views looked up by ID in the row, and
 * clears them on unbind. The constructor looks up each view as required with its expected type, so
 * a missing or mistyped view fails at bind time rather than later. unbind nulls every bound field
 * and then the stored target. Because the target is cleared, a second unbind throws instead of
 * running silently.
 */
package com.lanvitor.fengche.trademarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactChooseActivity$ContactAdapter$ContactHolder_ViewBinding<T extends ContactChooseActivity.ContactAdapter.ContactHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactChooseActivity$ContactAdapter$ContactHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.contactarrow = Utils.findRequiredViewAsType(source, R.id.iv_contact_arrow, "field 'contactarrow'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNumber = null;
    target.rl_container = null;
    target.contactarrow = null;

    this.target = null;
  }
}

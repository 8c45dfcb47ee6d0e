/*
 * Connects a PhoneAdapter row holder to its number text and divider views. The constructor finds
 * both views by id in the row, and unbind() sets them to null again.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class PhoneAdapter$ViewHolder_ViewBinding<T extends PhoneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mTextView'", TextView.class);
    // mLine is a plain View, so it is looked up without a type check. It is still required, and
    // the call throws if the id is missing.
    target.mLine = Utils.findRequiredView(source, R.id.phone_line, "field 'mLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mLine = null;

    this.target = null;
  }
}

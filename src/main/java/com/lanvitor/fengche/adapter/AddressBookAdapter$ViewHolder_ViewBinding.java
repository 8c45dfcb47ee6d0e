/*
 * Connects the row views of an address book list item to the holder's fields. The constructor
 * looks up each of five views by id in the row view and assigns it with a type check, and fails if
 * any view is absent. unbind nulls those same fields so the holder keeps no views.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class AddressBookAdapter$ViewHolder_ViewBinding<T extends AddressBookAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddressBookAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field's description, which appears in the error if the view is
    // missing or of another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.address_book_profile_image, "field 'image'", SimpleDraweeView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.address_book_item, "field 'item'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.address_book_name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.address_book_role, "field 'role'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.address_book_call, "field 'call'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.item = null;
    target.name = null;
    target.role = null;
    target.call = null;

    this.target = null;
  }
}

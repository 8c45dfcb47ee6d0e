/*
 * Connects UnionContactActivity to its layout by finding the contact RecyclerView and the
 * EmptyLayout by id and storing them in the activity's fields. unbind clears both fields and
 * throws if called a second time.
 */
package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class UnionContactActivity_ViewBinding<T extends UnionContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UnionContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view has another type.
    target.mRvContactList = Utils.findRequiredViewAsType(source, R.id.union_contact_list, "field 'mRvContactList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContactList = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}

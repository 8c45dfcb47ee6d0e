/*
 * Connects the four view fields of PrepareItemSelectAdapter.ViewHolder to views in the row layout,
 * and clears them again later. ButterKnife.bind(this, view) in the holder's constructor creates
 * this object, and its constructor looks up each id inside the row view. unbind sets the fields
 * back to null and may run only once.
 */
package com.lanvitor.fengche.adapter.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeLayout;
import com.lanvitor.fengche.R;

public class PrepareItemSelectAdapter$ViewHolder_ViewBinding<T extends PrepareItemSelectAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public PrepareItemSelectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
    target.mPrepareItemName = Utils.findRequiredViewAsType(source, R.id.prepare_item_name, "field 'mPrepareItemName'", TextView.class);
    target.mPrepareItemSelect = Utils.findRequiredViewAsType(source, R.id.prepare_item_select, "field 'mPrepareItemSelect'", ImageView.class);
    target.mSlPrepareItem = Utils.findRequiredViewAsType(source, R.id.sl_prepare_item, "field 'mSlPrepareItem'", FCSwipeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnEdit = null;
    target.mPrepareItemName = null;
    target.mPrepareItemSelect = null;
    target.mSlPrepareItem = null;

    this.target = null;
  }
}

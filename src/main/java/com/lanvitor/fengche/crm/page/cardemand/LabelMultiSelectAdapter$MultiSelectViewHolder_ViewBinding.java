/*
 * Binds a label row's view holder to its layout: the constructor looks up the required checked
 * text view by id and stores it on the holder, and unbind clears that reference again.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public final class LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding implements Unbinder {
  private LabelMultiSelectAdapter.MultiSelectViewHolder target;

  @UiThread
  public LabelMultiSelectAdapter$MultiSelectViewHolder_ViewBinding(
      LabelMultiSelectAdapter.MultiSelectViewHolder target, View source) {
    this.target = target;

    target.mCheckedTv = Utils.findRequiredViewAsType(source, R.id.ctv_item_label, "field 'mCheckedTv'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    LabelMultiSelectAdapter.MultiSelectViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedTv = null;
  }
}

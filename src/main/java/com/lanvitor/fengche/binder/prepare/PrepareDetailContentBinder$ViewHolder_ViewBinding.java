/*
 * Fills the three text fields of a PrepareDetailContentBinder.ViewHolder by looking up views by id
 * in one detail row, and clears them again in unbind. A missing or wrongly typed view fails at
 * construction, and a second unbind throws because the target is already null.
 */
package com.lanvitor.fengche.binder.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class PrepareDetailContentBinder$ViewHolder_ViewBinding<T extends PrepareDetailContentBinder.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public PrepareDetailContentBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvPrepareItemName = Utils.findRequiredViewAsType(source, R.id.tv_prepare_item_name, "field 'mTvPrepareItemName'", TextView.class);
    target.mTvPrepareItemFee = Utils.findRequiredViewAsType(source, R.id.tv_prepare_item_fee, "field 'mTvPrepareItemFee'", TextView.class);
    target.mTvPrepareItemNote = Utils.findRequiredViewAsType(source, R.id.tv_prepare_item_note, "field 'mTvPrepareItemNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPrepareItemName = null;
    target.mTvPrepareItemFee = null;
    target.mTvPrepareItemNote = null;

    // Cleared last so the null check above catches a repeated call.
    this.target = null;
  }
}

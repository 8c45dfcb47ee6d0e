/*
 * Assigns a TitleGridViewHolder's grid field from its item view by id when the binding is built,
 * and sets it back to null in unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.widgets.TitleGridLayout;

public class TitleGridViewHolder_ViewBinding implements Unbinder {
  private TitleGridViewHolder target;

  @UiThread
  public TitleGridViewHolder_ViewBinding(TitleGridViewHolder target, View source) {
    this.target = target;

    // Fails rather than leaving a null field when the id is missing or is not a TitleGridLayout.
    target.mTitleGridLayout = Utils.findRequiredViewAsType(source, R.id.tl_task, "field 'mTitleGridLayout'", TitleGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.mTitleGridLayout = null;
  }
}

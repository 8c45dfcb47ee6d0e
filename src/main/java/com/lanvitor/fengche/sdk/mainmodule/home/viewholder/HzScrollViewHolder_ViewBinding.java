/*
 * Assigns a HzScrollViewHolder's scroll view field from its item view by id when the binding is
 * built, and sets it back to null in unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.widgets.HzScrollView;

public class HzScrollViewHolder_ViewBinding implements Unbinder {
  private HzScrollViewHolder target;

  @UiThread
  public HzScrollViewHolder_ViewBinding(HzScrollViewHolder target, View source) {
    this.target = target;

    // Fails rather than leaving a null field when the id is missing or belongs to another view
    // type.
    target.mHzScrollView = Utils.findRequiredViewAsType(source, R.id.tool_view, "field 'mHzScrollView'", HzScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HzScrollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.mHzScrollView = null;
  }
}

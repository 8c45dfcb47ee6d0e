/*
 * Binds the timeline image, two text views and the divider of a loan progress row to
 * LoanProgressItemBinder.ViewHolder. unbind clears them and the holder reference, and it rejects a
 * second call.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class LoanProgressItemBinder$ViewHolder_ViewBinding<T extends LoanProgressItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanProgressItemBinder$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.iv_line_image = Utils.findRequiredViewAsType(view, R.id.iv_line_image, "field 'iv_line_image'", ImageView.class);
    target.tv_state_info = Utils.findRequiredViewAsType(view, R.id.tv_state_info, "field 'tv_state_info'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // The divider is only required to exist, so it is fetched as a plain View without a type
    // check, matching the View field it fills.
    target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_line_image = null;
    target.tv_state_info = null;
    target.tv_create_time = null;
    target.divider = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}

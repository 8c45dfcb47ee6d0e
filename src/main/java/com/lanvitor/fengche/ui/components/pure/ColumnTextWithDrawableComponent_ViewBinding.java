/*
 * Binds the name and value TextViews of ColumnTextWithDrawableComponent from the inflated layout
 * by id, and clears them on unbind.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class ColumnTextWithDrawableComponent_ViewBinding implements Unbinder {
  private ColumnTextWithDrawableComponent target;

  @UiThread
  public ColumnTextWithDrawableComponent_ViewBinding(ColumnTextWithDrawableComponent target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnTextWithDrawableComponent target = this.target;
    // Unbind can run only once because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvValue = null;

    this.target = null;
  }
}

/*
 * Finds the status row's container and label by id in the source view and assigns them to the
 * holder's fields. unbind nulls both and throws if run a second time, because the first run clears
 * target.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CarStatusAdapter$ViewHolder_ViewBinding<T extends CarStatusAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarStatusAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must be present in the inflated layout with the stated type, or the lookup throws.
    target.ll_CarStatus = Utils.findRequiredViewAsType(source, R.id.ll_carstatus_item, "field 'll_CarStatus'", LinearLayout.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_carstatus_item, "field 'tvCarStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_CarStatus = null;
    target.tvCarStatus = null;

    this.target = null;
  }
}

/*
 * Fills a SpaceShipEmptyLayout's image, message and button fields by looking up each id in source
 * and casting it to the expected view type. unbind later sets those fields to null and drops the
 * target.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpaceShipEmptyLayout_ViewBinding<T extends SpaceShipEmptyLayout> implements Unbinder {
  protected T target;

  @UiThread
  public SpaceShipEmptyLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup's string names the field for the error raised when the id is missing from
    // source.
    target.imgErrorLayout = Utils.findRequiredViewAsType(source, R.id.img_error_layout, "field 'imgErrorLayout'", ImageView.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.tvErrorButton = Utils.findRequiredViewAsType(source, R.id.tv_error_button, "field 'tvErrorButton'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, since the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgErrorLayout = null;
    target.tvErrorText = null;
    target.tvErrorButton = null;

    this.target = null;
  }
}

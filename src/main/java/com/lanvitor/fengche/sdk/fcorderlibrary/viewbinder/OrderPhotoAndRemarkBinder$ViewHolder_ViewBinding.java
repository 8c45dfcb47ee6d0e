/*
 * Finds the four views of the order photo and remark row inside a source view and stores them on
 * the holder's fields, failing at once if any view is missing or has the wrong type. The holder is
 * kept so that unbind can clear those same fields later, and unbind can run only once per binding.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderPhotoAndRemarkBinder$ViewHolder_ViewBinding<T extends OrderPhotoAndRemarkBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderPhotoAndRemarkBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.carPhotoTv = Utils.findRequiredViewAsType(source, R.id.item_order_car_photo_tv, "field 'carPhotoTv'", TextView.class);
    target.carPhotoRl = Utils.findRequiredViewAsType(source, R.id.item_order_car_photo_rl, "field 'carPhotoRl'", RelativeLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.item_order_remark_tv, "field 'remarkTv'", TextView.class);
    target.remarkRl = Utils.findRequiredViewAsType(source, R.id.item_order_remark_rl, "field 'remarkRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target becomes null after the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carPhotoTv = null;
    target.carPhotoRl = null;
    target.remarkTv = null;
    target.remarkRl = null;

    // Dropping the holder reference lets the holder and its views be released even while this
    // binding object is still reachable.
    this.target = null;
  }
}

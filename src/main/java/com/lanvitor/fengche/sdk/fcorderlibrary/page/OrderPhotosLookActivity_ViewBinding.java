/*
 * Binds the photo grid and the empty layout of an OrderPhotosLookActivity by id and nulls both on
 * unbind. Each lookup throws at construction if a view is missing or has another type. The null
 * target check makes a second unbind throw instead of running twice.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderPhotosLookActivity_ViewBinding<T extends OrderPhotosLookActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderPhotosLookActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.activity_order_photos_look_rv, "field 'mPhotoRv'", RecyclerView.class);
    target.mEmpytLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpytLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhotoRv = null;
    target.mEmpytLayout = null;

    this.target = null;
  }
}

package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds OrderPhotosManagerActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class OrderPhotosManagerActivity_ViewBinding<T extends OrderPhotosManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderPhotosManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mOrderPhotoGrid = Utils.findRequiredViewAsType(source, R.id.order_photo_grid, "field 'mOrderPhotoGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderPhotoGrid = null;

    this.target = null;
  }
}

package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

/**
 * Binds FlashCourseFragment's annotated views by id from the given source view and clears them on unbind.
 */
public class FlashCourseFragment_ViewBinding<T extends FlashCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlashCourseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSdvImageCourse = Utils.findRequiredViewAsType(source, R.id.sdv_image_course, "field 'mSdvImageCourse'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvImageCourse = null;

    this.target = null;
  }
}

/*
 * Looks up the four views of a photo cell by id and stores them in the holder's fields; unbind
 * clears those fields and the target, and a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.adapter.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class ValuationEditPhotoAdapter$ViewHolder_ViewBinding<T extends ValuationEditPhotoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ValuationEditPhotoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view or the view is not
    // of the given type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_item_image, "field 'mImage'", SimpleDraweeView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_item_badge, "field 'mBadge'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.photo_manager_progress, "field 'mProgress'", TextView.class);
    target.mFail = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_fail, "field 'mFail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mBadge = null;
    target.mProgress = null;
    target.mFail = null;

    // Clearing the target is what makes a later unbind call throw.
    this.target = null;
  }
}

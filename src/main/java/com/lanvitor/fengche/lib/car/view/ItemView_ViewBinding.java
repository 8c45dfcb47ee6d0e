/*
 * Binds ItemView's six view fields by id within a source view, failing when any id is missing.
 * unbind clears them again, with the target reference serving as the bound flag.
 */
package com.lanvitor.fengche.lib.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.car.R;

public class ItemView_ViewBinding implements Unbinder {
  private ItemView target;

  @UiThread
  public ItemView_ViewBinding(ItemView target) {
    // The view is its own source, so the ids are looked up among the children ItemView inflated
    // into itself.
    this(target, target);
  }

  @UiThread
  public ItemView_ViewBinding(ItemView target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_item_image, "field 'mImage'", ImageView.class);
    target.mIvFail = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_fail, "field 'mIvFail'", ImageView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.photo_manager_progress, "field 'mTvProgress'", TextView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_item_video, "field 'mIvVideo'", ImageView.class);
    target.mIvBadge = Utils.findRequiredViewAsType(source, R.id.photo_manager_viewpager_item_badge, "field 'mIvBadge'", ImageView.class);
    target.mTvPhotoTag = Utils.findRequiredViewAsType(source, R.id.photo_tag_tv, "field 'mTvPhotoTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw at the check above.
    this.target = null;

    target.mImage = null;
    target.mIvFail = null;
    target.mTvProgress = null;
    target.mIvVideo = null;
    target.mIvBadge = null;
    target.mTvPhotoTag = null;
  }
}

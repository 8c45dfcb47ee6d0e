/*
 * Wires an ImageViewerAdapter row's image view and video icon into its holder and can later
 * release them. The constructor looks up each required view by id and type and assigns it to the
 * holder field. unbind clears both fields and the stored target, so a second unbind throws instead
 * of passing silently.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class ImageViewerAdapter$ViewHolder_ViewBinding<T extends ImageViewerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImageViewerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'mImageItem'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageItem = null;
    target.mVideoIcon = null;

    this.target = null;
  }
}

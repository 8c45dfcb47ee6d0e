/*
 * Connects an ImageViewerAdapter.ViewHolder to its item layout. The constructor looks up the image
 * and video-icon views in source by id and stores them in the holder's fields, and unbind clears
 * them again so the holder no longer references those views.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageViewerAdapter$ViewHolder_ViewBinding<T extends ImageViewerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ImageViewerAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mImageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'mImageItem'", SimpleDraweeView.class);
        target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImageItem = null;
        target.mVideoIcon = null;

        this.target = null;
    }
}

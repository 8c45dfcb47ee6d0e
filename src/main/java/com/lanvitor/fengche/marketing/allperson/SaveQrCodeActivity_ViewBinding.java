/*
 * Connects SaveQrCodeActivity's annotated fields and click method to its layout. The constructor
 * looks up five required views and stores them in the activity. It gives both buttons a debounced
 * listener, wrapped by Zeus.newEventDelegate, that forwards to onClickView. unbind clears those
 * fields and listeners and drops the target, so a second call throws.
 */
package com.lanvitor.fengche.marketing.allperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SaveQrCodeActivity_ViewBinding<T extends SaveQrCodeActivity> implements
    Unbinder {

  /**
   * The activity whose fields are filled. It is null after unbind, and unbind checks for that.
   */
  protected T target;

  /**
   * These two views are kept only so unbind can detach their listeners.
   */
  private View copyLinkView;
  private View saveToPhotoView;

  @UiThread
  public SaveQrCodeActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    activity.mSdvLogoQrCode = Utils
        .findRequiredViewAsType(source, R.id.sdv_logo_qr_code, "field 'mSdvLogoQrCode'",
            SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_copy_link, "field 'mBtCopyLink' and method 'onClickView'");
    activity.mBtCopyLink = Utils.castView(view, R.id.bt_copy_link, "field 'mBtCopyLink'", Button.class);
    copyLinkView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled. Both buttons send their clicks to the same onClickView, which tells them apart by
    // id.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClickView(clickedView);
      }
    }));

    view = Utils
        .findRequiredView(source, R.id.bt_save_to_photo, "field 'mBtSaveToPhoto' and method 'onClickView'");
    activity.mBtSaveToPhoto = Utils
        .castView(view, R.id.bt_save_to_photo, "field 'mBtSaveToPhoto'", Button.class);
    saveToPhotoView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClickView(clickedView);
      }
    }));
    activity.mTvBrokerName = Utils
        .findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'",
            TextView.class);
    activity.mTvQrCodeTips = Utils
        .findRequiredViewAsType(source, R.id.tv_qr_code_tips, "field 'mTvQrCodeTips'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulls every bound field, so the activity holds no view references after unbind.
    target.mSdvLogoQrCode = null;
    target.mBtCopyLink = null;
    target.mBtSaveToPhoto = null;
    target.mTvBrokerName = null;
    target.mTvQrCodeTips = null;

    // Replaces each listener with a delegate built from null, then releases the view reference.
    copyLinkView.setOnClickListener(Zeus.newEventDelegate(null));
    copyLinkView = null;
    saveToPhotoView.setOnClickListener(Zeus.newEventDelegate(null));
    saveToPhotoView = null;

    this.target = null;
  }
}

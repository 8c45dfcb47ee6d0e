/*
 * Connects a PhotoManagerView to its inflated layout. It looks up each required child by id into
 * the view's public fields and routes clicks on the modify, close-tip and batch-download views to
 * viewClick. The three clickable views are kept in fields so that unbind can clear their listeners
 * along with the target fields. unbind may run only once.
 */
package com.lanvitor.fengche.lib.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

public class PhotoManagerView_ViewBinding implements Unbinder {
  private PhotoManagerView target;

  private View modifyLicenseTypeView;

  private View closeTipView;

  private View batchDownloadView;

  @UiThread
  public PhotoManagerView_ViewBinding(PhotoManagerView target) {
    // Uses the view itself as the root to search, which is how PhotoManagerView binds in initView.
    this(target, target);
  }

  @UiThread
  public PhotoManagerView_ViewBinding(final PhotoManagerView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of a different type, naming the field
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_manager_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mVideoPart = Utils.findRequiredViewAsType(source, R.id.photo_manager_video_part, "field 'mVideoPart'", LinearLayout.class);
    target.mAddVideo = Utils.findRequiredViewAsType(source, R.id.photo_manager_add_video, "field 'mAddVideo'", ItemView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.photo_manager_title, "field 'mTitle'", TextView.class);
    target.mPhotoTips = Utils.findRequiredViewAsType(source, R.id.photo_manager_tips, "field 'mPhotoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_manager_modify, "field 'mModifyLicenseType' and method 'viewClick'");
    target.mModifyLicenseType = Utils.castView(view, R.id.photo_manager_modify, "field 'mModifyLicenseType'", TextView.class);
    modifyLicenseTypeView = view;
    // Each listener is a DebouncingOnClickListener wrapped by Zeus.newEventDelegate; the debounce
    // drops rapid repeat clicks before viewClick runs.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    }));
    target.modifyPart = Utils.findRequiredViewAsType(source, R.id.photo_modify_part, "field 'modifyPart'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.carlib_tip, "field 'tips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_tip, "field 'close' and method 'viewClick'");
    target.close = Utils.castView(view, R.id.close_tip, "field 'close'", ImageView.class);
    closeTipView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    }));
    // The batch-download view has no field on the target, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.photo_manager_batch_download, "method 'viewClick'");
    batchDownloadView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoManagerView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mVideoPart = null;
    target.mAddVideo = null;
    target.mTitle = null;
    target.mPhotoTips = null;
    target.mModifyLicenseType = null;
    target.modifyPart = null;
    target.tips = null;
    target.close = null;

    // Listeners are replaced with Zeus.newEventDelegate(null) before the references are dropped.
    modifyLicenseTypeView.setOnClickListener(Zeus.newEventDelegate(null));
    modifyLicenseTypeView = null;
    closeTipView.setOnClickListener(Zeus.newEventDelegate(null));
    closeTipView = null;
    batchDownloadView.setOnClickListener(Zeus.newEventDelegate(null));
    batchDownloadView = null;
  }
}

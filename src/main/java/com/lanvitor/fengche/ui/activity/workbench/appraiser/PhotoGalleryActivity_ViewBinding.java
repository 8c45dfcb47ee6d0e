/*
 * Binds PhotoGalleryActivity's pager, counter text and root layout from a source view and wires
 * its delete and back buttons to deleteClick and backClick. Both buttons use debouncing listeners
 * wrapped by Zeus.newEventDelegate; unbind clears the fields and listeners.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class PhotoGalleryActivity_ViewBinding<T extends PhotoGalleryActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can replace the delete button's listener.
   */
  private View deleteVIew;
  private View viewBack;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.gallery_view_pager, "field 'galleryViewPager'", ViewPager.class);
    target.tvPageNo = Utils.findRequiredViewAsType(source, R.id.tv_page_no, "field 'tvPageNo'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'deleteClick'");
    deleteVIew = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.galleryViewPager = null;
    target.tvPageNo = null;
    target.mParent = null;

    // The listener is replaced with a delegate wrapping null rather than set to null directly.
    deleteVIew.setOnClickListener(Zeus.newEventDelegate(null));
    deleteVIew = null;
    viewBack.setOnClickListener(Zeus.newEventDelegate(null));
    viewBack = null;

    this.target = null;
  }
}

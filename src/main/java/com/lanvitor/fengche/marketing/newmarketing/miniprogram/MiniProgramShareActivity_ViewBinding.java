/*
 * Connects MiniProgramShareActivity's annotated fields and click methods to its layout. The
 * constructor looks up each required view in source and assigns it to the target's fields. It
 * wires four click handlers through DebouncingOnClickListener, wrapped by Zeus.newEventDelegate,
 * and keeps each clicked view. unbind uses those kept views to detach the listeners, then clears
 * the target's fields, and can succeed only once per binding.
 */
package com.lanvitor.fengche.marketing.newmarketing.miniprogram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class MiniProgramShareActivity_ViewBinding<T extends MiniProgramShareActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  protected T target;

  private View viewLayErrorContainer;

  private View viewShareToCircleBtn;

  private View viewShareToFriendBtn;

  private View viewSaveToPicturesBtn;

  @UiThread
  public MiniProgramShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_error_container, "field 'mLayErrorContainer' and method 'onClickLayErrorContainer'");
    target.mLayErrorContainer = Utils.castView(view, R.id.lay_error_container, "field 'mLayErrorContainer'", LinearLayout.class);
    viewLayErrorContainer = view;
    // The debouncing listener suppresses a quick second click before it reaches the activity
    // method.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayErrorContainer(v);
      }
    }));
    target.mSdvMiniProgramImg = Utils.findRequiredViewAsType(source, R.id.sdv_mini_program_img, "field 'mSdvMiniProgramImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.lay_share_to_circle_btn, "method 'onClickShareToCircleBtn'");
    viewShareToCircleBtn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareToCircleBtn(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.lay_share_to_friend_btn, "method 'onClickShareToFriendBtn'");
    viewShareToFriendBtn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareToFriendBtn(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.lay_save_to_pictures_btn, "method 'onClickSaveToPicturesBtn'");
    viewSaveToPicturesBtn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveToPicturesBtn(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the null check and the field clearing both act on one
    // reference.
    T target = this.target;
    // A second call fails here, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mLayErrorContainer = null;
    target.mSdvMiniProgramImg = null;

    // Each listener is replaced, so views that outlive the binding no longer call into the
    // activity.
    viewLayErrorContainer.setOnClickListener(Zeus.newEventDelegate(null));
    viewLayErrorContainer = null;
    viewShareToCircleBtn.setOnClickListener(Zeus.newEventDelegate(null));
    viewShareToCircleBtn = null;
    viewShareToFriendBtn.setOnClickListener(Zeus.newEventDelegate(null));
    viewShareToFriendBtn = null;
    viewSaveToPicturesBtn.setOnClickListener(Zeus.newEventDelegate(null));
    viewSaveToPicturesBtn = null;

    // Cleared last, so a repeated unbind is caught by the check above.
    this.target = null;
  }
}

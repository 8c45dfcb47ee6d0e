/*
 * Connects ConfirmCustomerInfoActivity's annotated fields and click handlers to views: the
 * constructor looks up each view by id, stores it on the activity and routes clicks on two of the
 * views to lookCourse and confirm. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

/**
 * Holds the activity and both clickable views so unbind can release them.
 */
public class ConfirmCustomerInfoActivity_ViewBinding implements Unbinder {
  private ConfirmCustomerInfoActivity target;

  private View lookCourseView;

  private View confirmView;

  @UiThread
  public ConfirmCustomerInfoActivity_ViewBinding(ConfirmCustomerInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCustomerInfoActivity_ViewBinding(final ConfirmCustomerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mCustomerInfoIv = Utils.findRequiredViewAsType(source, R.id.customer_info_iv, "field 'mCustomerInfoIv'", ImageView.class);
    target.mCustomerInfoImageSv = Utils.findRequiredViewAsType(source, R.id.customer_info_image_sv, "field 'mCustomerInfoImageSv'", ScrollView.class);
    target.mEmptyLayoutTip1 = Utils.findRequiredViewAsType(source, R.id.customer_info_empty_layout_tip1, "field 'mEmptyLayoutTip1'", TextView.class);
    target.mEmptyLayoutTip2 = Utils.findRequiredViewAsType(source, R.id.customer_info_empty_layout_tip2, "field 'mEmptyLayoutTip2'", TextView.class);
    // The third tip and the confirm button are fetched as plain views first because each is both a
    // field and a click target; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.customer_info_empty_layout_tip3, "field 'mEmptyLayoutTip3' and method 'lookCourse'");
    target.mEmptyLayoutTip3 = Utils.castView(view, R.id.customer_info_empty_layout_tip3, "field 'mEmptyLayoutTip3'", TextView.class);
    lookCourseView = view;
    // DebouncingOnClickListener drops a second click arriving in quick succession, so a fast
    // double tap calls lookCourse once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookCourse();
      }
    }));
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.customer_info_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mWechatEt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mWechatEt'", EditText.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mRemarkEt'", EditText.class);
    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNicknameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mLabelEt = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'mLabelEt'", EditText.class);
    target.mDescEt = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mDescEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.customer_info_confirm_tv, "field 'mConfirmTv' and method 'confirm'");
    target.mConfirmTv = Utils.castView(view, R.id.customer_info_confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmView = view;
    // Same debounced wrapping for the confirm button, so a rapid double tap does not call confirm
    // twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCustomerInfoActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerInfoIv = null;
    target.mCustomerInfoImageSv = null;
    target.mEmptyLayoutTip1 = null;
    target.mEmptyLayoutTip2 = null;
    target.mEmptyLayoutTip3 = null;
    target.mEmptyLayout = null;
    target.mWechatEt = null;
    target.mRemarkEt = null;
    target.mNicknameEt = null;
    target.mPhoneEt = null;
    target.mLabelEt = null;
    target.mDescEt = null;
    target.mConfirmTv = null;
    // The click listeners are replaced with a delegate wrapping null before the view references
    // are dropped.
    lookCourseView.setOnClickListener(Zeus.newEventDelegate(null));
    lookCourseView = null;
    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;
  }
}

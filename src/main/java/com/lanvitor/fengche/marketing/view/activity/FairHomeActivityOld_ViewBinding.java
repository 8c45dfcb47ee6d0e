/*
 * Connects the activity's annotated fields to the views in its layout and wires its two click
 * handlers, then reverses all of it in unbind. The constructor looks up every view under source,
 * and the required lookups throw if a view is missing or has the wrong type. The two clickable
 * views are also kept in fields of their own, so that unbind can replace their listeners. unbind
 * may run only once; target being null marks a cleared binding.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FairHomeActivityOld_ViewBinding<T extends FairHomeActivityOld> implements Unbinder {
  /**
   * Set to null by unbind, which the next unbind call checks to reject a second clear.
   */
  protected T target;

  /**
   * Kept only so that unbind can reset this view's listener after the target's field is cleared.
   */
  private View viewUserGuideRightBtnText;

  private View viewUserContainer;

  @UiThread
  public FairHomeActivityOld_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSvScrollView = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'mSvScrollView'", ScrollView.class);
    target.mLayContentTop = Utils.findRequiredViewAsType(source, R.id.lay_content_top, "field 'mLayContentTop'", RelativeLayout.class);
    target.mTvUserGuideTip = Utils.findRequiredViewAsType(source, R.id.tv_user_guide_tip, "field 'mTvUserGuideTip'", TextView.class);
    // A plain lookup followed by a cast is used because this view needs both a field and a
    // listener. The description string names both, so a failed lookup reports either use.
    view = Utils.findRequiredView(source, R.id.tv_user_guide_right_btn_text, "field 'mTvUserGuideRightBtnText' and method 'onClickUserGuideRightBtn'");
    target.mTvUserGuideRightBtnText = Utils.castView(view, R.id.tv_user_guide_right_btn_text, "field 'mTvUserGuideRightBtnText'", TextView.class);
    viewUserGuideRightBtnText = view;
    // The debouncing listener suppresses rapid repeated taps, is wrapped by Zeus.newEventDelegate,
    // and forwards each accepted click to onClickUserGuideRightBtn.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserGuideRightBtn(v);
      }
    }));
    // The header container is wired the same way as the guide button, forwarding to
    // onClickUserContainer.
    view = Utils.findRequiredView(source, R.id.lay_user_container, "field 'mLayUserContainer' and method 'onClickUserContainer'");
    target.mLayUserContainer = Utils.castView(view, R.id.lay_user_container, "field 'mLayUserContainer'", RelativeLayout.class);
    viewUserContainer = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserContainer(v);
      }
    }));
    target.mLayUserContent = Utils.findRequiredViewAsType(source, R.id.lay_user_content, "field 'mLayUserContent'", LinearLayout.class);
    target.mSdvFairAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_fair_avatar, "field 'mSdvFairAvatar'", SimpleDraweeView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserFairId = Utils.findRequiredViewAsType(source, R.id.tv_user_fair_id, "field 'mTvUserFairId'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    target.mLayUserTypeContainer = Utils.findRequiredViewAsType(source, R.id.lay_user_type_container, "field 'mLayUserTypeContainer'", FrameLayout.class);
    target.mTvSubscriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_subscription_number, "field 'mTvSubscriptionNumber'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.mLayUserCertificationContainer = Utils.findRequiredViewAsType(source, R.id.lay_user_certification_container, "field 'mLayUserCertificationContainer'", FrameLayout.class);
    target.mTvUserNoCertification = Utils.findRequiredViewAsType(source, R.id.tv_user_no_certification, "field 'mTvUserNoCertification'", TextView.class);
    target.mTvUserCertification = Utils.findRequiredViewAsType(source, R.id.tv_user_certification, "field 'mTvUserCertification'", TextView.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHome'", RecyclerView.class);
    target.mRvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'mRvFunction'", RecyclerView.class);
  }

  /**
   * The guard throws on a second call. Fields are nulled, and then both click listeners are
   * swapped for Zeus.newEventDelegate(null). target is cleared last, so the guard catches any
   * later call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mEmptyLayout = null;
    target.mSvScrollView = null;
    target.mLayContentTop = null;
    target.mTvUserGuideTip = null;
    target.mTvUserGuideRightBtnText = null;
    target.mLayUserContainer = null;
    target.mLayUserContent = null;
    target.mSdvFairAvatar = null;
    target.mTvUserName = null;
    target.mTvUserFairId = null;
    target.mIvRightIcon = null;
    target.mLayUserTypeContainer = null;
    target.mTvSubscriptionNumber = null;
    target.mTvServiceNumber = null;
    target.mLayUserCertificationContainer = null;
    target.mTvUserNoCertification = null;
    target.mTvUserCertification = null;
    target.mRvHome = null;
    target.mRvFunction = null;

    // Listeners are reset through the saved views, because the target's own fields for these views
    // are already null at this point.
    viewUserGuideRightBtnText.setOnClickListener(Zeus.newEventDelegate(null));
    viewUserGuideRightBtnText = null;
    viewUserContainer.setOnClickListener(Zeus.newEventDelegate(null));
    viewUserContainer = null;

    this.target = null;
  }
}

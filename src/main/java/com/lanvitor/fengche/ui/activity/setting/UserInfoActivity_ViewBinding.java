/*
 * Wires UserInfoActivity's view fields and click handlers to a view hierarchy, and undoes both in
 * unbind. The constructor looks up each view by id, fills the ten view fields and attaches
 * debounced listeners that forward to the four click methods. The clickable views are kept so that
 * unbind can detach their listeners. unbind nulls the target's fields, the listeners and target,
 * so a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

// Generated code from Butter Knife. Do not modify!
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its nulling marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the gender row's listener; the other three view fields serve
   * the same purpose.
   */
  private View viewGender;

  private View viewWeChat;

  private View viewQQ;

  private View viewAvatar;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view has the wrong
    // type, so the layout must contain every id listed here.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'mPhone'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.user_info_gender, "field 'mGender'", TextView.class);
    target.mWeChat = Utils.findRequiredViewAsType(source, R.id.user_info_wechat, "field 'mWeChat'", TextView.class);
    target.mQQ = Utils.findRequiredViewAsType(source, R.id.user_info_qq, "field 'mQQ'", TextView.class);
    target.mShop = Utils.findRequiredViewAsType(source, R.id.user_info_shop, "field 'mShop'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.user_info_department, "field 'mDepartment'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.user_info_duty, "field 'mPosition'", TextView.class);
    target.mJurisdiction = Utils.findRequiredViewAsType(source, R.id.user_info_jurisdiction, "field 'mJurisdiction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onGenderClick'");
    viewGender = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one it has handled,
    // so a double tap opens only one edit screen or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGenderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onWeChatClick'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onQQClick'");
    viewQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onAvatarClick'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvatarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mName = null;
    target.mPhone = null;
    target.mGender = null;
    target.mWeChat = null;
    target.mQQ = null;
    target.mShop = null;
    target.mDepartment = null;
    target.mPosition = null;
    target.mJurisdiction = null;

    // Detaching the listeners releases their references to target, so the views no longer keep the
    // activity reachable.
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewQQ.setOnClickListener(null);
    viewQQ = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;

    this.target = null;
  }
}

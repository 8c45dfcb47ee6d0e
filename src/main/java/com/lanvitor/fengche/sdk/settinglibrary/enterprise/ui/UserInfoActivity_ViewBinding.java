/*
 * Connects UserInfoActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id, assigns the ten display views to the activity's fields and attaches a
 * click listener, wrapped by Zeus.newEventDelegate, to each of the seven clickable views, each
 * listener calling one activity method. unbind reverses this once: it clears the fields, replaces
 * each listener and drops its own references.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

/**
 * Binding must happen after setContentView, since the lookups search the view tree already in the
 * window.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * Clickable views are held only so unbind can reach them again to replace their listeners.
   */
  private View viewGender;

  private View viewWeChat;

  private View viewQQ;

  private View viewAvatar;

  private View viewChangeAccount;

  private View viewChangePassword;

  private View viewLogout;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, naming the field in the message.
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
    // DebouncingOnClickListener drops rapid repeat taps, so one tap on a row opens only one screen
    // or request.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onWeChatClick'");
    viewWeChat = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeChatClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onQQClick'");
    viewQQ = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onAvatarClick'");
    viewAvatar = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_change_account, "method 'onChangeAccount'");
    viewChangeAccount = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeAccount();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onChangePassword'");
    viewChangePassword = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePassword();
      }
    }));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    viewLogout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // unbind may run only once; a second call fails rather than clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of these views in the activity fails instead of
    // touching a detached layout.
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

    // Each listener is replaced with a delegate built from null, so old click handlers no longer
    // reach the activity.
    viewGender.setOnClickListener(Zeus.newEventDelegate(null));
    viewGender = null;
    viewWeChat.setOnClickListener(Zeus.newEventDelegate(null));
    viewWeChat = null;
    viewQQ.setOnClickListener(Zeus.newEventDelegate(null));
    viewQQ = null;
    viewAvatar.setOnClickListener(Zeus.newEventDelegate(null));
    viewAvatar = null;
    viewChangeAccount.setOnClickListener(Zeus.newEventDelegate(null));
    viewChangeAccount = null;
    viewChangePassword.setOnClickListener(Zeus.newEventDelegate(null));
    viewChangePassword = null;
    viewLogout.setOnClickListener(Zeus.newEventDelegate(null));
    viewLogout = null;
  }
}

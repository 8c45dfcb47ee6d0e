/*
 * Connects LoginActivity to its layout. The constructor stores the agreement checkbox in the
 * activity and gives six views click listeners that call the matching activity methods. It also
 * forwards the password field's editor actions to editPassword. Each view is kept in a field so
 * that unbind can detach its listener later and drop the reference.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.loginlibrary.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can reach the view again and remove its listener.
   */
  private View signInView;

  private View forgetView;

  private View registerView;

  private View signUpView;

  private View userAgreementView;

  private View privacyPolicyView;

  private View passwordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The default root is the window's decor view, so binding has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id or the view is not an AppCompatCheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_user_protocol_imgv, "field 'checkBox'", AppCompatCheckBox.class);
    // Each findRequiredView call fails at bind time when its id is missing from the layout; the
    // quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.login_sign_in, "method 'attemptLogin'");
    signInView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap cannot start two logins. The listener is wrapped by
    // Zeus.newEventDelegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.attemptLogin();
      }
    }));
    view = Utils.findRequiredView(source, R.id.login_forget, "method 'forgetPassWord'");
    forgetView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassWord();
      }
    }));
    view = Utils.findRequiredView(source, R.id.count_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    }));
    view = Utils.findRequiredView(source, R.id.login_sign_up, "method 'goSignUp'");
    signUpView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSignUp();
      }
    }));
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'gotoUserAgreement'");
    userAgreementView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoUserAgreement();
      }
    }));
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'gotoPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoPrivacyPolicy();
      }
    }));
    view = Utils.findRequiredView(source, R.id.login_password, "method 'editPassword'");
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Passes only the action id; the return value decides whether the editor action counts as
        // consumed.
        return target.editPassword(actionId);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Each click listener is replaced with a delegate built from null, so the views no longer call
    // into the activity.
    signInView.setOnClickListener(Zeus.newEventDelegate(null));
    signInView = null;
    forgetView.setOnClickListener(Zeus.newEventDelegate(null));
    forgetView = null;
    registerView.setOnClickListener(Zeus.newEventDelegate(null));
    registerView = null;
    signUpView.setOnClickListener(Zeus.newEventDelegate(null));
    signUpView = null;
    userAgreementView.setOnClickListener(Zeus.newEventDelegate(null));
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(Zeus.newEventDelegate(null));
    privacyPolicyView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView = null;
  }
}

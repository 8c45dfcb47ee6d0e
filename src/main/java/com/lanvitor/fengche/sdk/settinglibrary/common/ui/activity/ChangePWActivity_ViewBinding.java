/*
 * Binds the password screen's three input fields and its save button by id, and routes save clicks
 * to savePassword through a debouncing listener wrapped by Zeus. unbind clears the fields and the
 * button's listener, and it can run only once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class ChangePWActivity_ViewBinding implements Unbinder {
  private ChangePWActivity target;

  private View saveButton;

  @UiThread
  public ChangePWActivity_ViewBinding(ChangePWActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWActivity_ViewBinding(final ChangePWActivity target, View source) {
    this.target = target;

    View view;
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.setting_change_pw_oldPassword, "field 'mOldPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.setting_change_pw_newPassword, "field 'mNewPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.setting_change_pw_confirmPassword, "field 'mConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'savePassword'");
    saveButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePassword();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePWActivity target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;

    // A reference to the button is kept only so its listener can be replaced here.
    saveButton.setOnClickListener(Zeus.newEventDelegate(null));
    saveButton = null;
  }
}

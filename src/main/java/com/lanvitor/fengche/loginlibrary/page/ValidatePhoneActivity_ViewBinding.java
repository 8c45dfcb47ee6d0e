/*
 * Connects ValidatePhoneActivity's phone field and confirm view by resource id. Clicks on the
 * confirm view go to confirm() through a debouncing listener wrapped by Zeus.newEventDelegate.
 * unbind clears both fields and the listener, and it throws if called a second time.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.loginlibrary.R;

public class ValidatePhoneActivity_ViewBinding implements Unbinder {
  private ValidatePhoneActivity target;

  /**
   * Kept so that unbind can replace the confirm view's listener.
   */
  private View viewConfirm;

  /**
   * Looks up views under the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public ValidatePhoneActivity_ViewBinding(ValidatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidatePhoneActivity_ViewBinding(final ValidatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing or the type does not match.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.validate_phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.validate_confirm_tv, "field 'mConfirmTv' and method 'confirm'");
    target.mConfirmTv = Utils.castView(view, R.id.validate_confirm_tv, "field 'mConfirmTv'", TextView.class);
    viewConfirm = view;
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
    ValidatePhoneActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mConfirmTv = null;

    // A delegate built from null replaces the listener, so clicks no longer reach confirm().
    viewConfirm.setOnClickListener(Zeus.newEventDelegate(null));
    viewConfirm = null;
  }
}

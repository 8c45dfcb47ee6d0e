package com.lanvitor.fengche.loginlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.loginlibrary.R;

/**
 * Connects RegisterActivity to its layout. The constructor stores the phone, password and name
 * EditTexts in the activity and makes clicks on confirm_tv call register. unbind clears those
 * fields and detaches the click listener.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View confirmView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so this constructor only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    // findRequiredView fails at bind time when the confirm_tv id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'register'");
    confirmView = view;
    // DebouncingOnClickListener drops repeat clicks until the current one has been dispatched, so
    // one quick double tap cannot submit twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mPasswordEt = null;
    target.mNameEt = null;

    // Replaces the click listener with a delegate built from null so the button no longer calls
    // back into the activity.
    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;
  }
}

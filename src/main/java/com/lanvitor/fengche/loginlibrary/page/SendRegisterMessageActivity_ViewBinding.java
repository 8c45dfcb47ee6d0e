/*
 * Connects SendRegisterMessageActivity's four views to its fields by resource id. It routes clicks
 * on the count-down and submit views to countDown and submitValidateCode, using debouncing
 * listeners wrapped by Zeus.newEventDelegate. unbind undoes this by clearing the fields, replacing
 * both listeners and dropping the stored views. A second unbind throws.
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

public class SendRegisterMessageActivity_ViewBinding implements Unbinder {
  private SendRegisterMessageActivity target;

  /**
   * The clickable views are kept so that unbind can replace their listeners later.
   */
  private View viewCountDown;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public SendRegisterMessageActivity_ViewBinding(SendRegisterMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRegisterMessageActivity_ViewBinding(final SendRegisterMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // The ButterKnife helpers throw with the quoted field name if the id is missing or the view
    // has the wrong type.
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.send_message_tip_tv, "field 'mTipTv'", TextView.class);
    target.mValidateCodeEt = Utils.findRequiredViewAsType(source, R.id.validate_code_et, "field 'mValidateCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.count_down_tv, "field 'mCountDownTv' and method 'countDown'");
    target.mCountDownTv = Utils.castView(view, R.id.count_down_tv, "field 'mCountDownTv'", TextView.class);
    viewCountDown = view;
    // The debouncing listener drops rapid repeat clicks before they reach countDown.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countDown();
      }
    }));
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'submitValidateCode'");
    target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitValidateCode();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRegisterMessageActivity target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTv = null;
    target.mValidateCodeEt = null;
    target.mCountDownTv = null;
    target.mSubmitTv = null;

    // The click listener is swapped for a delegate built from null, so the view no longer calls
    // into the activity.
    viewCountDown.setOnClickListener(Zeus.newEventDelegate(null));
    viewCountDown = null;
    viewSubmit.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubmit = null;
  }
}

/*
 * Binds a ClearEditTextView's input, clear icon and clear container from a source view into the
 * target's fields, and routes clicks on the container to the target's onClick(). The click goes
 * through a DebouncingOnClickListener wrapped by Zeus.newEventDelegate. unbind() nulls the fields
 * and swaps the container's listener, and a second call throws.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;

public class ClearEditTextView_ViewBinding<T extends ClearEditTextView> implements Unbinder {
  /**
   * Kept apart from target.rlClear so unbind() can still reach the container's listener after the
   * target's fields are nulled.
   */
  private View rlClearView;

  protected T target;

  @UiThread
  public ClearEditTextView_ViewBinding(final T target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    View view;
    // One lookup serves both the field and the click binding; a missing view fails with a message
    // naming both uses.
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    // The debouncing base class drops rapid repeat clicks, so onClick() is not fired several times
    // by one burst of taps.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etInput = null;
    target.ivClear = null;
    target.rlClear = null;

    rlClearView.setOnClickListener(Zeus.newEventDelegate(null));
    rlClearView = null;

    this.target = null;
  }
}

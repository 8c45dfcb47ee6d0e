/*
 * Connects the close and confirm views of ScanLoginConfirmActivity to its close() and confirm()
 * methods through debouncing click listeners wrapped by newEventDelegate. unbind drops the
 * listeners and the view and target references. It must follow the constructor, and a second call
 * throws.
 */
package com.lanvitor.fengche.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class ScanLoginConfirmActivity_ViewBinding<T extends ScanLoginConfirmActivity> implements Unbinder {
  @UiThread
  public ScanLoginConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout; the string names the bound
    // method in that error.
    closeView = Utils.findRequiredView(source, R.id.close_tv, "method 'close'");
    closeView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    }));
    confirmView = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirm'");
    // The debouncing listener ignores a rapid second tap, so one quick double tap does not queue
    // two scan-login requests.
    confirmView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is replaced with a delegate built from null rather than cleared with
    // setOnClickListener(null).
    closeView.setOnClickListener(Zeus.newEventDelegate(null));
    closeView = null;

    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;

    this.target = null;
  }

  protected T target;

  private View closeView;

  private View confirmView;
}

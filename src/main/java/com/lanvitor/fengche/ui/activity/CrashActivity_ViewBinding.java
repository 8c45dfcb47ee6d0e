/*
 * Wires CrashActivity's views. The constructor fills mInfo and attaches a click listener to the
 * restart view that calls restart(). unbind() clears the field and the listener, then nulls the
 * target so that a second unbind() fails.
 */
package com.lanvitor.fengche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CrashActivity_ViewBinding<T extends CrashActivity> implements Unbinder {
  protected T target;

    private View restartButton;

  @UiThread
  public CrashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both ids are required: the description string is what ButterKnife reports if source lacks
    // the view, so the layout must contain each id.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.crash_info_more, "field 'mInfo'", TextView.class);
      restartButton =
        Utils.findRequiredView(source, R.id.crash_info_restart, "method 'restart'");
      restartButton.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.restart();
      }
    }));
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInfo = null;

      restartButton.setOnClickListener(Zeus.newEventDelegate(null));
      restartButton = null;

    this.target = null;
  }
}

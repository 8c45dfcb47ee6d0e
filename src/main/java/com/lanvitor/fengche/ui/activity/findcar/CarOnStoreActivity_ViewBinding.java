/*
 * Connects CarOnStoreActivity's four view fields to views found under the given source view and
 * sends taps on the confirm button to onStore. Each lookup is required, so Utils throws if an id
 * is missing or the view has a different type. The click listener is a DebouncingOnClickListener
 * passed through Zeus.newEventDelegate. unbind clears all four fields and the listener, and throws
 * on a second call because target is already null.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class CarOnStoreActivity_ViewBinding<T extends CarOnStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still reach the button after target.btnSure has been set to null.
   */
  private View btnSureView;

  @UiThread
  public CarOnStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler; the description names both so
    // that a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onStore'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStore();
      }
    }));
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.recyclerView = null;
    target.btnSure = null;
    target.mContent = null;

    // The listener is replaced with a delegate built from null instead of being removed directly.
    btnSureView.setOnClickListener(Zeus.newEventDelegate(null));
    btnSureView = null;

    this.target = null;
  }
}

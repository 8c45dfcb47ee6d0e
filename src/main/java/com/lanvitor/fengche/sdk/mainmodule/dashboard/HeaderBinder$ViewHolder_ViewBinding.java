/*
 * Attaches HeaderBinder.ViewHolder's text view to its layout on the UI thread and detaches it
 * again in unbind. Each instance serves one holder and supports exactly one unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class HeaderBinder$ViewHolder_ViewBinding implements Unbinder {
  private HeaderBinder.ViewHolder target;

  @UiThread
  public HeaderBinder$ViewHolder_ViewBinding(HeaderBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no workbench_text view, or if that view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.workbench_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderBinder.ViewHolder target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}

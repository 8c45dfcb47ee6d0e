/*
 * Connects ForgetPasswordActivity to its layout. The constructors look up the h5_webview view in
 * the given root, or in the window's decor view, and store it in the activity's field. unbind
 * clears that field again.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.loginlibrary.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a WebView.
    target.mH5WebView = Utils.findRequiredViewAsType(source, R.id.h5_webview, "field 'mH5WebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mH5WebView = null;
  }
}

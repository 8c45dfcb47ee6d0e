/*
 * Binds ToolsActivity's EmptyLayout and WebView fields from the given view by id, and throws if
 * either view is missing or has the wrong type. unbind clears both fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ToolsActivity_ViewBinding<T extends ToolsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToolsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mToolWebView = Utils.findRequiredViewAsType(source, R.id.tool_webview, "field 'mToolWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mToolWebView = null;

    this.target = null;
  }
}

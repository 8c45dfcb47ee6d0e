/*
 * Connects MainActivity's tab host to its layout. The constructor finds the required view
 * android.R.id.tabhost in the source view and stores it in mTabHost, and fails if the view is
 * missing or has the wrong type. unbind clears the field and the target, and throws if it is
 * called a second time.
 */
package com.lanvitor.fengche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.widget.FragmentTabHostLoss;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHostLoss.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}

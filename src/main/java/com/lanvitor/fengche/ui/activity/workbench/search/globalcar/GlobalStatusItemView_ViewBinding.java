/*
 * Assigns GlobalStatusItemView's title and number fields from a view hierarchy, failing if either
 * id is missing or names another view class. unbind clears both fields once.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class GlobalStatusItemView_ViewBinding<T extends GlobalStatusItemView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalStatusItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tc_status_num, "field 'tvNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvNum = null;

    this.target = null;
  }
}

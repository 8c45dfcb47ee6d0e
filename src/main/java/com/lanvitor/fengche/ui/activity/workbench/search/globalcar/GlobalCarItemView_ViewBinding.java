package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds GlobalCarItemView's annotated views by id from the given source view and clears them on unbind.
 */
public class GlobalCarItemView_ViewBinding<T extends GlobalCarItemView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalCarItemView_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tc_item_num, "field 'tvItemNum'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemNum = null;
    target.tvItemTitle = null;
    target.viewLine = null;

    this.target = null;
  }
}

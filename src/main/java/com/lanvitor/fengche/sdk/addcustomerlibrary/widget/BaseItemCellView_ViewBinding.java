/*
 * Binds a BaseItemCellView's title text, switcher and right text fields by looking each up by id
 * in a source view, and clears them on unbind.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

public class BaseItemCellView_ViewBinding implements Unbinder {
  private BaseItemCellView target;

  @UiThread
  public BaseItemCellView_ViewBinding(BaseItemCellView target) {
    // Uses the row itself as the view to search.
    this(target, target);
  }

  @UiThread
  public BaseItemCellView_ViewBinding(BaseItemCellView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", IOSSwitcher.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    BaseItemCellView target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSwitcher = null;
    target.mTvRight = null;
  }
}

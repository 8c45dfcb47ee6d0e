/*
 * ButterKnife binding for BaseItemCellView: the constructor looks up the three child views by id
 * and writes them into the row's package-visible fields, and unbind clears them again. A lookup
 * fails if a view is missing or has another type.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

public class BaseItemCellView_ViewBinding<T extends BaseItemCellView> implements Unbinder {
  protected T target;

  @UiThread
  public BaseItemCellView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", IOSSwitcher.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mSwitcher = null;
    target.mTvRight = null;

    this.target = null;
  }
}

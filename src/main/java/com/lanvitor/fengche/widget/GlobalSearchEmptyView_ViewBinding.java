/*
 * ButterKnife binding for GlobalSearchEmptyView. The constructor fills the image and text fields
 * from the source view and fails if either id is missing or of the wrong type; unbind clears both
 * fields and the target.
 */
package com.lanvitor.fengche.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class GlobalSearchEmptyView_ViewBinding<T extends GlobalSearchEmptyView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalSearchEmptyView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTypeEmpty = Utils.findRequiredViewAsType(source, R.id.iv_type_empty, "field 'ivTypeEmpty'", ImageView.class);
    target.tvSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tvSearchRecord'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, which is why the view sets its unbinder to null after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTypeEmpty = null;
    target.tvSearchRecord = null;

    this.target = null;
  }
}

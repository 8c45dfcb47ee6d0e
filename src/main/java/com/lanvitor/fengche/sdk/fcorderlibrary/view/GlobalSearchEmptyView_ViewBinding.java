/*
 * ButterKnife binding that fills the image and text fields of a GlobalSearchEmptyView from its
 * inflated layout and clears them again on unbind.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class GlobalSearchEmptyView_ViewBinding<T extends GlobalSearchEmptyView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalSearchEmptyView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.ivTypeEmpty = Utils.findRequiredViewAsType(source, R.id.iv_type_empty, "field 'ivTypeEmpty'", ImageView.class);
    target.tvSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tvSearchRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTypeEmpty = null;
    target.tvSearchRecord = null;

    this.target = null;
  }
}

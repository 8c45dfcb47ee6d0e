/*
 * Connects the footer holder's version text view to the inflated row view and detaches it again,
 * so the holder's field is filled in the constructor and emptied by a single later call to unbind.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.FooterViewHolder target;

  @UiThread
  public SettingAdapter$FooterViewHolder_ViewBinding(SettingAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingAdapter.FooterViewHolder target = this.target;
    // A second unbind throws here instead of passing silently, because the first call already set
    // the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
  }
}

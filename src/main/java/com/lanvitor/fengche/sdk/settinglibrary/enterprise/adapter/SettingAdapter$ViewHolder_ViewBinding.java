/*
 * Fills all eight view fields of a SettingAdapter.ViewHolder from the row's layout on the UI
 * thread and clears them on unbind. unbind can be called only once: the target reference is
 * dropped first, so any later call hits the already-cleared check.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.ViewHolder target;

  @UiThread
  public SettingAdapter$ViewHolder_ViewBinding(SettingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_setting_item, "field 'mItem'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_item_icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_setting_item_name, "field 'mName'", TextView.class);
    target.mExtra = Utils.findRequiredViewAsType(source, R.id.tv_setting_item_extra, "field 'mExtra'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    // The margin and divider are held as plain Views, so they are found without a type check,
    // unlike the typed lookups around them.
    target.mMarginView = Utils.findRequiredView(source, R.id.view_margin_top, "field 'mMarginView'");
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.bage_feature_item, "field 'mBadge'", FCBadgeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.ViewHolder target = this.target;
    // Throws rather than repeating the work, since every field has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem = null;
    target.mIcon = null;
    target.mName = null;
    target.mExtra = null;
    target.mArrow = null;
    target.mMarginView = null;
    target.mLine = null;
    target.mBadge = null;
  }
}

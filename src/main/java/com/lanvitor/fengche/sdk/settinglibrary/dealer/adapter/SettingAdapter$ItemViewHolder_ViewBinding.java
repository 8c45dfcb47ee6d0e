/*
 * Binds the seven views of a settings row to the item holder's fields in the constructor and sets
 * them back to null in unbind. Five views are fetched with a type check. The margin and divider
 * views are fetched as plain View, since the adapter only toggles their visibility. unbind may be
 * called once: it clears its target reference first, so any repeat call fails.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.ItemViewHolder target;

  @UiThread
  public SettingAdapter$ItemViewHolder_ViewBinding(SettingAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_setting_item, "field 'mItem'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_item_icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_setting_item_name, "field 'mName'", TextView.class);
    target.mExtra = Utils.findRequiredViewAsType(source, R.id.tv_setting_item_extra, "field 'mExtra'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    // These two lookups use findRequiredView, which does no type cast, to match fields declared as
    // plain View.
    target.mMarginView = Utils.findRequiredView(source, R.id.view_margin_top, "field 'mMarginView'");
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before the fields are cleared makes a repeated unbind hit the
    // check above instead of clearing the fields twice.
    this.target = null;

    target.mItem = null;
    target.mIcon = null;
    target.mName = null;
    target.mExtra = null;
    target.mArrow = null;
    target.mMarginView = null;
    target.mLine = null;
  }
}

/*
 * Binds the three views of a grid cell into DashboardGridAdapter.ViewHolder fields by id. Each
 * lookup fails at construction if the view is missing or has another type. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.R;

public class DashboardGridAdapter$ViewHolder_ViewBinding<T extends DashboardGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DashboardGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field being bound; ButterKnife uses it in the error message when the
    // lookup fails.
    target.iv = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_grid_img, "field 'iv'", SimpleDraweeView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_grid_text, "field 'tv'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.dashboard_tab_indicator_badge, "field 'badge'", FCBadgeTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tv = null;
    target.badge = null;

    this.target = null;
  }
}

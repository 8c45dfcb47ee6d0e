/*
 * Fills the image, label and badge fields of a grid cell holder from a cell view, and nulls them
 * on unbind. Each lookup is required, so a layout missing any of the three ids fails at binding
 * time. unbind can run only once: it drops the holder reference first, and a repeat call throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.sdk.mainmodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.sdk.mainmodule.R;

public class DashboardGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardGridAdapter.ViewHolder target;

  @UiThread
  public DashboardGridAdapter$ViewHolder_ViewBinding(DashboardGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_grid_img, "field 'iv'", SimpleDraweeView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_grid_text, "field 'tv'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.dashboard_tab_indicator_badge, "field 'badge'", FCBadgeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.badge = null;
  }
}

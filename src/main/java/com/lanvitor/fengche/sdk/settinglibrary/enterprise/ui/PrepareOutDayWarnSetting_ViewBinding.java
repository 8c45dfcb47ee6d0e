/*
 * Binds PrepareOutDayWarnSetting's text view and row, and sends clicks on the row to goSubSetting.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set. The click handler is a debouncing listener wrapped by Zeus.newEventDelegate. unbind nulls
 * the fields, replaces the row's listener and can run only once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class PrepareOutDayWarnSetting_ViewBinding implements Unbinder {
  private PrepareOutDayWarnSetting target;

  /**
   * The clicked row is kept so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View outDayLlView;

  @UiThread
  public PrepareOutDayWarnSetting_ViewBinding(PrepareOutDayWarnSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareOutDayWarnSetting_ViewBinding(final PrepareOutDayWarnSetting target, View source) {
    this.target = target;

    View view;
    target.mOutDayTv = Utils.findRequiredViewAsType(source, R.id.prepare_out_day_tv, "field 'mOutDayTv'", TextView.class);
    // A single lookup serves both the field and the click handler, so a missing row fails here and
    // names both.
    view = Utils.findRequiredView(source, R.id.prepare_out_day_ll, "field 'mOutDayLl' and method 'goSubSetting'");
    target.mOutDayLl = Utils.castView(view, R.id.prepare_out_day_ll, "field 'mOutDayLl'", LinearLayout.class);
    outDayLlView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goSubSetting();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareOutDayWarnSetting target = this.target;
    // A second unbind call throws instead of touching a view reference that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutDayTv = null;
    target.mOutDayLl = null;

    // Replaces the row's listener with a delegate made from null, then drops the reference to the
    // row.
    outDayLlView.setOnClickListener(Zeus.newEventDelegate(null));
    outDayLlView = null;
  }
}

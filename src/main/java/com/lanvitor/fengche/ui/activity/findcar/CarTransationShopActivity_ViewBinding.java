/*
 * Binds CarTransationShopActivity's shop name TextView and ToggleButton, and sends debounced
 * clicks on the rl_switch_shop row, wrapped by Zeus.newEventDelegate, to goSelectShop. unbind
 * nulls both fields and replaces the row's listener; calling it again throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CarTransationShopActivity_ViewBinding<T extends CarTransationShopActivity> implements Unbinder {
  protected T target;

  private View shopSwitchView;

  @UiThread
  public CarTransationShopActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    View view;
    // Both views are required, so binding fails when either id is missing from the layout.
    activity.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_switch_shop_name, "field 'mTvShopName'", TextView.class);
    activity.mTbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_switch, "field 'mTbSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_shop, "method 'goSelectShop'");
    shopSwitchView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.goSelectShop();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTvShopName = null;
    target.mTbSwitch = null;

    // The listener is replaced through the same wrapper with null, so the row no longer calls into
    // the activity.
    shopSwitchView.setOnClickListener(Zeus.newEventDelegate(null));
    shopSwitchView = null;

    this.target = null;
  }
}

/*
 * ButterKnife binder for CarGivePricePage. The constructor looks up the page's required views by
 * id and type and stores them in its fields, and unbind clears them again.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public final class CarGivePricePage_ViewBinding implements Unbinder {
  private CarGivePricePage target;

  @UiThread
  public CarGivePricePage_ViewBinding(CarGivePricePage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or has another
    // type; the quoted field name goes into that message.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarGivePricePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.container = null;
  }
}

/*
 * Looks up the buy-demand tab's three section views by id and assigns them to its fields, and
 * unbind clears them again. unbind nulls target last, so a second call throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.page.intentioncar.CustomerCarIntentionView;

public class CustomerBuyDemandTab_ViewBinding<T extends CustomerBuyDemandTab> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerBuyDemandTab_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // section class.
    target.newCarSession = Utils.findRequiredViewAsType(source, R.id.tab_buy_car_new_car, "field 'newCarSession'", CustomerNewCarBuyDemandView.class);
    target.buyCarSession = Utils.findRequiredViewAsType(source, R.id.tab_buy_car_session, "field 'buyCarSession'", CustomerInfoBuyCarView.class);
    target.carIntentionSession = Utils.findRequiredViewAsType(source, R.id.tab_car_intention_session, "field 'carIntentionSession'", CustomerCarIntentionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newCarSession = null;
    target.buyCarSession = null;
    target.carIntentionSession = null;

    this.target = null;
  }
}

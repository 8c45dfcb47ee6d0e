/*
 * Binds CustomerSellDemandTab's fields to views found by id in the source view, and routes clicks
 * on the two empty-view buttons to the tab's addSellCarDemand and addEvaluate. Each listener is
 * wrapped by Zeus.newEventDelegate. The buttons are also kept in private fields so unbind can
 * replace their listeners after clearing the tab's five view fields; a second unbind throws.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CustomerSellDemandTab_ViewBinding<T extends CustomerSellDemandTab> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can still reach the button after the tab's own field has been cleared.
   */
  private View sellCarDemandButton;

  private View evaluateButton;

  @UiThread
  public CustomerSellDemandTab_ViewBinding(T target, View source) {
    this.target = target;

    target.descList = Utils.findRequiredViewAsType(source, R.id.customer_sell_demand_desc_list, "field 'descList'", SellDemandDescView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tab_sell_car_demand_empty_view, "field 'emptyView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_view_add_sell_car_demand, "field 'addSellCarDemand' and method 'addSellCarDemand'");
    target.addSellCarDemand = view;
    sellCarDemandButton = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap
    // triggers the add only once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSellCarDemand();
      }
    }));
    view = Utils.findRequiredView(source, R.id.empty_view_add_evaluate, "field 'addEvaluate' and method 'addEvaluate'");
    target.addEvaluate = view;
    evaluateButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEvaluate();
      }
    }));
    // A view missing from the layout makes findRequiredViewAsType throw, naming the field in the
    // message.
    target.evaluatedCarList = Utils.findRequiredViewAsType(source, R.id.customer_evaluated_car_list, "field 'evaluatedCarList'", CustomerEvaluatedCarsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.descList = null;
    target.emptyView = null;
    target.addSellCarDemand = null;
    target.addEvaluate = null;
    target.evaluatedCarList = null;

    // The listener is replaced with a delegate built from null, detaching the tab's methods from
    // the button.
    sellCarDemandButton.setOnClickListener(Zeus.newEventDelegate(null));
    sellCarDemandButton = null;
    evaluateButton.setOnClickListener(Zeus.newEventDelegate(null));
    evaluateButton = null;

    this.target = null;
  }
}

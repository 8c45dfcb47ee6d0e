/*
 * Connects the activity's fields and its submit button to the layout: the constructor looks up
 * both demand views and routes submit clicks through a debouncing listener to onClickSaveBtn, and
 * unbind clears them again.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crmibrary.R;

public class ModifyBuyCarDemandActivity_ViewBinding<T extends ModifyBuyCarDemandActivity> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public ModifyBuyCarDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_view, "field 'contentView'", BuyCarDemandEditView.class);
    target.mModifySoldCarDemandView = Utils.findRequiredViewAsType(source, R.id.modify_sold_car_demand_view, "field 'mModifySoldCarDemandView'", SoldCarDemandView.class);
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSaveBtn'");
    // The click listener is wrapped in an event delegate before being installed; unbind installs a
    // delegate around null in its place.
    submitView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveBtn();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentView = null;
    target.mModifySoldCarDemandView = null;

    submitView.setOnClickListener(Zeus.newEventDelegate(null));
    submitView = null;

    this.target = null;
  }
}

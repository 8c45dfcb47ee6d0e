/*
 * Binds CustomerInfoBuyCarView's six view fields by id when constructed and nulls them on unbind.
 * The adapter, customerId and other plain fields are left untouched.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowLayout;

public class CustomerInfoBuyCarView_ViewBinding<T extends CustomerInfoBuyCarView>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if source lacks the id or, for the typed lookups, if the view has another
   * class. demandInfoView is kept as a plain View, since only its visibility is changed.
   */
  @UiThread
  public CustomerInfoBuyCarView_ViewBinding(T target, View source) {
    this.target = target;

    target.demandModifyBtn = Utils.findRequiredViewAsType(source, R.id.customer_info_demand_buy_modify, "field 'demandModifyBtn'", TextView.class);
    target.demandLabels = Utils.findRequiredViewAsType(source, R.id.customer_info_demand_labels, "field 'demandLabels'", FlowLayout.class);
    target.demandInfoView = Utils.findRequiredView(source, R.id.customer_info_demand_intention_cars, "field 'demandInfoView'");
    target.demandCarList = Utils.findRequiredViewAsType(source, R.id.customer_info_buy_car_demand_car_list, "field 'demandCarList'", RecyclerView.class);
    target.carListMore = Utils.findRequiredViewAsType(source, R.id.customer_info_buy_car_demand_car_list_more, "field 'carListMore'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.customer_info_demand_empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null after clearing the fields.
    // Clearing drops this binding's references to the child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.demandModifyBtn = null;
    target.demandLabels = null;
    target.demandInfoView = null;
    target.demandCarList = null;
    target.carListMore = null;
    target.emptyText = null;

    this.target = null;
  }
}

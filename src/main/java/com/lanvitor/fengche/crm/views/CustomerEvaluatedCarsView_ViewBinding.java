/*
 * Binds CustomerEvaluatedCarsView's four view fields to children of the inflated layout by id, and
 * clears them again on unbind.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CustomerEvaluatedCarsView_ViewBinding<T extends CustomerEvaluatedCarsView>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or, for the typed lookups, if the view has
   * the wrong class. emptyLayout is kept as a plain View.
   */
  @UiThread
  public CustomerEvaluatedCarsView_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.evaluated_cars_title, "field 'title'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_evaluate_car_btn, "field 'addBtn'", TextView.class);
    target.carList = Utils.findRequiredViewAsType(source, R.id.evaluated_car_list, "field 'carList'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.evaluated_car_empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.addBtn = null;
    target.carList = null;
    target.emptyLayout = null;

    this.target = null;
  }
}

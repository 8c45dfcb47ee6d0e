/*
 * Looks up the six views of an intention-car row (image, action button, name, date, mileage and
 * price) in the given source view and assigns them to the matching ParentVH fields. Each lookup is
 * required, so a layout lacking one of those ids, or holding the wrong view type there, fails at
 * construction. unbind clears every field and drops the target reference.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class ExpandRecyclerAdapter$ParentVH_ViewBinding<T extends ExpandRecyclerAdapter.ParentVH> implements Unbinder {
  protected T target;

  @UiThread
  public ExpandRecyclerAdapter$ParentVH_ViewBinding(T target, View source) {
    this.target = target;

    target.carImage = Utils.findRequiredViewAsType(source, R.id.item_intention_car_image, "field 'carImage'", SimpleDraweeView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.item_intention_car_action_btn, "field 'actionBtn'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_intention_car_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_intention_car_date, "field 'date'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.item_intention_car_mileage, "field 'mileage'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_intention_car_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding cannot be reused; calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImage = null;
    target.actionBtn = null;
    target.name = null;
    target.date = null;
    target.mileage = null;
    target.price = null;

    this.target = null;
  }
}

/*
 * Connects the row views of an IntentionCarAdapter.ItemVH to its fields. The constructor looks up
 * each view in the row by id, casts it to the field's type and assigns it; unbind sets the fields
 * back to null. This is the class ButterKnife.bind(this, itemView) uses for ItemVH, so each id
 * here must exist in the row layout with a matching view type.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.crmibrary.R;

public class IntentionCarAdapter$ItemVH_ViewBinding<T extends IntentionCarAdapter.ItemVH> implements Unbinder {
  protected T target;

  @UiThread
  public IntentionCarAdapter$ItemVH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field in its message, if the id is
    // absent or the view has another type.
    target.carImage = Utils.findRequiredViewAsType(source, R.id.item_intention_car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carState = Utils.findRequiredViewAsType(source, R.id.item_intention_car_state, "field 'carState'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.item_intention_car_action_btn, "field 'actionBtn'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_intention_car_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_intention_car_date, "field 'date'", TextView.class);
    target.mileageText = Utils.findRequiredViewAsType(source, R.id.item_intention_car_mileage, "field 'mileageText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.item_intention_car_price, "field 'priceText'", TextView.class);
    target.noteList = Utils.findRequiredViewAsType(source, R.id.item_intention_car_note_list, "field 'noteList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImage = null;
    target.carState = null;
    target.actionBtn = null;
    target.name = null;
    target.date = null;
    target.mileageText = null;
    target.priceText = null;
    target.noteList = null;

    // Clearing target marks the bindings as released.
    this.target = null;
  }
}

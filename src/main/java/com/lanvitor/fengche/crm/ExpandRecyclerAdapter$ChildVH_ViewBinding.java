/*
 * Assigns a ChildVH's name, date and message TextViews from the note row view.
 * Utils.findRequiredViewAsType fails if an id is missing or holds another view type. unbind nulls
 * those fields and the target. A second unbind throws IllegalStateException, so it must be called
 * exactly once.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ExpandRecyclerAdapter$ChildVH_ViewBinding<T extends ExpandRecyclerAdapter.ChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public ExpandRecyclerAdapter$ChildVH_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_intention_car_note_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_intention_car_note_date, "field 'date'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.item_intention_car_note_message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.date = null;
    target.message = null;

    this.target = null;
  }
}

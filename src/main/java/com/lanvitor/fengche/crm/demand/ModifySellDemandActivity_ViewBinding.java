/*
 * Binds the activity's edit view and delete button to their layout views, and clears them again on
 * unbind.
 */
package com.lanvitor.fengche.crm.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ModifySellDemandActivity_ViewBinding<T extends ModifySellDemandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifySellDemandActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.editView = Utils.findRequiredViewAsType(source, R.id.sell_demand_edit_view, "field 'editView'", SellDemandEditView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.sell_demand_delete, "field 'deleteBtn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared below after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editView = null;
    target.deleteBtn = null;

    this.target = null;
  }
}

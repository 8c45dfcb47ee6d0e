/*
 * Binds six views of the activity's layout to fields on the activity and nulls them again on
 * unbind, with no click handlers. The one-argument constructor searches the window's decor view,
 * so the content view must already be set, or the required lookups throw. unbind() may run only
 * once.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.widget.assess.CarLibOwnerInfoView;

public class AssessAndPurchaseActivity_ViewBinding implements Unbinder {
  private AssessAndPurchaseActivity target;

  @UiThread
  public AssessAndPurchaseActivity_ViewBinding(AssessAndPurchaseActivity target) {
    // Delegates to the two-argument constructor with the window's decor view, whose tree includes
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessAndPurchaseActivity_ViewBinding(AssessAndPurchaseActivity target, View source) {
    this.target = target;

    target.mOwnerType = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_owner_info_customer_type, "field 'mOwnerType'", RadioGroup.class);
    target.mLibOwnerInfoView = Utils.findRequiredViewAsType(source, R.id.carlib_ll_record_car_purchase_owner_info, "field 'mLibOwnerInfoView'", CarLibOwnerInfoView.class);
    // No type argument is given, so this field is bound as a plain View with no cast check.
    target.mViewllCheckOwnerState = Utils.findRequiredView(source, R.id.ll_info_check_state, "field 'mViewllCheckOwnerState'");
    target.mRaButtonPerson = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_owner_info_customer_type_1, "field 'mRaButtonPerson'", RadioButton.class);
    target.mRaButtonComponent = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_owner_info_customer_type_2, "field 'mRaButtonComponent'", RadioButton.class);
    target.mOwnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_customer_type, "field 'mOwnerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessAndPurchaseActivity target = this.target;
    // A repeated unbind() throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOwnerType = null;
    target.mLibOwnerInfoView = null;
    target.mViewllCheckOwnerState = null;
    target.mRaButtonPerson = null;
    target.mRaButtonComponent = null;
    target.mOwnerTitle = null;
  }
}

/*
 * Binds and releases the view fields of CustomerOwnerFragment. The constructor finds each of the
 * six views by id under the given root and assigns it to the matching field. unbind sets those
 * same fields back to null.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.widget.assess.CarLibOwnerInfoView;

public class CustomerOwnerFragment_ViewBinding implements Unbinder {
  private CustomerOwnerFragment target;

  @UiThread
  public CustomerOwnerFragment_ViewBinding(CustomerOwnerFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated class. The quoted text names
    // the field in the error raised when it does not.
    target.rbCreateAssessOwnerInfoCustomerType1 = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_owner_info_customer_type_1, "field 'rbCreateAssessOwnerInfoCustomerType1'", RadioButton.class);
    target.rbCreateAssessOwnerInfoCustomerType2 = Utils.findRequiredViewAsType(source, R.id.rb_create_assess_owner_info_customer_type_2, "field 'rbCreateAssessOwnerInfoCustomerType2'", RadioButton.class);
    target.mRgSellerType = Utils.findRequiredViewAsType(source, R.id.rg_create_assess_owner_info_customer_type, "field 'mRgSellerType'", RadioGroup.class);
    target.mCustomOwnerView = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_company_root, "field 'mCustomOwnerView'", CarLibOwnerInfoView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks_asses, "field 'mEtRemarks'", EditText.class);
    target.carlibTvRemartHint = Utils.findRequiredViewAsType(source, R.id.carlib_tv_remart_hint, "field 'carlibTvRemartHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOwnerFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are nulled so that the destroyed view hierarchy is not kept alive
    // through them.
    target.rbCreateAssessOwnerInfoCustomerType1 = null;
    target.rbCreateAssessOwnerInfoCustomerType2 = null;
    target.mRgSellerType = null;
    target.mCustomOwnerView = null;
    target.mEtRemarks = null;
    target.carlibTvRemartHint = null;
  }
}

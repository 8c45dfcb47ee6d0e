/*
 * Wires the fields of AssessCardViewHolder. The constructor finds each annotated view by id under
 * the item view, checks its type, and resolves the grey and red colours against the context's
 * theme. unbind clears the view fields and drops the target, so a binding can be used once and
 * then released.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class AssessCardViewHolder_ViewBinding<T extends AssessCardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssessCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted field
    // name appears in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.nameOrPhoneNum = Utils.findRequiredViewAsType(source, R.id.name_or_phonenum, "field 'nameOrPhoneNum'", TextView.class);
    target.carDynamicInfo = Utils.findRequiredViewAsType(source, R.id.car_dynamic_info, "field 'carDynamicInfo'", IconTextView.class);
    target.customerAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.customer_additional_info, "field 'customerAdditionalInfo'", TextView.class);
    target.customerRequirement = Utils.findRequiredViewAsType(source, R.id.customer_requirement, "field 'customerRequirement'", TextView.class);
    target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", TextView.class);
    target.llThr = Utils.findRequiredViewAsType(source, R.id.ll_thr, "field 'llThr'", LinearLayout.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.layoutOptionContainer = Utils.findRequiredViewAsType(source, R.id.layout_option_container, "field 'layoutOptionContainer'", LinearLayout.class);
    target.layoutCustomerView = Utils.findRequiredViewAsType(source, R.id.layout_customer_view, "field 'layoutCustomerView'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved through the theme as well as the resources, so themed colour values are
    // honoured.
    target.colorGrey = Utils.getColor(res, theme, R.color.color_999999);
    target.colorRed = Utils.getColor(res, theme, R.color.color_FF3333);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view references are cleared; the two colour fields are plain ints and keep their
    // values.
    target.time = null;
    target.nameOrPhoneNum = null;
    target.carDynamicInfo = null;
    target.customerAdditionalInfo = null;
    target.customerRequirement = null;
    target.mile = null;
    target.llThr = null;
    target.memo = null;
    target.source = null;
    target.layoutOptionContainer = null;
    target.layoutCustomerView = null;

    this.target = null;
  }
}

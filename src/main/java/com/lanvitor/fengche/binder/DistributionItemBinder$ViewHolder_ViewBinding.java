/*
 * Binds and unbinds the views of a distribution list row holder. The constructor looks up each
 * view by id in the row's root view and assigns it to the holder's field. unbind nulls those same
 * fields and then drops the target, so each binding can be cleared once.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class DistributionItemBinder$ViewHolder_ViewBinding<T extends DistributionItemBinder.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup throws if the id is missing from the inflated layout or the view has the wrong
   * class, and the message names the field, so a layout change that drops an id fails here rather
   * than later.
   */
  @UiThread
  public DistributionItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.nameOrPhonenum = Utils.findRequiredViewAsType(source, R.id.name_or_phonenum, "field 'nameOrPhonenum'", TextView.class);
    target.carDynamicInfo = Utils.findRequiredViewAsType(source, R.id.car_dynamic_info, "field 'carDynamicInfo'", IconTextView.class);
    target.customerAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.customer_additional_info, "field 'customerAdditionalInfo'", TextView.class);
    target.customerRequirement = Utils.findRequiredViewAsType(source, R.id.customer_requirement, "field 'customerRequirement'", TextView.class);
    target.mile = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mile'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.distribute = Utils.findRequiredViewAsType(source, R.id.distribute, "field 'distribute'", TextView.class);
    // The interval field is a plain View, so it uses the untyped lookup with no class check.
    target.toDistributeInterval = Utils.findRequiredView(source, R.id.interval_to_distribute, "field 'toDistributeInterval'");
    target.toDistribute = Utils.findRequiredViewAsType(source, R.id.to_distribute, "field 'toDistribute'", TextView.class);
    target.hasDistributed = Utils.findRequiredViewAsType(source, R.id.has_distributed, "field 'hasDistributed'", TextView.class);
    target.llThr = Utils.findRequiredViewAsType(source, R.id.ll_thr, "field 'llThr'", LinearLayout.class);
    target.viewA = Utils.findRequiredView(source, R.id.view_a, "field 'viewA'");
    target.viewC = Utils.findRequiredView(source, R.id.view_c, "field 'viewC'");
  }

  /**
   * Subclasses that override unbind must call this one so that these fields are released too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.nameOrPhonenum = null;
    target.carDynamicInfo = null;
    target.customerAdditionalInfo = null;
    target.customerRequirement = null;
    target.mile = null;
    target.memo = null;
    target.source = null;
    target.remark = null;
    target.distribute = null;
    target.toDistributeInterval = null;
    target.toDistribute = null;
    target.hasDistributed = null;
    target.llThr = null;
    target.viewA = null;
    target.viewC = null;

    // Clearing the target releases the holder and arms the double-unbind check above.
    this.target = null;
  }
}

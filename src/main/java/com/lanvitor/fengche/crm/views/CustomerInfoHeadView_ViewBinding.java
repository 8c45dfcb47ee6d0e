/*
 * Finds each view of the customer head layout by id inside a source view and stores it in the
 * matching field of the target CustomerInfoHeadView. It also resolves one color through the source
 * context's theme. The constructor does every lookup at once. unbind then clears the view fields
 * and drops the target reference. unbind may run once per binder: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.ExpandTextView;

/**
 * T is bounded by CustomerInfoHeadView, so the same binder also fills the inherited fields of any
 * subclass instance.
 */
public class CustomerInfoHeadView_ViewBinding<T extends CustomerInfoHeadView> implements Unbinder {
  /**
   * The view whose fields get filled. It stays non-null from construction until unbind, and unbind
   * uses its null state to detect a repeated call.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if its id is missing from
   * source or the view found is of another class, and the message names the field. The layout
   * passed as source must therefore contain every id listed here.
   */
  @UiThread
  public CustomerInfoHeadView_ViewBinding(T target, View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.customer_head_info_store_name, "field 'storeName'", TextView.class);
    target.changeOwnerBtn = Utils.findRequiredViewAsType(source, R.id.change_owner_btn, "field 'changeOwnerBtn'", TextView.class);
    target.changeDistributeBtn = Utils.findRequiredViewAsType(source, R.id.change_distribute_btn, "field 'changeDistributeBtn'", TextView.class);
    target.changeOwnerLayout = Utils.findRequiredViewAsType(source, R.id.change_owner_layout, "field 'changeOwnerLayout'", RelativeLayout.class);
    target.trackStateView = Utils.findRequiredViewAsType(source, R.id.customer_head_info_track_state, "field 'trackStateView'", TrackStateView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.customer_head_info_head_image, "field 'headImage'", SimpleDraweeView.class);
    target.imageCount = Utils.findRequiredViewAsType(source, R.id.customer_head_info_image_count, "field 'imageCount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_head_info_name, "field 'name'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.customer_head_info_gender, "field 'gender'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.customer_head_info_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.customer_head_info_address, "field 'address'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.customer_head_info_level, "field 'level'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.customer_head_info_seller, "field 'seller'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.customer_head_info_source, "field 'source'", TextView.class);
    // sourceDivider, alertActionArrow, orderView and orderMargin are looked up as plain View
    // without a type check, so any kind of view is accepted for these four ids.
    target.sourceDivider = Utils.findRequiredView(source, R.id.customer_head_info_source_divider, "field 'sourceDivider'");
    target.modifyBtn = Utils.findRequiredViewAsType(source, R.id.customer_head_info_modify, "field 'modifyBtn'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.customer_head_info_remarks, "field 'remarks'", ExpandTextView.class);
    target.alertLayout = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_layout, "field 'alertLayout'", RelativeLayout.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_msg, "field 'alertMessage'", TextView.class);
    target.alertActionArrow = Utils.findRequiredView(source, R.id.alert_arrow, "field 'alertActionArrow'");
    target.orderView = Utils.findRequiredView(source, R.id.customer_head_info_order_view, "field 'orderView'");
    target.orderDesc = Utils.findRequiredViewAsType(source, R.id.customer_head_info_order_desc, "field 'orderDesc'", TextView.class);
    target.orderMargin = Utils.findRequiredView(source, R.id.customer_head_info_order_margin, "field 'orderMargin'");
    target.mCustomerHeadInfoAlertAuditAgree = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_audit_agree, "field 'mCustomerHeadInfoAlertAuditAgree'", TextView.class);
    target.mCustomerHeadInfoAlertAuditReject = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_audit_reject, "field 'mCustomerHeadInfoAlertAuditReject'", TextView.class);
    target.mCustomerHeadInfoAlertAudit = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_audit, "field 'mCustomerHeadInfoAlertAudit'", TextView.class);
    target.mCustomerHeadInfoAlertLayoutAudit = Utils.findRequiredViewAsType(source, R.id.customer_head_info_alert_layout_audit, "field 'mCustomerHeadInfoAlertLayoutAudit'", RelativeLayout.class);

    // The color is resolved with the source context's resources and theme, so it follows the theme
    // the view was inflated with. colorGrey is an int and is left untouched by unbind.
    Context context = source.getContext();
    target.colorGrey = Utils.getColor(context.getResources(), context.getTheme(), R.color.color_f5f5f5);
  }

  /**
   * CallSuper requires any override to call this method, so the fields are still cleared and the
   * target is still released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.storeName = null;
    target.changeOwnerBtn = null;
    target.changeDistributeBtn = null;
    target.changeOwnerLayout = null;
    target.trackStateView = null;
    target.headImage = null;
    target.imageCount = null;
    target.name = null;
    target.gender = null;
    target.phone = null;
    target.address = null;
    target.level = null;
    target.seller = null;
    target.source = null;
    target.sourceDivider = null;
    target.modifyBtn = null;
    target.remarks = null;
    target.alertLayout = null;
    target.alertMessage = null;
    target.alertActionArrow = null;
    target.orderView = null;
    target.orderDesc = null;
    target.orderMargin = null;
    target.mCustomerHeadInfoAlertAuditAgree = null;
    target.mCustomerHeadInfoAlertAuditReject = null;
    target.mCustomerHeadInfoAlertAudit = null;
    target.mCustomerHeadInfoAlertLayoutAudit = null;

    // Nulling the reference last leaves the binder holding no view, and it marks the binding as
    // cleared for the check above.
    this.target = null;
  }
}

/*
 * Connects the SelectCustomerViewHolder fields to the views inside its row layout and later
 * releases them. The constructor looks up each of the nine views by id in source and assigns it to
 * the matching field, and unbind sets the same fields and its own target to null. One instance
 * serves one holder, and unbind works only once.
 */
package com.lanvitor.fengche.im.chat.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SelectCustomerViewHolder_ViewBinding<T extends SelectCustomerViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectCustomerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, naming the field in the message.
        target.customerLevelIcon = Utils.findRequiredViewAsType(source, R.id.customer_level_icon, "field 'customerLevelIcon'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.customerPhoneOrBelong = Utils.findRequiredViewAsType(source, R.id.customer_phone_or_belong, "field 'customerPhoneOrBelong'", TextView.class);
        target.customerRequirementRemark = Utils.findRequiredViewAsType(source, R.id.customer_requirement_remark, "field 'customerRequirementRemark'", TextView.class);
        target.customerCreateTime = Utils.findRequiredViewAsType(source, R.id.customer_create_time, "field 'customerCreateTime'", TextView.class);
        target.customerArriveNum = Utils.findRequiredViewAsType(source, R.id.customer_arrive_num, "field 'customerArriveNum'", TextView.class);
        target.customerVisitTime = Utils.findRequiredViewAsType(source, R.id.customer_visit_time, "field 'customerVisitTime'", TextView.class);
        target.customerStatus = Utils.findRequiredViewAsType(source, R.id.customer_follow_status, "field 'customerStatus'", TextView.class);
        target.customerSelected = Utils.findRequiredViewAsType(source, R.id.item_visit_customer_check_icon, "field 'customerSelected'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.customerLevelIcon = null;
        target.customerName = null;
        target.customerPhoneOrBelong = null;
        target.customerRequirementRemark = null;
        target.customerCreateTime = null;
        target.customerArriveNum = null;
        target.customerVisitTime = null;
        target.customerStatus = null;
        target.customerSelected = null;

        // Dropping the reference releases the holder and marks this binding as used up.
        this.target = null;
    }
}

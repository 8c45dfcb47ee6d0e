/*
 * Binds the eleven views of one reminder row into a RemindTaskAdapter.ItemVH and clears them
 * again. The constructor looks each view up by id in the inflated row and assigns it to the
 * holder's matching field. unbind sets all of those fields to null and releases the holder, and a
 * second call is rejected.
 */
package com.lanvitor.fengche.crm.taskremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class RemindTaskAdapter$ItemVH_ViewBinding<T extends RemindTaskAdapter.ItemVH> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, and the row layout must contain every id below.
   * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
   * name is used in that error message.
   */
  @UiThread
  public RemindTaskAdapter$ItemVH_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_task_remind_title, "field 'title'", TextView.class);
    target.settingPerson = Utils.findRequiredViewAsType(source, R.id.item_task_remind_setting_person, "field 'settingPerson'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.item_task_remind_create_time, "field 'createTime'", TextView.class);
    target.alertTime = Utils.findRequiredViewAsType(source, R.id.item_task_remind_alert_time, "field 'alertTime'", TextView.class);
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.item_task_remind_content_image, "field 'contentImage'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.item_task_remind_content_text, "field 'contentText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_task_remind_content, "field 'content'", LinearLayout.class);
    target.customerLevel = Utils.findRequiredViewAsType(source, R.id.item_task_remind_customer_level, "field 'customerLevel'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.item_task_remind_customer_name, "field 'customerName'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.item_task_remind_customer_phone, "field 'customerPhone'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.item_task_remind_customer, "field 'customer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so calling unbind twice throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.settingPerson = null;
    target.createTime = null;
    target.alertTime = null;
    target.contentImage = null;
    target.contentText = null;
    target.content = null;
    target.customerLevel = null;
    target.customerName = null;
    target.customerPhone = null;
    target.customer = null;

    // Dropping the holder reference lets it be collected and arms the double-unbind check above.
    this.target = null;
  }
}

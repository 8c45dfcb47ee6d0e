/*
 * Looks up each view of a follow-list row by id and assigns it to the matching ViewHolder field,
 * then clears those fields again on unbind. A missing or wrongly typed view fails at bind time,
 * and the error message names the field.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.reminderlibrary.R;

public class FollowAdapter$ViewHolder_ViewBinding<T extends FollowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or if the view is not of the given
    // class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.sale_follow_layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.sale_follow_name, "field 'name'", TextView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.sale_follow_need_visit, "field 'overdue'", TextView.class);
    target.todayNeed = Utils.findRequiredViewAsType(source, R.id.sale_follow_today_need_visit, "field 'todayNeed'", TextView.class);
    target.totalVisit = Utils.findRequiredViewAsType(source, R.id.sale_follow_to_visit, "field 'totalVisit'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.sale_follow_new_msg, "field 'msg'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind is rejected rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.name = null;
    target.overdue = null;
    target.todayNeed = null;
    target.totalVisit = null;
    target.msg = null;

    // Dropping the target makes any later unbind throw.
    this.target = null;
  }
}

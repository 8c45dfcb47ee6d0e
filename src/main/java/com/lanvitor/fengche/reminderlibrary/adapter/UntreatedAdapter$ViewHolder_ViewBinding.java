/*
 * Connects the four TextView fields of an UntreatedAdapter row holder to views found by id in the
 * row, and clears them again on unbind.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.reminderlibrary.R;

public class UntreatedAdapter$ViewHolder_ViewBinding<T extends UntreatedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UntreatedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // layout mismatch fails at bind time rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.appraisal_follow_name, "field 'name'", TextView.class);
    target.todayFollow = Utils.findRequiredViewAsType(source, R.id.appraisal_follow_today_visit, "field 'todayFollow'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.appraisal_follow_to_visit, "field 'follow'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.appraisal_follow_need_visit, "field 'msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.todayFollow = null;
    target.follow = null;
    target.msg = null;

    this.target = null;
  }
}

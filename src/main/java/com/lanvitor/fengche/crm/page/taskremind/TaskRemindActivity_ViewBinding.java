package com.lanvitor.fengche.crm.page.taskremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public class TaskRemindActivity_ViewBinding<T extends TaskRemindActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TaskRemindActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.task_remind_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.task_remind_tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tab = null;

    this.target = null;
  }
}

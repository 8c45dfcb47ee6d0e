/*
 * Binds and clears the list and empty-layout views of a TaskListFragment. The constructor finds
 * both by id in the fragment's view, and unbind sets them to null. That null emptyLayout is what
 * the fragment's callbacks test for.
 */
package com.lanvitor.fengche.crm.taskremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class TaskListFragment_ViewBinding<T extends TaskListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaskListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.taskList = Utils.findRequiredViewAsType(source, R.id.task_remind_pager_list, "field 'taskList'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.task_remind_pager_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskList = null;
    target.emptyLayout = null;

    this.target = null;
  }
}

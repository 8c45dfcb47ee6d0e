/*
 * Binds the list and empty view of a TaskListFragment by id and clears them again. The fragment's
 * null check on emptyLayout relies on unbind setting that field back to null.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.empty.FcEmptyView;

public class TaskListFragment_ViewBinding<T extends TaskListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaskListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.taskList = Utils.findRequiredViewAsType(source, R.id.task_remind_pager_list, "field 'taskList'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.task_remind_pager_empty_layout, "field 'emptyLayout'", FcEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so onDestroyView must pair with exactly one bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskList = null;
    target.emptyLayout = null;

    this.target = null;
  }
}

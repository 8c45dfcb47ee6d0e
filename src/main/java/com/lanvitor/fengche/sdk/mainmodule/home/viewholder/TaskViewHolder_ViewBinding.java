/*
 * Assigns a TaskViewHolder's TaskView field from its item view by id when the binding is built,
 * and sets it back to null in unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.widgets.TaskView;

public class TaskViewHolder_ViewBinding implements Unbinder {
  private TaskViewHolder target;

  @UiThread
  public TaskViewHolder_ViewBinding(TaskViewHolder target, View source) {
    this.target = target;

    // Fails rather than leaving a null field when the id is missing or is not a TaskView.
    target.mTaskView = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'mTaskView'", TaskView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.mTaskView = null;
  }
}

/*
 * Assigns ChooseSalerActivity's four bound views by id in the constructor and nulls them again in
 * unbind. Unlike the notify chooser binding, it installs no click listeners.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;

public class ChooseSalerActivity_ViewBinding<T extends ChooseSalerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseSalerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is absent or of another type, so each layout id must
    // exist with the declared class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_saler_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.choose_saler_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.notifyNewMsgView = Utils.findRequiredViewAsType(source, R.id.choose_saler_notify_new_msg, "field 'notifyNewMsgView'", RelativeLayout.class);
    target.notifyNewMsgViewText = Utils.findRequiredViewAsType(source, R.id.choose_saler_notify_new_msg_text, "field 'notifyNewMsgViewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared only after all fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyLayout = null;
    target.notifyNewMsgView = null;
    target.notifyNewMsgViewText = null;

    this.target = null;
  }
}

/*
 * Looks up the four views ChooseSalerActivity uses in source, checking that each is present and of
 * the expected type, and assigns them to its fields; unbind clears them again. No click handlers
 * are attached here, since the activity sets its own listener on notifyNewMsgView.
 */
package com.lanvitor.fengche.dashboard.activity.changesale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ChooseSalerActivity_ViewBinding<T extends ChooseSalerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseSalerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_saler_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.choose_saler_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.notifyNewMsgView = Utils.findRequiredViewAsType(source, R.id.choose_saler_notify_new_msg, "field 'notifyNewMsgView'", RelativeLayout.class);
    target.notifyNewMsgViewText = Utils.findRequiredViewAsType(source, R.id.choose_saler_notify_new_msg_text, "field 'notifyNewMsgViewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyLayout = null;
    target.notifyNewMsgView = null;
    target.notifyNewMsgViewText = null;

    this.target = null;
  }
}

package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.R;

public class OneKeyRemindActivity_ViewBinding<T extends OneKeyRemindActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OneKeyRemindActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.one_key_remind_empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.one_key_remind_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}

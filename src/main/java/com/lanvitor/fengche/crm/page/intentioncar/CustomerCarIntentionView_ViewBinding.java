package com.lanvitor.fengche.crm.page.intentioncar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public class CustomerCarIntentionView_ViewBinding<T extends CustomerCarIntentionView> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerCarIntentionView_ViewBinding(T target, View source) {
    this.target = target;

    target.carListView = Utils.findRequiredViewAsType(source, R.id.intention_car_list, "field 'carListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carListView = null;

    this.target = null;
  }
}

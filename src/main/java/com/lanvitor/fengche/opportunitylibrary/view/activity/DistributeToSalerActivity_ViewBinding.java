/*
 * ButterKnife binding for DistributeToSalerActivity. The constructor finds the recycler view and
 * the empty layout in the source view by id and assigns them to the activity's fields. It fails if
 * either view is absent or has the wrong type.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.R;

public class DistributeToSalerActivity_ViewBinding<T extends DistributeToSalerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToSalerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecylerView'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding clears both fields and the target, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecylerView = null;
    target.mEmpty = null;

    this.target = null;
  }
}

package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * Binds PrepareEditActivity's list, empty layout and parent container to their fields with Butter
 * Knife, and nulls those fields on unbind. There are no click handlers.
 */
public class PrepareEditActivity_ViewBinding<T extends PrepareEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrepareEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRvPrepareEdit = Utils.findRequiredViewAsType(source, R.id.rv_prepare_edit, "field 'mRvPrepareEdit'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPrepareEdit = null;
    target.mEmpty = null;
    target.mParent = null;

    // A null target is what marks these bindings as released.
    this.target = null;
  }
}

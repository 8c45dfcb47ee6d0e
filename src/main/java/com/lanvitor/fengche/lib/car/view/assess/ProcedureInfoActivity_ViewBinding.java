/*
 * Binds ProcedureInfoActivity's bottomView by id and clears it on unbind. The one-argument
 * constructor searches from the window's decor view. A missing id fails with an exception, and
 * calling unbind twice throws IllegalStateException.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.car.R;

public class ProcedureInfoActivity_ViewBinding implements Unbinder {
  private ProcedureInfoActivity target;

  @UiThread
  public ProcedureInfoActivity_ViewBinding(ProcedureInfoActivity target) {
    // Searching from the decor view reaches every view placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcedureInfoActivity_ViewBinding(ProcedureInfoActivity target, View source) {
    this.target = target;

    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view_info, "field 'bottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcedureInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bottomView is null, so onEvent must not run once unbinding has happened.
    target.bottomView = null;
  }
}

/*
 * Binds the activity's four view fields to views found under the given source view, and clears
 * them again. Each lookup goes through findRequiredViewAsType, so a missing id or a view of
 * another type fails in the constructor. unbind nulls the fields and then the target, so a second
 * unbind throws.
 */
package com.lanvitor.fengche.marketing.specialcar.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.specialcar.home.widget.FloatView;

public class SpecialCarHomeActivity_ViewBinding<T extends SpecialCarHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialCarHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLayRootContainer =
        Utils.findRequiredViewAsType(source, R.id.lay_root_container, "field 'mLayRootContainer'",
            FrameLayout.class);
    target.mEmptyLayout =
        Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    target.mRvSpecialCarHome =
        Utils.findRequiredViewAsType(source, R.id.rv_special_car_home, "field 'mRvSpecialCarHome'",
            RecyclerView.class);
    target.mFvRightFLoatView = Utils.findRequiredViewAsType(source, R.id.fv_right_float_view,
        "field 'mFvRightFLoatView'", FloatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayRootContainer = null;
    target.mEmptyLayout = null;
    target.mRvSpecialCarHome = null;
    target.mFvRightFLoatView = null;

    // Dropping the reference releases the activity and marks this binding as spent for the check
    // above.
    this.target = null;
  }
}

/*
 * Looks up the tab strip, pager and parent layout in the given root view by id and stores them in
 * the target activity's fields. unbind clears those fields and the held target so the activity no
 * longer references the views.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class AllPersonSoldCarActivity_ViewBinding<T extends AllPersonSoldCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllPersonSoldCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or has
    // another view type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.to_do_tab, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.to_do_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.photo_manager_parent, "field 'mParent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTab = null;
    target.mViewpager = null;
    target.mParent = null;

    this.target = null;
  }
}

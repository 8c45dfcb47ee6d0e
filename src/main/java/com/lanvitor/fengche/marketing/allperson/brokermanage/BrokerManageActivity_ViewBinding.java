package com.lanvitor.fengche.marketing.allperson.brokermanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class BrokerManageActivity_ViewBinding<T extends BrokerManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrokerManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewTabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout, "field 'mViewTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewTabLayout = null;
    target.mViewpager = null;

    this.target = null;
  }
}

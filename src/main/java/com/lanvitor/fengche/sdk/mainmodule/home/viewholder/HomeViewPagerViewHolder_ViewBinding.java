/*
 * Assigns a HomeViewPagerViewHolder's pager and indicator fields from its item view by id when the
 * binding is built, and sets them back to null in unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeViewPagerViewHolder_ViewBinding implements Unbinder {
  private HomeViewPagerViewHolder target;

  @UiThread
  public HomeViewPagerViewHolder_ViewBinding(HomeViewPagerViewHolder target, View source) {
    this.target = target;

    // If either id is missing or belongs to another view type, the lookup fails rather than
    // leaving a null field. The quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeViewPagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
  }
}

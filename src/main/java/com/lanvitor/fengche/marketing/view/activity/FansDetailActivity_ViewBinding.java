/*
 * Assigns FansDetailActivity's six annotated fields from a root view and routes taps on the
 * profile container to onClickLayCustomerContainer; unbind() undoes both. Every lookup is
 * required, so a missing id fails at bind time with the quoted description.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.widget.AvatarGenderGroupView;

public class FansDetailActivity_ViewBinding<T extends com.lanvitor.fengche.marketing.view.activity.FansDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the listener from the container.
   */
  private View fansContainerView;

  @UiThread
  public FansDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mAvatarGenderGroupView = Utils.findRequiredViewAsType(source, R.id.aggv_group_view, "field 'mAvatarGenderGroupView'", AvatarGenderGroupView.class);
    target.mTvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'mTvFansName'", TextView.class);
    target.mTvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'mTvRemarkContent'", TextView.class);
    target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
    target.mTvProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'mTvProvinceName'", TextView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    // The container has no field of its own, so it is looked up as a plain View and the
    // description names only the method.
    fansContainerView = Utils.findRequiredView(source, R.id.lay_fans_container, "method 'onClickLayCustomerContainer'");
    // Debounced, so rapid taps open the avatar page once, and the listener passes through the
    // event delegate before it is set.
    fansContainerView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayCustomerContainer(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatarGenderGroupView = null;
    target.mTvFansName = null;
    target.mTvRemarkContent = null;
    target.mTvCountryName = null;
    target.mTvProvinceName = null;
    target.mTvCityName = null;

    // The listener is swapped for a delegate of null before the view reference is dropped, so the
    // view no longer reaches the activity.
    fansContainerView.setOnClickListener(Zeus.newEventDelegate(null));
    fansContainerView = null;

    this.target = null;
  }
}

/*
 * ButterKnife binding for SpecialPicActivity. The constructor assigns each bound field from the
 * source view and sends clicks on the confirm button to onClickSpecialCarBtn through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. Each lookup uses the required-view
 * helpers, so a layout missing any of these ids fails at binding time instead of leaving a null
 * field. unbind reverses the work: it clears the target, nulls every bound field and replaces the
 * button's listener.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class SpecialPicActivity_ViewBinding<T extends SpecialPicActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can reach the button and replace its listener.
   */
  private View specialCarBtn;

  @UiThread
  public SpecialPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLaySpecialPicContent = Utils.findRequiredViewAsType(source, R.id.lay_special_pic_content, "field 'mLaySpecialPicContent'", LinearLayout.class);
    target.mStlSpecialPicTab = Utils.findRequiredViewAsType(source, R.id.stl_special_pic_tab, "field 'mStlSpecialPicTab'", SlidingTabLayout.class);
    target.mVpSpecialPicPager = Utils.findRequiredViewAsType(source, R.id.vp_special_pic_pager, "field 'mVpSpecialPicPager'", ViewPager.class);
    target.mLaySetSpecialCar = Utils.findRequiredViewAsType(source, R.id.lay_set_special_car, "field 'mLaySetSpecialCar'", RelativeLayout.class);
    target.mSdvSpecialPic = Utils.findRequiredViewAsType(source, R.id.sdv_special_pic, "field 'mSdvSpecialPic'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_special_car_btn, "method 'onClickSpecialCarBtn'");
    specialCarBtn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSpecialCarBtn(clickedView);
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mLaySpecialPicContent = null;
    target.mStlSpecialPicTab = null;
    target.mVpSpecialPicPager = null;
    target.mLaySetSpecialCar = null;
    target.mSdvSpecialPic = null;

    // The button's listener is replaced by one built from null, then the stored view reference is
    // dropped.
    specialCarBtn.setOnClickListener(Zeus.newEventDelegate(null));
    specialCarBtn = null;
  }
}

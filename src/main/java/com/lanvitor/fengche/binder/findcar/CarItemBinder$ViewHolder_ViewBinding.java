/*
 * Looks up each view that a CarItemBinder.ViewHolder needs in an inflated item layout, writes it
 * into the holder's fields, and later clears those fields in unbind. The constructor runs on the
 * UI thread and takes the row's root view as source. Each lookup fails if the id is absent or the
 * view has the wrong type, and the error uses the quoted field name. The match-action view is also
 * kept here, because its click listener forwards to onMatchActionClick and must be replaced when
 * unbinding. unbind may be called only once; a second call throws.
 */
package com.lanvitor.fengche.binder.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;

import org.apmem.tools.layouts.FlowLayout;

public class CarItemBinder$ViewHolder_ViewBinding<T extends CarItemBinder.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Same view as target.mMatchActionImage, held separately so unbind can still reach it after the
   * target's fields are nulled.
   */
  private View matchActionView;

  @UiThread
  public CarItemBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'mCarBrand'", TextView.class);
    target.mCarRegistrationDate = Utils.findRequiredViewAsType(source, R.id.car_registration_date, "field 'mCarRegistrationDate'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.mCarPlateNum = Utils.findRequiredViewAsType(source, R.id.car_plate_num, "field 'mCarPlateNum'", TextView.class);
    target.mCarNetworkAppraisePrice = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price, "field 'mCarNetworkAppraisePrice'", TextView.class);
    target.mCarNetworkAppraisePriceValue = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price_value, "field 'mCarNetworkAppraisePriceValue'", TextView.class);
    target.mCarSellPrice = Utils.findRequiredViewAsType(source, R.id.car_sell_price, "field 'mCarSellPrice'", TextView.class);
    target.mCarStatus = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'mCarStatus'", FlowLayout.class);
    target.mCarAppraisal = Utils.findRequiredViewAsType(source, R.id.car_appraisal, "field 'mCarAppraisal'", TextView.class);
    target.mCarSplitBelong = Utils.findRequiredViewAsType(source, R.id.car_split_belong, "field 'mCarSplitBelong'", TextView.class);
    target.mCarSale = Utils.findRequiredViewAsType(source, R.id.car_sale, "field 'mCarSale'", TextView.class);
    target.mCarViewShareSync = Utils.findRequiredViewAsType(source, R.id.car_view_share_sync, "field 'mCarViewShareSync'", TextView.class);
    target.mCarStore = Utils.findRequiredViewAsType(source, R.id.car_store, "field 'mCarStore'", TextView.class);
    // Looked up as a plain View first because it serves two purposes: it is cast into the field
    // and it gets the click listener below. The description names both, so a missing-view error
    // mentions each.
    View view = Utils.findRequiredView(source, R.id.custom_view_match_action, "field 'mMatchActionImage' and method 'onMatchActionClick'");
    target.mMatchActionImage = Utils.castView(view, R.id.custom_view_match_action, "field 'mMatchActionImage'", MatchActionImage.class);
    matchActionView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession. The result
    // is wrapped by Zeus.newEventDelegate, just as the holder wraps its own row listener.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final, so the anonymous listener can capture it and route the tap to the
        // holder this binding was built for.
        target.onMatchActionClick(v);
      }
    }));
    // mViewLine is kept as a plain View, so no cast or type check is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.car_bottom_view_line, "field 'mViewLine'");
    target.mIvFlipCar = Utils.findRequiredViewAsType(source, R.id.iv_icon_flip_car, "field 'mIvFlipCar'", ImageView.class);
    target.mTvAssessTime = Utils.findRequiredViewAsType(source, R.id.car_assess_time, "field 'mTvAssessTime'", TextView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.car_unfinished_tasks, "field 'mTvTask'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_time, "field 'mTvTime'", TextView.class);
    target.mItemRoot = Utils.findRequiredViewAsType(source, R.id.rl_car_item_root, "field 'mItemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call throws here instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImage = null;
    target.mVideoIcon = null;
    target.mCarNumber = null;
    target.mCarBrand = null;
    target.mCarRegistrationDate = null;
    target.mCarMileage = null;
    target.mCarPlateNum = null;
    target.mCarNetworkAppraisePrice = null;
    target.mCarNetworkAppraisePriceValue = null;
    target.mCarSellPrice = null;
    target.mCarStatus = null;
    target.mCarAppraisal = null;
    target.mCarSplitBelong = null;
    target.mCarSale = null;
    target.mCarViewShareSync = null;
    target.mCarStore = null;
    target.mMatchActionImage = null;
    target.mViewLine = null;
    target.mIvFlipCar = null;
    target.mTvAssessTime = null;
    target.mTvTask = null;
    target.mTvTime = null;
    target.mItemRoot = null;

    // Swapping the listener removes the anonymous one from the view, and that anonymous listener
    // captures target.
    matchActionView.setOnClickListener(Zeus.newEventDelegate(null));
    matchActionView = null;

    // Cleared last, so the guard above rejects any later unbind.
    this.target = null;
  }
}

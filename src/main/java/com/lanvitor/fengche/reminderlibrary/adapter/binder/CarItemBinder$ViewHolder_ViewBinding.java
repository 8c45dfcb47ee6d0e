/*
 * Fills the @BindView fields of a CarItemBinder.ViewHolder from a row view, wires the match-action
 * view's click to holder.onMatchActionClick, and undoes both in unbind. The constructor looks up
 * each id under source and throws an exception naming the field if a view is missing or has the
 * wrong type. unbind nulls the same fields, replaces the click listener, and may run only once per
 * binding.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.widget.MatchActionImage;

import org.apmem.tools.layouts.FlowLayout;

public class CarItemBinder$ViewHolder_ViewBinding<T extends CarItemBinder.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it is set in the constructor and cleared by unbind, which uses null to
   * detect a second call.
   */
  protected T target;

  /**
   * Kept so unbind can still reach the view whose listener it set after the holder field has been
   * nulled.
   */
  private View clickView;

  @UiThread
  public CarItemBinder$ViewHolder_ViewBinding(final T holder, View source) {
    this.target = holder;

    holder.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    holder.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    holder.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    holder.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'mCarBrand'", TextView.class);
    holder.mCarRegistrationDate = Utils.findRequiredViewAsType(source, R.id.car_registration_date, "field 'mCarRegistrationDate'", TextView.class);
    holder.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    holder.mCarPlateNum = Utils.findRequiredViewAsType(source, R.id.car_plate_num, "field 'mCarPlateNum'", TextView.class);
    holder.mCarNetworkAppraisePrice = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price, "field 'mCarNetworkAppraisePrice'", TextView.class);
    holder.mCarNetworkAppraisePriceValue = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price_value, "field 'mCarNetworkAppraisePriceValue'", TextView.class);
    holder.mCarSellPrice = Utils.findRequiredViewAsType(source, R.id.car_sell_price, "field 'mCarSellPrice'", TextView.class);
    holder.mCarStatus = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'mCarStatus'", FlowLayout.class);
    holder.mCarAppraisal = Utils.findRequiredViewAsType(source, R.id.car_appraisal, "field 'mCarAppraisal'", TextView.class);
    holder.mCarSplitBelong = Utils.findRequiredViewAsType(source, R.id.car_split_belong, "field 'mCarSplitBelong'", TextView.class);
    holder.mCarSale = Utils.findRequiredViewAsType(source, R.id.car_sale, "field 'mCarSale'", TextView.class);
    holder.mCarViewShareSync = Utils.findRequiredViewAsType(source, R.id.car_view_share_sync, "field 'mCarViewShareSync'", TextView.class);
    holder.mCarStore = Utils.findRequiredViewAsType(source, R.id.car_store, "field 'mCarStore'", TextView.class);
    // Looked up once as a plain View, so the same instance serves both as the typed field and as
    // the click target.
    View view = Utils.findRequiredView(source, R.id.custom_view_match_action, "field 'mMatchActionImage' and method 'onMatchActionClick'");
    holder.mMatchActionImage = Utils.castView(view, R.id.custom_view_match_action, "field 'mMatchActionImage'", MatchActionImage.class);
    clickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards the clicked view to the holder. The listener is wrapped by
    // Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onMatchActionClick(clicked);
      }
    }));
    // Bound as a plain View because the holder only toggles its visibility.
    holder.mViewLine = Utils.findRequiredView(source, R.id.car_bottom_view_line, "field 'mViewLine'");
    holder.mIvFlipCar = Utils.findRequiredViewAsType(source, R.id.iv_icon_flip_car, "field 'mIvFlipCar'", ImageView.class);
    holder.mTvAssessTime = Utils.findRequiredViewAsType(source, R.id.car_assess_time, "field 'mTvAssessTime'", TextView.class);
    holder.mTvTask = Utils.findRequiredViewAsType(source, R.id.car_unfinished_tasks, "field 'mTvTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing act on one reference.
    T target = this.target;
    // A second unbind call on the same binding ends here.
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

    // The listener is replaced before clickView is dropped, because afterwards the binding has no
    // reference left to the view.
    clickView.setOnClickListener(Zeus.newEventDelegate(null));
    clickView = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}

/*
 * Binds the order-detail activity's views and click handlers from an inflated layout, then
 * releases them again. The constructor looks up each view by id in the given root, stores it in a
 * field of the target activity, and for eight views also attaches a debounced click listener that
 * calls a method on the target. Eight of those views are also kept in this object so that unbind
 * can detach their listeners. Create the binding once the layout is inflated; after unbind the
 * target's view fields are null and a second unbind throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * The type parameter lets the same binding serve any subclass of OrderNewInfoActivity, since it
 * only touches fields and methods it inherits.
 */
public class OrderNewInfoActivity_ViewBinding<T extends OrderNewInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind tells that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can detach the click listeners; the first six are the
   * same objects as the matching target fields, and the last two have no target field at all.
   */
  private View viewCarInfoLayout;

  private View viewCallLayout;

  private View viewMoreInfoLayout;

  private View viewOperationOrange;

  private View viewOperationReturn;

  private View viewOperationGray;

  private View viewOperationRecordLayout;

  private View viewOrderPhotoLayout;

  /**
   * Must run on the UI thread; each required lookup throws IllegalStateException if the id is
   * missing from source, and the description string is used in that error message.
   */
  @UiThread
  public OrderNewInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_info_order_status, "field 'mOrderStatusTxt'", TextView.class);
    // Clickable views are fetched once as a plain View so that the same instance is cast into the
    // typed field and also receives the listener; the description names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.order_info_car_info_layout, "field 'mCarInfoLayout' and method 'goCarDetail'");
    target.mCarInfoLayout = Utils.castView(view, R.id.order_info_car_info_layout, "field 'mCarInfoLayout'", RelativeLayout.class);
    viewCarInfoLayout = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, and the whole listener is passed through Zeus.newEventDelegate before being
    // attached.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCarDetail();
      }
    }));
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.order_info_car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mCarBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_info_car_brand_txt, "field 'mCarBrandTxt'", TextView.class);
    target.mCarPriceOnlineTxt = Utils.findRequiredViewAsType(source, R.id.order_info_car_price_online_txt, "field 'mCarPriceOnlineTxt'", TextView.class);
    target.mCarStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_info_car_status_txt, "field 'mCarStatusTxt'", TextView.class);
    target.mTradePriceTxt = Utils.findRequiredViewAsType(source, R.id.order_info_trade_price_txt, "field 'mTradePriceTxt'", TextView.class);
    target.mPrePaymentTxt = Utils.findRequiredViewAsType(source, R.id.order_info_pre_payment_txt, "field 'mPrePaymentTxt'", TextView.class);
    target.mPayedMoneyTxt = Utils.findRequiredViewAsType(source, R.id.order_info_payed_money_txt, "field 'mPayedMoneyTxt'", TextView.class);
    target.mViewPayedOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_info_view_payed_order_txt, "field 'mViewPayedOrderTxt'", TextView.class);
    target.mViewPayedOrderLayout = Utils.findRequiredViewAsType(source, R.id.order_info_view_payed_order_layout, "field 'mViewPayedOrderLayout'", LinearLayout.class);
    target.mCustomerNameTxt = Utils.findRequiredViewAsType(source, R.id.order_info_customer_name_txt, "field 'mCustomerNameTxt'", TextView.class);
    target.mSalerNameTxt = Utils.findRequiredViewAsType(source, R.id.order_info_saler_name_txt, "field 'mSalerNameTxt'", TextView.class);
    target.mPhoneNumTxt = Utils.findRequiredViewAsType(source, R.id.order_info_phone_num_txt, "field 'mPhoneNumTxt'", TextView.class);
    target.mIdentityNumTxt = Utils.findRequiredViewAsType(source, R.id.order_info_identity_num_txt, "field 'mIdentityNumTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.order_info_address_txt, "field 'mAddressTxt'", TextView.class);
    // The car_dynamic_info_layout id is the one bound to mCallLayout and its callNumber handler.
    view = Utils.findRequiredView(source, R.id.car_dynamic_info_layout, "field 'mCallLayout' and method 'callNumber'");
    target.mCallLayout = Utils.castView(view, R.id.car_dynamic_info_layout, "field 'mCallLayout'", LinearLayout.class);
    viewCallLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callNumber();
      }
    }));
    view = Utils.findRequiredView(source, R.id.order_info_view_more_info_layout, "field 'mViewMoreInfoLayout' and method 'goUserDetail'");
    target.mViewMoreInfoLayout = Utils.castView(view, R.id.order_info_view_more_info_layout, "field 'mViewMoreInfoLayout'", LinearLayout.class);
    viewMoreInfoLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUserDetail();
      }
    }));
    target.mPayTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_pay_type_txt, "field 'mPayTypeTxt'", TextView.class);
    target.mFirstPayTxt = Utils.findRequiredViewAsType(source, R.id.order_info_first_pay_txt, "field 'mFirstPayTxt'", TextView.class);
    target.mMortgagePayTxt = Utils.findRequiredViewAsType(source, R.id.order_info_mortgage_pay_txt, "field 'mMortgagePayTxt'", TextView.class);
    target.mMortgagePeriodsTxt = Utils.findRequiredViewAsType(source, R.id.order_info_mortgage_periods_txt, "field 'mMortgagePeriodsTxt'", TextView.class);
    target.mMouthlyPayTxt = Utils.findRequiredViewAsType(source, R.id.order_info_mouthly_pay_txt, "field 'mMouthlyPayTxt'", TextView.class);
    target.mSaleTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_sale_type_txt, "field 'mSaleTypeTxt'", TextView.class);
    target.mOrderIdTxt = Utils.findRequiredViewAsType(source, R.id.order_info_order_id_txt, "field 'mOrderIdTxt'", TextView.class);
    target.mBookTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_book_time_txt, "field 'mBookTimeTxt'", TextView.class);
    target.mSaleTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_sale_time_txt, "field 'mSaleTimeTxt'", TextView.class);
    target.mOperationTxt = Utils.findRequiredViewAsType(source, R.id.order_info_operation_txt, "field 'mOperationTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mOperationerTxt = Utils.findRequiredViewAsType(source, R.id.order_info_operationer_txt, "field 'mOperationerTxt'", TextView.class);
    target.mPhotosImage1 = Utils.findRequiredViewAsType(source, R.id.order_info_photos_image_1, "field 'mPhotosImage1'", SimpleDraweeView.class);
    target.mPhotosImage2 = Utils.findRequiredViewAsType(source, R.id.order_info_photos_image_2, "field 'mPhotosImage2'", SimpleDraweeView.class);
    target.mPhotosImage3 = Utils.findRequiredViewAsType(source, R.id.order_info_photos_image_3, "field 'mPhotosImage3'", SimpleDraweeView.class);
    target.mOrderInfoPhotosLayout = Utils.findRequiredViewAsType(source, R.id.order_info_photos_layout, "field 'mOrderInfoPhotosLayout'", LinearLayout.class);
    target.mOperationIntervalLayout = Utils.findRequiredViewAsType(source, R.id.order_info_operation_interval, "field 'mOperationIntervalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_operation_orange, "field 'mOperationOrange' and method 'goBooking'");
    target.mOperationOrange = Utils.castView(view, R.id.order_operation_orange, "field 'mOperationOrange'", TextView.class);
    viewOperationOrange = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBooking();
      }
    }));
    view = Utils.findRequiredView(source, R.id.order_item_operation_gray_return, "field 'mOperationReturn' and method 'showReturn'");
    target.mOperationReturn = Utils.castView(view, R.id.order_item_operation_gray_return, "field 'mOperationReturn'", TextView.class);
    viewOperationReturn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showReturn();
      }
    }));
    // Looked up without a cast, so this field accepts any kind of view in the layout.
    target.mOperationInterval = Utils.findRequiredView(source, R.id.order_operation_interval, "field 'mOperationInterval'");
    view = Utils.findRequiredView(source, R.id.order_operation_gray, "field 'mOperationGray' and method 'showCancle'");
    target.mOperationGray = Utils.castView(view, R.id.order_operation_gray, "field 'mOperationGray'", TextView.class);
    viewOperationGray = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCancle();
      }
    }));
    target.mOperationLayout = Utils.findRequiredViewAsType(source, R.id.order_info_operation_layout, "field 'mOperationLayout'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mCarPlate = Utils.findRequiredViewAsType(source, R.id.order_info_car_plate, "field 'mCarPlate'", TextView.class);
    // This view and the photo layout below get only a click handler, with no field in the target,
    // so the references kept here are the only ones this binding holds to them.
    view = Utils.findRequiredView(source, R.id.order_info_operation_record_layout, "method 'goOperationRecord'");
    viewOperationRecordLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOperationRecord();
      }
    }));
    view = Utils.findRequiredView(source, R.id.order_photo_layout, "method 'goOrderPhoto'");
    viewOrderPhotoLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderPhoto();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this throw, since target is nulled at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the view tree; any target code
    // that touches these fields after unbind will see null.
    target.mOrderStatusTxt = null;
    target.mCarInfoLayout = null;
    target.mCarImage = null;
    target.mCarBrandTxt = null;
    target.mCarPriceOnlineTxt = null;
    target.mCarStatusTxt = null;
    target.mTradePriceTxt = null;
    target.mPrePaymentTxt = null;
    target.mPayedMoneyTxt = null;
    target.mViewPayedOrderTxt = null;
    target.mViewPayedOrderLayout = null;
    target.mCustomerNameTxt = null;
    target.mSalerNameTxt = null;
    target.mPhoneNumTxt = null;
    target.mIdentityNumTxt = null;
    target.mAddressTxt = null;
    target.mCallLayout = null;
    target.mViewMoreInfoLayout = null;
    target.mPayTypeTxt = null;
    target.mFirstPayTxt = null;
    target.mMortgagePayTxt = null;
    target.mMortgagePeriodsTxt = null;
    target.mMouthlyPayTxt = null;
    target.mSaleTypeTxt = null;
    target.mOrderIdTxt = null;
    target.mBookTimeTxt = null;
    target.mSaleTimeTxt = null;
    target.mOperationTxt = null;
    target.mTimeTxt = null;
    target.mOperationerTxt = null;
    target.mPhotosImage1 = null;
    target.mPhotosImage2 = null;
    target.mPhotosImage3 = null;
    target.mOrderInfoPhotosLayout = null;
    target.mOperationIntervalLayout = null;
    target.mOperationOrange = null;
    target.mOperationReturn = null;
    target.mOperationInterval = null;
    target.mOperationGray = null;
    target.mOperationLayout = null;
    target.mEmpty = null;
    target.mSwipe = null;
    target.mCarPlate = null;

    // Each held view gets a delegate built from null in place of its listener, so the anonymous
    // listeners, which capture the target, are no longer referenced from the views.
    viewCarInfoLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewCarInfoLayout = null;
    viewCallLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewCallLayout = null;
    viewMoreInfoLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewMoreInfoLayout = null;
    viewOperationOrange.setOnClickListener(Zeus.newEventDelegate(null));
    viewOperationOrange = null;
    viewOperationReturn.setOnClickListener(Zeus.newEventDelegate(null));
    viewOperationReturn = null;
    viewOperationGray.setOnClickListener(Zeus.newEventDelegate(null));
    viewOperationGray = null;
    viewOperationRecordLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewOperationRecordLayout = null;
    viewOrderPhotoLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewOrderPhotoLayout = null;

    // Cleared last so that a failure part-way through the method leaves target set and the guard
    // above still passes.
    this.target = null;
  }
}

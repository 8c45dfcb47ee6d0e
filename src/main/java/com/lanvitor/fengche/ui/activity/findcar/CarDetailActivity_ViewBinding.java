/*
 * Binds the car detail screen's views, click handlers and three colors onto a CarDetailActivity,
 * and later releases them. The constructor looks up each view by resource id inside source and
 * writes it into a field of target. For clickable views it installs a debounced listener, wrapped
 * through Zeus.newEventDelegate, that calls one no-argument method on target. Each of the 31 views
 * given a listener is also kept in a private field here so that unbind can later replace that
 * listener. The constructor must finish before the activity reads any bound field, and unbind may
 * run only once; afterwards the target's view fields hold null.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer.ImageViewer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binding object for one CarDetailActivity instance; the bound T lets the same code serve any
 * subclass, since it only touches fields and methods CarDetailActivity declares. As an Unbinder it
 * is handed back to the activity, which calls unbind when its views go away.
 */
public class CarDetailActivity_ViewBinding<T extends CarDetailActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind finishes, and unbind
   * relies on a null value here to detect a second call.
   */
  protected T target;

  /**
   * Each private View field below holds one view that received a click listener in the
   * constructor. They exist only so unbind can reach those views again, including views the
   * activity keeps no field for.
   */
  private View viewInternalPrice;

  private View viewMatchCustomer;

  private View viewBusinessData;

  private View viewAttention;

  private View viewSync;

  private View viewEvaluate;

  private View viewUpkeep;

  private View viewSnapShot;

  private View viewDetecting;

  private View viewReorganize;

  private View viewOrder;

  private View viewPurchase;

  private View viewLicenseManagement;

  private View viewTrack;

  private View viewFollow;

  private View viewApplyValuation;

  /**
   * This view and the one in viewValuationNote both trigger goValuationHistory, so two listeners
   * are installed and two must be removed.
   */
  private View viewValuationArrow;

  private View viewValuationNote;

  private View viewQualityGuarantee;

  private View viewFlipCar;

  private View viewWholesaleAttention;

  private View viewOfferOrder;

  /**
   * This view and viewArrowRecord both route clicks to goRecord, and neither is stored in a field
   * of the activity.
   */
  private View viewRecordMore;

  private View viewArrowRecord;

  private View viewAppraisalResultBtn;

  private View viewBasicConfigInfo;

  private View viewCarConfigInfo;

  private View viewDescribe;

  private View viewJudge;

  private View viewCertificate;

  /**
   * The row whose click calls callPhone on the activity; only this binding references it.
   */
  private View viewBelongValueLayout;

  /**
   * Must run on the main thread, because it attaches listeners and resolves colors through the
   * view's Context. source is the root that contains every id used here, usually the activity's
   * decor view. Any id that cannot be found makes a required lookup throw IllegalStateException
   * with the quoted field or method description in its message, and fields assigned before that
   * point stay set.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field assignment and a listener, so
    // the raw view can be stored and wired after the cast.
    View view;
    // findRequiredViewAsType finds the id under source and casts to the given class; a missing
    // view or wrong type throws instead of returning null, so every field assigned this way is
    // non-null afterwards.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.car_detail_parent, "field 'mParent'", LinearLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.car_detail_image_viewer, "field 'mImageViewer'", ImageViewer.class);
    target.mLanvitorNum = Utils.findRequiredViewAsType(source, R.id.car_detail_lanvitor_num, "field 'mLanvitorNum'", TextView.class);
    target.mImageNum = Utils.findRequiredViewAsType(source, R.id.car_detail_image_num, "field 'mImageNum'", TextView.class);
    target.mCarDetailDesc = Utils.findRequiredViewAsType(source, R.id.car_detail_desc, "field 'mCarDetailDesc'", TextView.class);
    // The desc arrow field comes from an id under an order-price name; the id, not the field name,
    // decides which view the activity gets.
    target.mCarDetailDescArrow = Utils.findRequiredViewAsType(source, R.id.order_price_arrow_right, "field 'mCarDetailDescArrow'", IconTextView.class);
    target.mCarDetailDescLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_desc_layout, "field 'mCarDetailDescLayout'", RelativeLayout.class);
    target.mCarDetailDefaultImg = Utils.findRequiredViewAsType(source, R.id.car_detail_default_img, "field 'mCarDetailDefaultImg'", ImageView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_detail_car_brand, "field 'mCarBrand'", TextView.class);
    target.mCarDetailTimeAndMile = Utils.findRequiredViewAsType(source, R.id.car_detail_time_and_mile, "field 'mCarDetailTimeAndMile'", TextView.class);
    target.mCarDetailVinStore = Utils.findRequiredViewAsType(source, R.id.car_detail_vin_and_store, "field 'mCarDetailVinStore'", TextView.class);
    target.mCarSalePrice = Utils.findRequiredViewAsType(source, R.id.car_detail_sale_price, "field 'mCarSalePrice'", TextView.class);
    target.mCarTaxInfo = Utils.findRequiredViewAsType(source, R.id.car_detail_tax_info, "field 'mCarTaxInfo'", TextView.class);
    target.mCarOrderPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_order_price, "field 'mCarOrderPrice'", TextView.class);
    // Clickable views are found untyped first, with a description naming both the field and the
    // handler method, so a missing id reports both in the exception. castView then checks the type
    // separately, and the untyped reference is what the binding keeps.
    view = Utils.findRequiredView(source, R.id.car_detail_internal_price, "field 'mInternalPriceBtn' and method 'showInternalPrice'");
    target.mInternalPriceBtn = Utils.castView(view, R.id.car_detail_internal_price, "field 'mInternalPriceBtn'", IconTextView.class);
    viewInternalPrice = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // being handled, until the main thread runs its posted re-enable, so a fast double tap does
    // not open a screen twice. The whole listener is passed through Zeus.newEventDelegate and the
    // result is what the view receives.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity directly through the captured target, so the handler keeps a
        // reference to the activity for as long as the view holds this listener.
        target.showInternalPrice();
      }
    }));
    // The internal price section: mInternalPriceBtn above toggles visibility through
    // showInternalPrice, and the name/value text views bound below fill this layout.
    target.mInternalPriceLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_price_layout, "field 'mInternalPriceLayout'", RelativeLayout.class);
    target.mStageInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_stage_info_layout, "field 'mStageInfoLayout'", LinearLayout.class);
    target.mStageInfo = Utils.findRequiredViewAsType(source, R.id.car_detail_stage_info, "field 'mStageInfo'", TextView.class);
    target.mPriceTax = Utils.findRequiredViewAsType(source, R.id.car_detail_price_and_tax, "field 'mPriceTax'", TextView.class);
    // mStatusLayout is typed as FlowLayout, so the car_detail_car_status view in the layout must
    // be that class or the cast throws.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_car_status, "field 'mStatusLayout'", FlowLayout.class);
    target.mTvStatusRemark = Utils.findRequiredViewAsType(source, R.id.car_detail_status_remark, "field 'mTvStatusRemark'", TextView.class);
    target.mBelongText = Utils.findRequiredViewAsType(source, R.id.car_detail_belong, "field 'mBelongText'", TextView.class);
    target.mBelongSellerTxt = Utils.findRequiredViewAsType(source, R.id.car_detail_saller, "field 'mBelongSellerTxt'", TextView.class);
    target.mCarSellPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_sell_price, "field 'mCarSellPrice'", TextView.class);
    // Prices are bound as pairs, a label view ending in Name and a value view, so the activity can
    // hide or relabel a price row without touching its number.
    target.mSaleMinPriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_sale_min_price, "field 'mSaleMinPriceName'", TextView.class);
    target.mSaleMinPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_sale_min_price_value, "field 'mSaleMinPrice'", TextView.class);
    target.mManagerMinPriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_manager_min_price, "field 'mManagerMinPriceName'", TextView.class);
    target.mManagerMinPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_manager_min_price_value, "field 'mManagerMinPrice'", TextView.class);
    target.mOnlineWholeSalePriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_online_wholesale_price, "field 'mOnlineWholeSalePriceName'", TextView.class);
    target.mOnlineWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_online_wholesale_price_value, "field 'mOnlineWholeSalePrice'", TextView.class);
    target.mWholeSalePriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_wholesale_price, "field 'mWholeSalePriceName'", TextView.class);
    target.mWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_wholesale_price_value, "field 'mWholeSalePrice'", TextView.class);
    target.mProcurementPriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_procurement_price, "field 'mProcurementPriceName'", TextView.class);
    target.mProcurementPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_procurement_price_value, "field 'mProcurementPrice'", TextView.class);
    // mExhibitionPrice is bound without a matching label view, unlike the neighbouring price rows.
    target.mExhibitionPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_exhibition_value, "field 'mExhibitionPrice'", TextView.class);
    target.mInternalAllPriceName = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_all_price, "field 'mInternalAllPriceName'", TextView.class);
    target.mInternalAllPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_internal_all_price_value, "field 'mInternalAllPrice'", TextView.class);
    // Appraisal widgets: the layout, its arrow and its result panel are bound here, while the
    // button that calls showAppraisalReuslt is wired further down without a field.
    target.mAppraisalLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_appraisal_result, "field 'mAppraisalLayout'", LinearLayout.class);
    target.mAppraisalResultArrow = Utils.findRequiredViewAsType(source, R.id.car_detail_appraisal_result_arrow, "field 'mAppraisalResultArrow'", IconTextView.class);
    target.mAppraisalResultLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_appraisal_result_layout, "field 'mAppraisalResultLayout'", RelativeLayout.class);
    target.mBuyPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_buy_price, "field 'mBuyPrice'", TextView.class);
    target.mHostPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_host_price, "field 'mHostPrice'", TextView.class);
    // Bound to the car_detail_ll_4s_more_info container; the text views that follow are located in
    // the same way under source and are not looked up relative to this container.
    target.mLl4sMoreInfo = Utils.findRequiredViewAsType(source, R.id.car_detail_ll_4s_more_info, "field 'mLl4sMoreInfo'", LinearLayout.class);
    target.mTvRecommendedPerson = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_recommended_person, "field 'mTvRecommendedPerson'", TextView.class);
    target.mTvDcheckPerson = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_dcheck_person, "field 'mTvDcheckPerson'", TextView.class);
    target.mIsSubstitution = Utils.findRequiredViewAsType(source, R.id.car_detail_is_substitution, "field 'mIsSubstitution'", TextView.class);
    target.mSubstitutionCarModel = Utils.findRequiredViewAsType(source, R.id.car_detail_substitution_car_model, "field 'mSubstitutionCarModel'", TextView.class);
    target.mTvSubstitutionCarvin = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_substitution_Carvin, "field 'mTvSubstitutionCarvin'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.car_detail_remark_value, "field 'mRemark'", TextView.class);
    target.mBelong = Utils.findRequiredViewAsType(source, R.id.car_detail_belong_value, "field 'mBelong'", TextView.class);
    target.mBelongMore = Utils.findRequiredViewAsType(source, R.id.car_detail_belong_value_more, "field 'mBelongMore'", TextView.class);
    // callImg comes from the car_dynamic_info id; only the cast to IconTextView is checked, and no
    // listener is attached here.
    target.callImg = Utils.findRequiredViewAsType(source, R.id.car_dynamic_info, "field 'callImg'", IconTextView.class);
    target.mRecord = Utils.findRequiredViewAsType(source, R.id.car_detail_record_value, "field 'mRecord'", TextView.class);
    // Match customer row: clicking the whole RelativeLayout calls goMatchCustomer, while its value
    // text and divider line are separate fields for the activity to update or hide.
    view = Utils.findRequiredView(source, R.id.car_detail_match_customer, "field 'mMatchCustomerLayout' and method 'goMatchCustomer'");
    target.mMatchCustomerLayout = Utils.castView(view, R.id.car_detail_match_customer, "field 'mMatchCustomerLayout'", RelativeLayout.class);
    viewMatchCustomer = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMatchCustomer();
      }
    }));
    target.mMatchCustomerValue = Utils.findRequiredViewAsType(source, R.id.car_detail_match_customer_value, "field 'mMatchCustomerValue'", TextView.class);
    // Divider lines use findRequiredView without a type, so they are plain View fields and any
    // view class is accepted.
    target.mMatchCustomerLine = Utils.findRequiredView(source, R.id.car_detail_match_customer_line, "field 'mMatchCustomerLine'");
    // Clicking the business data row calls goAttention, not a business-data method, while the
    // attention row below calls goFocus; changing goAttention changes what this row does.
    view = Utils.findRequiredView(source, R.id.car_detail_business_data, "field 'mBusinessDataLayout' and method 'goAttention'");
    target.mBusinessDataLayout = Utils.castView(view, R.id.car_detail_business_data, "field 'mBusinessDataLayout'", RelativeLayout.class);
    viewBusinessData = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAttention();
      }
    }));
    target.mBusinessDataLine = Utils.findRequiredView(source, R.id.car_detail_business_data_line, "field 'mBusinessDataLine'");
    target.mBusinessData = Utils.findRequiredViewAsType(source, R.id.car_detail_match_business_data_value, "field 'mBusinessData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_attention, "field 'mAttentionLayout' and method 'goFocus'");
    target.mAttentionLayout = Utils.castView(view, R.id.car_detail_attention, "field 'mAttentionLayout'", RelativeLayout.class);
    viewAttention = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFocus();
      }
    }));
    target.mAttention = Utils.findRequiredViewAsType(source, R.id.car_detail_attention_value, "field 'mAttention'", TextView.class);
    target.mAttentionLine = Utils.findRequiredView(source, R.id.car_detail_attention_line, "field 'mAttentionLine'");
    // The sync value text is bound before its row; lookups are independent, so the order among
    // them does not affect the result.
    target.mSycManage = Utils.findRequiredViewAsType(source, R.id.car_detail_sync_value, "field 'mSycManage'", TextView.class);
    // The sync row calls goSyncManage and is stored as mRlSyncManage.
    view = Utils.findRequiredView(source, R.id.car_detail_sync, "field 'mRlSyncManage' and method 'goSyncManage'");
    target.mRlSyncManage = Utils.castView(view, R.id.car_detail_sync, "field 'mRlSyncManage'", RelativeLayout.class);
    viewSync = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSyncManage();
      }
    }));
    // Evaluate, upkeep and snapshot rows repeat the same pattern: a clickable RelativeLayout, a
    // value TextView and a divider line.
    view = Utils.findRequiredView(source, R.id.car_detail_evaluate, "field 'mEvaluateLayout' and method 'goEvaluate'");
    target.mEvaluateLayout = Utils.castView(view, R.id.car_detail_evaluate, "field 'mEvaluateLayout'", RelativeLayout.class);
    viewEvaluate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEvaluate();
      }
    }));
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.car_detail_evaluate_value, "field 'mEvaluate'", TextView.class);
    target.mEvaluateLine = Utils.findRequiredView(source, R.id.car_detail_evaluate_line, "field 'mEvaluateLine'");
    view = Utils.findRequiredView(source, R.id.car_detail_upkeep, "field 'mUpkeepLayout' and method 'goUpkeep'");
    target.mUpkeepLayout = Utils.castView(view, R.id.car_detail_upkeep, "field 'mUpkeepLayout'", RelativeLayout.class);
    viewUpkeep = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUpkeep();
      }
    }));
    target.mUpkeep = Utils.findRequiredViewAsType(source, R.id.car_detail_upkeep_value, "field 'mUpkeep'", TextView.class);
    target.mUpkeepLine = Utils.findRequiredView(source, R.id.car_detail_upkeep_line, "field 'mUpkeepLine'");
    view = Utils.findRequiredView(source, R.id.car_detail_snap_shot, "field 'mSnapShotLayout' and method 'goSnapShotDetail'");
    target.mSnapShotLayout = Utils.castView(view, R.id.car_detail_snap_shot, "field 'mSnapShotLayout'", RelativeLayout.class);
    viewSnapShot = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSnapShotDetail();
      }
    }));
    target.mSnapShot = Utils.findRequiredViewAsType(source, R.id.car_detail_snap_shot_value, "field 'mSnapShot'", TextView.class);
    target.mSnapShotLine = Utils.findRequiredView(source, R.id.car_detail_snap_shot_line, "field 'mSnapShotLine'");
    // Only the value texts for describe and certificate are bound as fields here; their clickable
    // rows, car_detail_describe and car_detail_certificate, are wired later with goDescribe and
    // goCertificate and are kept only by this binding.
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.car_detail_describe_value, "field 'mDescribe'", TextView.class);
    target.mCertificate = Utils.findRequiredViewAsType(source, R.id.car_detail_certificate_value, "field 'mCertificate'", TextView.class);
    target.mCertificateLine = Utils.findRequiredView(source, R.id.car_detail_certificate_line, "field 'mCertificateLine'");
    // The detecting row is clickable, while its value text and arrow, bound next, are plain
    // TextViews with no listener.
    view = Utils.findRequiredView(source, R.id.car_detail_detecting, "field 'mDetectingRl' and method 'goDetectingActivity'");
    target.mDetectingRl = Utils.castView(view, R.id.car_detail_detecting, "field 'mDetectingRl'", RelativeLayout.class);
    viewDetecting = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDetectingActivity();
      }
    }));
    target.mDetectingTv = Utils.findRequiredViewAsType(source, R.id.car_detail_detecting_value, "field 'mDetectingTv'", TextView.class);
    // mDetectingArrowTv is cast to TextView, not IconTextView as the other arrows are, so the
    // layout view must be a TextView or subclass.
    target.mDetectingArrowTv = Utils.findRequiredViewAsType(source, R.id.car_detail_arrow_detecting, "field 'mDetectingArrowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_reorganize, "field 'mReorganizeLayout' and method 'goReorganize'");
    target.mReorganizeLayout = Utils.castView(view, R.id.car_detail_reorganize, "field 'mReorganizeLayout'", RelativeLayout.class);
    viewReorganize = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goReorganize();
      }
    }));
    target.mReorganize = Utils.findRequiredViewAsType(source, R.id.car_detail_reorganize_value, "field 'mReorganize'", TextView.class);
    // Order, purchase and license management rows each open their own screen through goOrder,
    // goPurchase and goLicenseManagement, and each has a value text bound right after it.
    view = Utils.findRequiredView(source, R.id.car_detail_order, "field 'mOrderLayout' and method 'goOrder'");
    target.mOrderLayout = Utils.castView(view, R.id.car_detail_order, "field 'mOrderLayout'", RelativeLayout.class);
    viewOrder = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrder();
      }
    }));
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.car_detail_order_value, "field 'mOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_purchase, "field 'mPurchaseLayout' and method 'goPurchase'");
    target.mPurchaseLayout = Utils.castView(view, R.id.car_detail_purchase, "field 'mPurchaseLayout'", RelativeLayout.class);
    viewPurchase = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPurchase();
      }
    }));
    target.mPurchase = Utils.findRequiredViewAsType(source, R.id.car_detail_purchase_value, "field 'mPurchase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_license_management, "field 'mLicenseMtLayout' and method 'goLicenseManagement'");
    target.mLicenseMtLayout = Utils.castView(view, R.id.car_detail_license_management, "field 'mLicenseMtLayout'", RelativeLayout.class);
    viewLicenseManagement = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLicenseManagement();
      }
    }));
    target.mLicenseMt = Utils.findRequiredViewAsType(source, R.id.car_detail_license_management_value, "field 'mLicenseMt'", TextView.class);
    // The track row has a click handler but no value text or divider field.
    view = Utils.findRequiredView(source, R.id.car_detail_track, "field 'mTrackLayout' and method 'goCarTrack'");
    target.mTrackLayout = Utils.castView(view, R.id.car_detail_track, "field 'mTrackLayout'", RelativeLayout.class);
    viewTrack = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCarTrack();
      }
    }));
    // mFollow is itself the clickable view, a TextView rather than a row layout, and calls
    // goFollow.
    view = Utils.findRequiredView(source, R.id.car_detail_follow, "field 'mFollow' and method 'goFollow'");
    target.mFollow = Utils.castView(view, R.id.car_detail_follow, "field 'mFollow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFollow();
      }
    }));
    // mValuationTv doubles as the button that calls applyValuation.
    view = Utils.findRequiredView(source, R.id.car_detail_apply_valuation, "field 'mValuationTv' and method 'applyValuation'");
    target.mValuationTv = Utils.castView(view, R.id.car_detail_apply_valuation, "field 'mValuationTv'", TextView.class);
    viewApplyValuation = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyValuation();
      }
    }));
    // The valuation record text has no listener; history is reached only through the arrow and
    // note views below.
    target.mValuationRecordTv = Utils.findRequiredViewAsType(source, R.id.car_detail_valuation_record, "field 'mValuationRecordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_valuation_arrow, "field 'mValuationArrowTv' and method 'goValuationHistory'");
    target.mValuationArrowTv = Utils.castView(view, R.id.car_detail_valuation_arrow, "field 'mValuationArrowTv'", TextView.class);
    viewValuationArrow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goValuationHistory();
      }
    }));
    // Second view routed to goValuationHistory; removing either listener leaves the other path
    // working.
    view = Utils.findRequiredView(source, R.id.car_detail_valuation_note, "field 'mValuationNoteTv' and method 'goValuationHistory'");
    target.mValuationNoteTv = Utils.castView(view, R.id.car_detail_valuation_note, "field 'mValuationNoteTv'", TextView.class);
    viewValuationNote = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goValuationHistory();
      }
    }));
    // The quality guarantee container is a LinearLayout; clicking anywhere in it calls
    // qualityGuarantee, and its status and message texts follow.
    view = Utils.findRequiredView(source, R.id.car_detail_ll_quality_guarantee, "field 'mLlQuality' and method 'qualityGuarantee'");
    target.mLlQuality = Utils.castView(view, R.id.car_detail_ll_quality_guarantee, "field 'mLlQuality'", LinearLayout.class);
    viewQualityGuarantee = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qualityGuarantee();
      }
    }));
    target.mTvQualityStatus = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_quality_status, "field 'mTvQualityStatus'", TextView.class);
    target.mTvQualityMsg = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_quality_msg, "field 'mTvQualityMsg'", TextView.class);
    // The flip car row calls goFlipCarH5; the shared flip and quality container is bound just
    // below as mLlFlipAndQuality.
    view = Utils.findRequiredView(source, R.id.car_detail_ll_flip_car, "field 'mRlFlipCar' and method 'goFlipCarH5'");
    target.mRlFlipCar = Utils.castView(view, R.id.car_detail_ll_flip_car, "field 'mRlFlipCar'", RelativeLayout.class);
    viewFlipCar = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFlipCarH5();
      }
    }));
    target.mTvFlipCarStatus = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_flip_car_status, "field 'mTvFlipCarStatus'", TextView.class);
    target.mLlFlipAndQuality = Utils.findRequiredViewAsType(source, R.id.car_detail_ll_flip_quality, "field 'mLlFlipAndQuality'", LinearLayout.class);
    // mConsumeLoanView is an untyped View with no listener, so the layout may use any class for
    // it.
    target.mConsumeLoanView = Utils.findRequiredView(source, R.id.car_detail_consume_loan, "field 'mConsumeLoanView'");
    target.mConsumeLoanState = Utils.findRequiredViewAsType(source, R.id.car_detail_consume_loan_state, "field 'mConsumeLoanState'", TextView.class);
    // Bound as a LinearLayout despite the field name; clicking it calls gotoWholeSaleManager.
    view = Utils.findRequiredView(source, R.id.car_detail_wholesale_attention, "field 'rl_wholesale' and method 'gotoWholeSaleManager'");
    target.rl_wholesale = Utils.castView(view, R.id.car_detail_wholesale_attention, "field 'rl_wholesale'", LinearLayout.class);
    viewWholesaleAttention = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoWholeSaleManager();
      }
    }));
    target.tv_wholesale_value = Utils.findRequiredViewAsType(source, R.id.car_detail_wholesale_value, "field 'tv_wholesale_value'", TextView.class);
    // The offer order row calls goOfferOrder, and its divider is kept so the activity can hide
    // both together.
    view = Utils.findRequiredView(source, R.id.car_detail_offer_order, "field 'mRlOfferOrder' and method 'goOfferOrder'");
    target.mRlOfferOrder = Utils.castView(view, R.id.car_detail_offer_order, "field 'mRlOfferOrder'", RelativeLayout.class);
    viewOfferOrder = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOfferOrder();
      }
    }));
    target.mOfferOrderLine = Utils.findRequiredView(source, R.id.car_detail_offer_order_line, "field 'mOfferOrderLine'");
    // From here on, views are wired only for clicks: the description mentions just the method,
    // nothing is written into target, and the local field is the sole reference this class keeps.
    view = Utils.findRequiredView(source, R.id.car_detail_record_more, "method 'goRecord'");
    viewRecordMore = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRecord();
      }
    }));
    // The arrow next to the record row also calls goRecord, so tapping either the row or the arrow
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.car_detail_arrow_record, "method 'goRecord'");
    viewArrowRecord = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRecord();
      }
    }));
    // The appraisal result button calls showAppraisalReuslt, the method name as the activity
    // declares it.
    view = Utils.findRequiredView(source, R.id.car_detail_appraisal_result_btn, "method 'showAppraisalReuslt'");
    viewAppraisalResultBtn = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAppraisalReuslt();
      }
    }));
    // Basic config and detailed car config views open different screens through goBasicConfigInfo
    // and goDetailCarConfigInfo.
    view = Utils.findRequiredView(source, R.id.car_detail_basic_config_info, "method 'goBasicConfigInfo'");
    viewBasicConfigInfo = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBasicConfigInfo();
      }
    }));
    view = Utils.findRequiredView(source, R.id.car_detail_car_config_info, "method 'goDetailCarConfigInfo'");
    viewCarConfigInfo = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDetailCarConfigInfo();
      }
    }));
    view = Utils.findRequiredView(source, R.id.car_detail_describe, "method 'goDescribe'");
    viewDescribe = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDescribe();
      }
    }));
    // The judge view calls goJudge and gets no text field in target.
    view = Utils.findRequiredView(source, R.id.car_detail_judge, "method 'goJudge'");
    viewJudge = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goJudge();
      }
    }));
    view = Utils.findRequiredView(source, R.id.car_detail_certificate, "method 'goCertificate'");
    viewCertificate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCertificate();
      }
    }));
    // Clicking the belong value layout calls callPhone; the texts inside it were bound earlier as
    // mBelong and mBelongMore.
    view = Utils.findRequiredView(source, R.id.car_detail_belong_value_layout, "method 'callPhone'");
    viewBelongValueLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone();
      }
    }));

    // Colors are resolved from the Context that owns source, so they follow that context's
    // resources and theme rather than a global default.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Utils.getColor returns an int color, so target.orange, grey and black are plain values;
    // unbind leaves them in place because they hold no view reference.
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c5);
    target.black = Utils.getColor(res, theme, R.color.base_fc_c3);
  }

  /**
   * Releases what the constructor bound. The CallSuper annotation requires any override to call
   * this method. It may run only once, and it must run after the constructor completed, since it
   * dereferences every stored view without null checks.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, which makes a double release fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field of the activity drops its references to the view tree; after this,
    // activity code that reads one of these fields gets null and must not touch it.
    target.mParent = null;
    target.mSwipe = null;
    target.mEmptyLayout = null;
    target.mImageViewer = null;
    target.mLanvitorNum = null;
    target.mImageNum = null;
    target.mCarDetailDesc = null;
    target.mCarDetailDescArrow = null;
    target.mCarDetailDescLayout = null;
    target.mCarDetailDefaultImg = null;
    target.mCarBrand = null;
    target.mCarDetailTimeAndMile = null;
    target.mCarDetailVinStore = null;
    target.mCarSalePrice = null;
    target.mCarTaxInfo = null;
    target.mCarOrderPrice = null;
    target.mInternalPriceBtn = null;
    target.mInternalPriceLayout = null;
    target.mStageInfoLayout = null;
    target.mStageInfo = null;
    target.mPriceTax = null;
    target.mStatusLayout = null;
    target.mTvStatusRemark = null;
    target.mBelongText = null;
    target.mBelongSellerTxt = null;
    target.mCarSellPrice = null;
    target.mSaleMinPriceName = null;
    target.mSaleMinPrice = null;
    target.mManagerMinPriceName = null;
    target.mManagerMinPrice = null;
    target.mOnlineWholeSalePriceName = null;
    target.mOnlineWholeSalePrice = null;
    target.mWholeSalePriceName = null;
    target.mWholeSalePrice = null;
    target.mProcurementPriceName = null;
    target.mProcurementPrice = null;
    target.mExhibitionPrice = null;
    target.mInternalAllPriceName = null;
    target.mInternalAllPrice = null;
    target.mAppraisalLayout = null;
    target.mAppraisalResultArrow = null;
    target.mAppraisalResultLayout = null;
    target.mBuyPrice = null;
    target.mHostPrice = null;
    target.mLl4sMoreInfo = null;
    target.mTvRecommendedPerson = null;
    target.mTvDcheckPerson = null;
    target.mIsSubstitution = null;
    target.mSubstitutionCarModel = null;
    target.mTvSubstitutionCarvin = null;
    target.mRemark = null;
    target.mBelong = null;
    target.mBelongMore = null;
    target.callImg = null;
    target.mRecord = null;
    target.mMatchCustomerLayout = null;
    target.mMatchCustomerValue = null;
    target.mMatchCustomerLine = null;
    target.mBusinessDataLayout = null;
    target.mBusinessDataLine = null;
    target.mBusinessData = null;
    target.mAttentionLayout = null;
    target.mAttention = null;
    target.mAttentionLine = null;
    target.mSycManage = null;
    target.mRlSyncManage = null;
    target.mEvaluateLayout = null;
    target.mEvaluate = null;
    target.mEvaluateLine = null;
    target.mUpkeepLayout = null;
    target.mUpkeep = null;
    target.mUpkeepLine = null;
    target.mSnapShotLayout = null;
    target.mSnapShot = null;
    target.mSnapShotLine = null;
    target.mDescribe = null;
    target.mCertificate = null;
    target.mCertificateLine = null;
    target.mDetectingRl = null;
    target.mDetectingTv = null;
    target.mDetectingArrowTv = null;
    target.mReorganizeLayout = null;
    target.mReorganize = null;
    target.mOrderLayout = null;
    target.mOrder = null;
    target.mPurchaseLayout = null;
    target.mPurchase = null;
    target.mLicenseMtLayout = null;
    target.mLicenseMt = null;
    target.mTrackLayout = null;
    target.mFollow = null;
    target.mValuationTv = null;
    target.mValuationRecordTv = null;
    target.mValuationArrowTv = null;
    target.mValuationNoteTv = null;
    target.mLlQuality = null;
    target.mTvQualityStatus = null;
    target.mTvQualityMsg = null;
    target.mRlFlipCar = null;
    target.mTvFlipCarStatus = null;
    target.mLlFlipAndQuality = null;
    target.mConsumeLoanView = null;
    target.mConsumeLoanState = null;
    target.rl_wholesale = null;
    target.tv_wholesale_value = null;
    target.mRlOfferOrder = null;
    target.mOfferOrderLine = null;

    // Each stored view gets a new listener built by Zeus.newEventDelegate(null), replacing the
    // delegate installed in the constructor, so the view no longer holds the anonymous listener
    // that captured target.
    viewInternalPrice.setOnClickListener(Zeus.newEventDelegate(null));
    // Clearing the binding's own reference comes after the listener swap, because the swap needs
    // the view.
    viewInternalPrice = null;
    viewMatchCustomer.setOnClickListener(Zeus.newEventDelegate(null));
    viewMatchCustomer = null;
    viewBusinessData.setOnClickListener(Zeus.newEventDelegate(null));
    viewBusinessData = null;
    viewAttention.setOnClickListener(Zeus.newEventDelegate(null));
    viewAttention = null;
    viewSync.setOnClickListener(Zeus.newEventDelegate(null));
    viewSync = null;
    viewEvaluate.setOnClickListener(Zeus.newEventDelegate(null));
    viewEvaluate = null;
    viewUpkeep.setOnClickListener(Zeus.newEventDelegate(null));
    viewUpkeep = null;
    viewSnapShot.setOnClickListener(Zeus.newEventDelegate(null));
    viewSnapShot = null;
    viewDetecting.setOnClickListener(Zeus.newEventDelegate(null));
    viewDetecting = null;
    viewReorganize.setOnClickListener(Zeus.newEventDelegate(null));
    viewReorganize = null;
    viewOrder.setOnClickListener(Zeus.newEventDelegate(null));
    viewOrder = null;
    viewPurchase.setOnClickListener(Zeus.newEventDelegate(null));
    viewPurchase = null;
    viewLicenseManagement.setOnClickListener(Zeus.newEventDelegate(null));
    viewLicenseManagement = null;
    viewTrack.setOnClickListener(Zeus.newEventDelegate(null));
    viewTrack = null;
    // mFollow was the clickable view itself, so its listener is swapped here through viewFollow
    // even though the activity field was already nulled above.
    viewFollow.setOnClickListener(Zeus.newEventDelegate(null));
    viewFollow = null;
    viewApplyValuation.setOnClickListener(Zeus.newEventDelegate(null));
    viewApplyValuation = null;
    viewValuationArrow.setOnClickListener(Zeus.newEventDelegate(null));
    viewValuationArrow = null;
    viewValuationNote.setOnClickListener(Zeus.newEventDelegate(null));
    viewValuationNote = null;
    viewQualityGuarantee.setOnClickListener(Zeus.newEventDelegate(null));
    viewQualityGuarantee = null;
    viewFlipCar.setOnClickListener(Zeus.newEventDelegate(null));
    viewFlipCar = null;
    viewWholesaleAttention.setOnClickListener(Zeus.newEventDelegate(null));
    viewWholesaleAttention = null;
    viewOfferOrder.setOnClickListener(Zeus.newEventDelegate(null));
    viewOfferOrder = null;
    // These two views share goRecord and were never stored in the activity, so this is the only
    // place their listeners are replaced.
    viewRecordMore.setOnClickListener(Zeus.newEventDelegate(null));
    viewRecordMore = null;
    viewArrowRecord.setOnClickListener(Zeus.newEventDelegate(null));
    viewArrowRecord = null;
    viewAppraisalResultBtn.setOnClickListener(Zeus.newEventDelegate(null));
    viewAppraisalResultBtn = null;
    viewBasicConfigInfo.setOnClickListener(Zeus.newEventDelegate(null));
    viewBasicConfigInfo = null;
    viewCarConfigInfo.setOnClickListener(Zeus.newEventDelegate(null));
    viewCarConfigInfo = null;
    viewDescribe.setOnClickListener(Zeus.newEventDelegate(null));
    viewDescribe = null;
    viewJudge.setOnClickListener(Zeus.newEventDelegate(null));
    viewJudge = null;
    viewCertificate.setOnClickListener(Zeus.newEventDelegate(null));
    viewCertificate = null;
    // Last listener swap, for the callPhone view; the order among these pairs does not matter, but
    // all must run before target is cleared.
    viewBelongValueLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewBelongValueLayout = null;

    // Clearing target last marks the binding as released, so the check at the top of unbind throws
    // on any later call.
    this.target = null;
  }
}

/*
 * Connects a PurchaseOrderDetailEditActivity to the views of its inflated layout. The constructor
 * looks up each view by resource id inside the given root view and writes it straight into a field
 * of the activity. Later, unbind sets every one of those fields back to null. The target reference
 * is the only state kept here: it is set on construction and cleared at the end of unbind, so a
 * binding allows one construction followed by at most one unbind. No listeners are attached, so
 * unbinding only drops references.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

/**
 * The type parameter lets a subclass of the activity be bound by the same code. The fields written
 * below are assigned directly rather than through setters, so they must be accessible from this
 * package.
 */
public class PurchaseOrderDetailEditActivity_ViewBinding<T extends PurchaseOrderDetailEditActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind. It is null afterwards, which is how unbind
   * detects a repeated call. It is protected so a subclass binding can reach it.
   */
  protected T target;

  /**
   * Must run on the main thread. Every lookup uses the required variant, so if an id is missing
   * from source, or the view found is not of the stated class, ButterKnife throws an
   * IllegalStateException that names the quoted field. The fields assigned before the failure stay
   * set, and the later ones are never touched.
   */
  @UiThread
  public PurchaseOrderDetailEditActivity_ViewBinding(T target, View source) {
    // Stored first so unbind can find the activity. If a lookup below throws, this object is never
    // returned, so no unbind call can follow.
    this.target = target;

    // Each line pairs one resource id with one activity field. The quoted text is only used in the
    // error message, so changing an id must match the layout, and renaming a field means updating
    // both the assignment and the string to keep errors readable.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSdvPhoto = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_sdv_photo, "field 'mSdvPhoto'", SimpleDraweeView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_vin, "field 'mTvVin'", TextView.class);
    target.mCarImageLayout = Utils.findRequiredViewAsType(source, R.id.car_image_layout, "field 'mCarImageLayout'", FrameLayout.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvPlateAndMileage = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_plate_and_mileage, "field 'mTvPlateAndMileage'", TextView.class);
    target.mTvOwnerAndAppraiser = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_owner_and_appraiser, "field 'mTvOwnerAndAppraiser'", TextView.class);
    target.mEtPurchasePrice = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_purchase_price, "field 'mEtPurchasePrice'", EditText.class);
    target.mEtEarnestMoney = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_earnest_money, "field 'mEtEarnestMoney'", EditText.class);
    target.mEtServicingCharge = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_servicing_charge, "field 'mEtServicingCharge'", EditText.class);
    target.mEtExpectSalePrice = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_expect_sale_price, "field 'mEtExpectSalePrice'", EditText.class);
    target.mEtSaleFloorPrice = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_sale_floor_price, "field 'mEtSaleFloorPrice'", EditText.class);
    // The two radio buttons and their group are bound as separate fields by separate ids, so
    // nothing here checks that the buttons actually sit inside that group.
    target.mRbTransferType1 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_rb_transfer_type_1, "field 'mRbTransferType1'", RadioButton.class);
    target.mRbTransferType2 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_rb_transfer_type_2, "field 'mRbTransferType2'", RadioButton.class);
    target.mRgTransferType = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_rg_transfer_type, "field 'mRgTransferType'", RadioGroup.class);
    target.mTvPurchaseType = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_tv_purchase_type, "field 'mTvPurchaseType'", TextView.class);
    target.mLlPurchaseType = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_ll_purchase_type, "field 'mLlPurchaseType'", LinearLayout.class);
    // The field name and the id name differ here: mLlCooperation is filled from the
    // purchase_type_info layout id. When tracing this view in the layout, search by id rather than
    // by field name.
    target.mLlCooperation = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_ll_purchase_type_info, "field 'mLlCooperation'", LinearLayout.class);
    target.mEtCooperationBusiness = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_cooperation_business, "field 'mEtCooperationBusiness'", EditText.class);
    target.mEtCooperationPrice = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_et_cooperation_price, "field 'mEtCooperationPrice'", EditText.class);
    target.mLlAppraiser = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_ll_appraiser, "field 'mLlAppraiser'", LinearLayout.class);
    target.mTvAppraiser = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_tv_appraiser, "field 'mTvAppraiser'", TextView.class);
    target.mTvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_purchase_info_tv_purchase_date, "field 'mTvPurchaseDate'", TextView.class);
    // The customer radio buttons use seller_type ids, while their group, stored as mRgSellerType,
    // uses the customer_type id. The mapping is exactly as written in these three lines.
    target.mRbCustomerType1 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_seller_type_1, "field 'mRbCustomerType1'", RadioButton.class);
    target.mRbCustomerType2 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_seller_type_2, "field 'mRbCustomerType2'", RadioButton.class);
    target.mRgSellerType = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rg_customer_type, "field 'mRgSellerType'", RadioGroup.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_tv_name, "field 'mTvName'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_name, "field 'mEtName'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCardId = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_card_id, "field 'mEtCardId'", EditText.class);
    target.mLlUnfoldMore = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_ll_unfold_more_customer_info, "field 'mLlUnfoldMore'", LinearLayout.class);
    target.mLlMoreCustomerInfo = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_ll_more_customer_info, "field 'mLlMoreCustomerInfo'", LinearLayout.class);
    target.mEtAdress = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_adress, "field 'mEtAdress'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_tv_source, "field 'mTvSource'", TextView.class);
    target.mLlSource = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_ll_source, "field 'mLlSource'", LinearLayout.class);
    target.mEtReceiver = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_receiver, "field 'mEtReceiver'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mEtOtherAccount = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_et_other_account, "field 'mEtOtherAccount'", EditText.class);
    // Like empty_layout, car_image_layout and car_booking_parent, this id lacks the
    // purchase_order_edit_ prefix used by most lookups here. The search is still limited to the
    // source view tree.
    target.mLlOtherInfo = Utils.findRequiredViewAsType(source, R.id.purchase_order_layout_4s_other_info, "field 'mLlOtherInfo'", LinearLayout.class);
    target.mRbIsInnerPurchase1 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_1, "field 'mRbIsInnerPurchase1'", RadioButton.class);
    target.mRbIsInnerPurchase2 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_2, "field 'mRbIsInnerPurchase2'", RadioButton.class);
    target.mRgIsInnerPurchase = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rg_is_inner_purchase, "field 'mRgIsInnerPurchase'", RadioGroup.class);
    target.mTvSourceStore = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_other_info_tv_source_store, "field 'mTvSourceStore'", TextView.class);
    target.mLlSourceStore = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_other_info_ll_source_store, "field 'mLlSourceStore'", LinearLayout.class);
    target.mEtSourceAppraiser = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_other_info_et_source_appraiser, "field 'mEtSourceAppraiser'", EditText.class);
    target.mLlIsInnerPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_ll_is_inner_purchase_info, "field 'mLlIsInnerPurchaseInfo'", LinearLayout.class);
    target.mRbIsSubstitution1 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_is_substitution_1, "field 'mRbIsSubstitution1'", RadioButton.class);
    target.mRbIsSubstitution2 = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rb_is_substitution_2, "field 'mRbIsSubstitution2'", RadioButton.class);
    target.mRgIsSubstitution = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_rg_is_substitution, "field 'mRgIsSubstitution'", RadioGroup.class);
    target.mEtSubstitutionCarModel = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_other_info_et_substitution_car_model, "field 'mEtSubstitutionCarModel'", EditText.class);
    target.mEtSubstitutionCarVin = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_other_info_et_substitution_car_vin, "field 'mEtSubstitutionCarVin'", EditText.class);
    target.mLlIsSubstitutionInfo = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_customer_info_ll_is_substitution_info, "field 'mLlIsSubstitutionInfo'", LinearLayout.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_photo, "field 'mTvPhoto'", TextView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_ll_photo, "field 'mLlPhoto'", LinearLayout.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_tv_note, "field 'mTvNote'", TextView.class);
    target.mLlNote = Utils.findRequiredViewAsType(source, R.id.purchase_order_edit_ll_note, "field 'mLlNote'", LinearLayout.class);
    // Last lookup. A new view field needs a lookup here and a matching null assignment in unbind,
    // or the activity keeps that view after unbinding.
    target.mCarBookingParent = Utils.findRequiredViewAsType(source, R.id.car_booking_parent, "field 'mCarBookingParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and every assignment below use one value.
    T target = this.target;
    // A second call, or any call after the null assignment at the end, fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field in the same order the constructor set it. No assignment depends on
    // another, so the order has no effect, but keeping the two lists parallel makes a missing
    // entry easy to spot.
    target.mEmptyLayout = null;
    target.mSdvPhoto = null;
    target.mTvVin = null;
    target.mCarImageLayout = null;
    target.mTvBrand = null;
    target.mTvPlateAndMileage = null;
    target.mTvOwnerAndAppraiser = null;
    target.mEtPurchasePrice = null;
    target.mEtEarnestMoney = null;
    target.mEtServicingCharge = null;
    target.mEtExpectSalePrice = null;
    target.mEtSaleFloorPrice = null;
    target.mRbTransferType1 = null;
    target.mRbTransferType2 = null;
    target.mRgTransferType = null;
    target.mTvPurchaseType = null;
    target.mLlPurchaseType = null;
    target.mLlCooperation = null;
    target.mEtCooperationBusiness = null;
    target.mEtCooperationPrice = null;
    target.mLlAppraiser = null;
    target.mTvAppraiser = null;
    target.mTvPurchaseDate = null;
    target.mRbCustomerType1 = null;
    target.mRbCustomerType2 = null;
    target.mRgSellerType = null;
    target.mTvName = null;
    target.mEtName = null;
    target.mTvPhone = null;
    target.mEtPhone = null;
    target.mEtCardId = null;
    target.mLlUnfoldMore = null;
    target.mLlMoreCustomerInfo = null;
    target.mEtAdress = null;
    target.mTvSource = null;
    target.mLlSource = null;
    target.mEtReceiver = null;
    target.mEtBankName = null;
    target.mEtBankAccount = null;
    target.mEtOtherAccount = null;
    target.mLlOtherInfo = null;
    target.mRbIsInnerPurchase1 = null;
    target.mRbIsInnerPurchase2 = null;
    target.mRgIsInnerPurchase = null;
    target.mTvSourceStore = null;
    target.mLlSourceStore = null;
    target.mEtSourceAppraiser = null;
    target.mLlIsInnerPurchaseInfo = null;
    target.mRbIsSubstitution1 = null;
    target.mRbIsSubstitution2 = null;
    target.mRgIsSubstitution = null;
    target.mEtSubstitutionCarModel = null;
    target.mEtSubstitutionCarVin = null;
    target.mLlIsSubstitutionInfo = null;
    target.mTvPhoto = null;
    target.mLlPhoto = null;
    target.mTvNote = null;
    target.mLlNote = null;
    target.mCarBookingParent = null;

    // Dropping the reference marks this binding as used up and stops it from keeping the activity
    // reachable.
    this.target = null;
  }
}

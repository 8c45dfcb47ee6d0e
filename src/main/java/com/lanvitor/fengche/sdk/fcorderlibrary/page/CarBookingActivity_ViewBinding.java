/*
 * Connects the views of a car booking screen to fields of a CarBookingActivity and later
 * disconnects them. The constructor finds each view by id under the source view, checks it against
 * the field's declared type and stores it on the target. It also attaches text watchers to the
 * final price and earnest money inputs that pass each edit to the activity, and reads three colors
 * through the context's theme. unbind reverses this: it clears every view field, removes both
 * watchers and drops the target, so it works once per binding. Construction must follow inflation
 * of a layout that holds every id used here, because each lookup is required and throws if the
 * view is absent.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.CarBookingFinancialLayout;

/**
 * The type parameter lets a subclass of CarBookingActivity reuse this binding and still get its
 * own type back in target.
 */
public class CarBookingActivity_ViewBinding<T extends CarBookingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach the view that owns the watcher
   * after target.mEtRealPriceAccount is nulled.
   */
  private View finalPriceView;

  /**
   * The same instance must be passed to removeTextChangedListener, since removal matches the
   * listener that was added, so it is stored rather than rebuilt.
   */
  private TextWatcher finalPriceTextWatcher;

  /**
   * Holds the earnest money input for the same reason as finalPriceView: watcher removal in unbind
   * needs the view itself.
   */
  private View earnestMoneyView;

  /**
   * Stored so unbind can remove exactly this watcher from earnestMoneyView.
   */
  private TextWatcher earnestMoneyTextWatcher;

  /**
   * Runs on the UI thread. Each description string names the field (and method) involved, so a
   * missing id or wrong view type fails with a message that points at it.
   */
  @UiThread
  public CarBookingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two inputs that need both a field and a listener; other views are assigned
    // straight to the target.
    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand_txt, "field 'mCarBrand'", TextView.class);
    target.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    target.mCarOnlinePriceTxt = Utils.findRequiredViewAsType(source, R.id.car_price_online_txt, "field 'mCarOnlinePriceTxt'", TextView.class);
    target.carStatusTxt = Utils.findRequiredViewAsType(source, R.id.car_status_txt, "field 'carStatusTxt'", TextView.class);
    // Looked up as a plain View first because the same view feeds both the field and the watcher;
    // the description names both so a failure mentions each.
    view = Utils.findRequiredView(source, R.id.car_booking_sale_info_et_final_price, "field 'mEtRealPriceAccount' and method 'onFinalPriceChange'");
    // castView checks the type: a view under this id that is not an EditText fails here rather
    // than later in the activity.
    target.mEtRealPriceAccount = Utils.castView(view, R.id.car_booking_sale_info_et_final_price, "field 'mEtRealPriceAccount'", EditText.class);
    finalPriceView = view;
    // Only afterTextChanged does anything; the other two callbacks are empty, so the activity sees
    // each edit once, after the text has changed.
    finalPriceTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Uses the constructor's final parameter, not this.target, so the call does not depend on
        // the binding field that unbind later clears.
        target.onFinalPriceChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(finalPriceTextWatcher);
    // Same pattern as the final price input: find, cast, remember the view, then attach a
    // forwarding watcher.
    view = Utils.findRequiredView(source, R.id.car_booking_sale_info_et_earnest_money, "field 'mEtEarnest' and method 'onEarnestMoneyChange'");
    target.mEtEarnest = Utils.castView(view, R.id.car_booking_sale_info_et_earnest_money, "field 'mEtEarnest'", EditText.class);
    earnestMoneyView = view;
    earnestMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Hands the edited earnest money text to the activity on every change, including when it
        // is cleared to empty.
        target.onEarnestMoneyChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(earnestMoneyTextWatcher);
    // The remaining views need no listener, so each is found and type-checked in a single step.
    target.mRbPaymentType1 = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rb_payment_type_1, "field 'mRbPaymentType1'", RadioButton.class);
    target.mRbPaymentType2 = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rb_payment_type_2, "field 'mRbPaymentType2'", RadioButton.class);
    target.mRgPaymentType = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rg_payment_type, "field 'mRgPaymentType'", RadioGroup.class);
    target.mFinancialLayout = Utils.findRequiredViewAsType(source, R.id.layout_car_booking_financial, "field 'mFinancialLayout'", CarBookingFinancialLayout.class);
    target.mEtInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_et_insurance_company, "field 'mEtInsuranceCompany'", EditText.class);
    target.mRbTransferType1 = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rb_transfer_type_1, "field 'mRbTransferType1'", RadioButton.class);
    target.mRbTransferType2 = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rb_transfer_type_2, "field 'mRbTransferType2'", RadioButton.class);
    target.mRgTransferType = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_rg_transfer_type, "field 'mRgTransferType'", RadioGroup.class);
    target.mLlSaleType = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_ll_sale_type, "field 'mLlSaleType'", LinearLayout.class);
    target.mTvSaleType = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_sale_type, "field 'mTvSaleType'", TextView.class);
    target.mLlSaleConsultant = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_ll_sales_consultant, "field 'mLlSaleConsultant'", LinearLayout.class);
    target.mTvSaleConsultantLeft = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_sales_consultant_left, "field 'mTvSaleConsultantLeft'", TextView.class);
    target.mTvSaleConsultant = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_sales_consultant, "field 'mTvSaleConsultant'", TextView.class);
    target.mTvBookingDateName = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_booking_date_name, "field 'mTvBookingDateName'", TextView.class);
    target.mLlBookingDate = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_ll_booking_date, "field 'mLlBookingDate'", LinearLayout.class);
    target.mTvBookingDate = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_booking_date, "field 'mTvBookingDate'", TextView.class);
    target.mTvOtherCharge = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_tv_other_charge, "field 'mTvOtherCharge'", TextView.class);
    target.mLlOtherCharge = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_ll_other_charge, "field 'mLlOtherCharge'", LinearLayout.class);
    target.mRgCustomerType = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_rg_customer_type, "field 'mRgCustomerType'", RadioGroup.class);
    target.mEtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_phone, "field 'mEtCustomerPhone'", EditText.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_name, "field 'mEtCustomerName'", EditText.class);
    target.mIvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_iv_phone, "field 'mIvCustomerPhone'", ImageView.class);
    target.mLlSource = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_ll_source, "field 'mLlSource'", LinearLayout.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_tv_source, "field 'mTvSource'", TextView.class);
    target.mCustomerIdCardEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_card_id, "field 'mCustomerIdCardEdit'", EditText.class);
    target.mLlUnfoldMoreCustomerInfo = Utils.findRequiredViewAsType(source, R.id.car_booking_ll_unfold_more_customer_info, "field 'mLlUnfoldMoreCustomerInfo'", LinearLayout.class);
    target.mLlMoreCustomerInfo = Utils.findRequiredViewAsType(source, R.id.car_booking_ll_more_customer_info, "field 'mLlMoreCustomerInfo'", LinearLayout.class);
    target.mCustomerAdressEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_adress, "field 'mCustomerAdressEdit'", EditText.class);
    target.mEtPayer = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_payer, "field 'mEtPayer'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mEtOtherAccount = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_info_et_other_account, "field 'mEtOtherAccount'", EditText.class);
    target.mLlOtherInfo = Utils.findRequiredViewAsType(source, R.id.car_booking_layout_4s_other_info, "field 'mLlOtherInfo'", LinearLayout.class);
    target.mTvRefenceTitle = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_tv_sale_reference_title, "field 'mTvRefenceTitle'", TextView.class);
    target.mTvSaleReference = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_tv_sale_reference, "field 'mTvSaleReference'", TextView.class);
    target.mTvSaleChannel = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_tv_sale_channel, "field 'mTvSaleChannel'", TextView.class);
    target.mLlSaleChannel = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_ll_sale_channel, "field 'mLlSaleChannel'", LinearLayout.class);
    target.mEtChannelName = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_et_channel_name, "field 'mEtChannelName'", EditText.class);
    target.mEtAuctionHighestPrice = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_et_auction_highest_price, "field 'mEtAuctionHighestPrice'", EditText.class);
    target.mEtInnerAuctionHighestPrice = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_et_inner_auction_highest_price, "field 'mEtInnerAuctionHighestPrice'", EditText.class);
    target.mTvSystemDate = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_tv_system_date, "field 'mTvSystemDate'", TextView.class);
    target.mLlSystemDate = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_ll_system_date, "field 'mLlSystemDate'", LinearLayout.class);
    target.mEtRebateCost = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_et_rebate_cost, "field 'mEtRebateCost'", EditText.class);
    target.mTvRebatePolicy = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_tv_rebate_policy, "field 'mTvRebatePolicy'", TextView.class);
    target.mLlRebatePolicy = Utils.findRequiredViewAsType(source, R.id.car_booking_other_info_ll_rebate_policy, "field 'mLlRebatePolicy'", LinearLayout.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.car_booking_tv_photo, "field 'mTvPhoto'", TextView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.car_booking_ll_photo, "field 'mLlPhoto'", LinearLayout.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.car_booking_tv_note, "field 'mTvNote'", TextView.class);
    target.mLlNote = Utils.findRequiredViewAsType(source, R.id.car_booking_ll_note, "field 'mLlNote'", LinearLayout.class);
    target.llBonusInfo = Utils.findRequiredViewAsType(source, R.id.ll_bonus_info, "field 'llBonusInfo'", LinearLayout.class);
    target.ll_bonusLayout = Utils.findRequiredViewAsType(source, R.id.ll_bonus_layout, "field 'll_bonusLayout'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.bonusDivide = Utils.findRequiredView(source, R.id.bonus_divide, "field 'bonusDivide'");
    target.insDate = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_et_busniess_ins_date, "field 'insDate'", TextView.class);
    target.saliDate = Utils.findRequiredViewAsType(source, R.id.car_booking_sale_info_et_sali_date, "field 'saliDate'", TextView.class);
    target.ll_insDate = Utils.findRequiredViewAsType(source, R.id.ll_car_booking_sale_info_et_busniess_ins_date, "field 'll_insDate'", LinearLayout.class);
    target.ll_saliDate = Utils.findRequiredViewAsType(source, R.id.ll_car_booking_sale_info_et_sali_date, "field 'll_saliDate'", LinearLayout.class);

    // Colors are resolved through the source view's context and theme, so themed color resources
    // resolve for the screen's own theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Utils.getColor returns a resolved color int, not a resource id, so the activity can apply it
    // directly.
    target.orange = Utils.getColor(res, theme, R.color.orange);
    target.grey = Utils.getColor(res, theme, R.color.grey);
    target.greyC5 = Utils.getColor(res, theme, R.color.base_fc_c5);
  }

  /**
   * Must be called at most once; subclasses overriding it must call super so these references are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since every field below is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each view field drops the activity's references to views that are going away.
    target.mEmptyLayout = null;
    target.mCarImage = null;
    target.mCarBrand = null;
    target.mCarNumber = null;
    target.mCarOnlinePriceTxt = null;
    target.carStatusTxt = null;
    target.mEtRealPriceAccount = null;
    target.mEtEarnest = null;
    target.mRbPaymentType1 = null;
    target.mRbPaymentType2 = null;
    target.mRgPaymentType = null;
    target.mFinancialLayout = null;
    target.mEtInsuranceCompany = null;
    target.mRbTransferType1 = null;
    target.mRbTransferType2 = null;
    target.mRgTransferType = null;
    target.mLlSaleType = null;
    target.mTvSaleType = null;
    target.mLlSaleConsultant = null;
    target.mTvSaleConsultantLeft = null;
    target.mTvSaleConsultant = null;
    target.mTvBookingDateName = null;
    target.mLlBookingDate = null;
    target.mTvBookingDate = null;
    target.mTvOtherCharge = null;
    target.mLlOtherCharge = null;
    target.mRgCustomerType = null;
    target.mEtCustomerPhone = null;
    target.mEtCustomerName = null;
    target.mIvCustomerPhone = null;
    target.mLlSource = null;
    target.mTvSource = null;
    target.mCustomerIdCardEdit = null;
    target.mLlUnfoldMoreCustomerInfo = null;
    target.mLlMoreCustomerInfo = null;
    target.mCustomerAdressEdit = null;
    target.mEtPayer = null;
    target.mEtBankName = null;
    target.mEtBankAccount = null;
    target.mEtOtherAccount = null;
    target.mLlOtherInfo = null;
    target.mTvRefenceTitle = null;
    target.mTvSaleReference = null;
    target.mTvSaleChannel = null;
    target.mLlSaleChannel = null;
    target.mEtChannelName = null;
    target.mEtAuctionHighestPrice = null;
    target.mEtInnerAuctionHighestPrice = null;
    target.mTvSystemDate = null;
    target.mLlSystemDate = null;
    target.mEtRebateCost = null;
    target.mTvRebatePolicy = null;
    target.mLlRebatePolicy = null;
    target.mTvPhoto = null;
    target.mLlPhoto = null;
    target.mTvNote = null;
    target.mLlNote = null;
    target.llBonusInfo = null;
    target.ll_bonusLayout = null;
    target.bonusDivide = null;
    target.insDate = null;
    target.saliDate = null;
    target.ll_insDate = null;
    target.ll_saliDate = null;

    ((TextView) finalPriceView).removeTextChangedListener(finalPriceTextWatcher);
    // The watcher is removed from the view before either reference is dropped, because removal
    // needs both.
    finalPriceTextWatcher = null;
    finalPriceView = null;
    ((TextView) earnestMoneyView).removeTextChangedListener(earnestMoneyTextWatcher);
    earnestMoneyTextWatcher = null;
    earnestMoneyView = null;

    // Cleared last so the guard above rejects any later unbind call.
    this.target = null;
  }
}

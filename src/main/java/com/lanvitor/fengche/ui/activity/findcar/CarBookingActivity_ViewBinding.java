/*
 * Connects a CarBookingActivity's view fields, click handlers, text watchers and color values to
 * the views found under a root view, and later takes that wiring apart. The constructor looks up
 * each required view by resource id, casts it to the field's type and stores it on the target.
 * Views that also drive a handler are kept in private fields so their listeners can be removed
 * later. Clicks on the sell-type, pay-type, salesperson, sort, empty-photo and date views go to
 * the target's methods, and edits to the final price and earnest money boxes are forwarded after
 * each change. unbind is meant to run once, after the constructor, and clears every view field and
 * listener the constructor set.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.appraiser.WrapContentHeightViewPager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The type parameter lets a subclass of CarBookingActivity be bound by the same code, since every
 * access goes through the fields and methods declared on CarBookingActivity.
 */
public class CarBookingActivity_ViewBinding<T extends CarBookingActivity> implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null as the sign that bindings were already cleared
   * and throws.
   */
  protected T target;

  /**
   * Each of these private View fields holds a view that received a listener. unbind nulls the
   * target's fields before detaching listeners, so it can only reach these views through these
   * private copies.
   */
  private View retailTypeView;

  private View wholesaleTypeView;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the identical
   * object that was added; a fresh TextWatcher would leave this one attached.
   */
  private TextWatcher finalPriceWatcher;

  private View finalPriceView;

  private TextWatcher earnestMoneyWatcher;

  private View earnestMoneyView;

  private View payTypeAllView;

  private View payTypeMortgageView;

  private View sellBelongLayoutView;

  private View sortPictureView;

  private View emptyLayoutView;

  private View dateLayoutView;

  /**
   * Runs on the UI thread. Every id looked up here must exist under source with a compatible type.
   * Otherwise the Utils lookup throws, and the quoted description such as "field 'mParent'" names
   * what could not be bound.
   */
  @UiThread
  public CarBookingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.car_booking_parent, "field 'mParent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mCarBookDesc = Utils.findRequiredViewAsType(source, R.id.car_book_desc, "field 'mCarBookDesc'", TextView.class);
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand_txt, "field 'mCarBrand'", TextView.class);
    target.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    target.mCarOnlinePriceTxt = Utils.findRequiredViewAsType(source, R.id.car_price_online_txt, "field 'mCarOnlinePriceTxt'", TextView.class);
    target.mCarBookingSellTypeName = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_type_name, "field 'mCarBookingSellTypeName'", TextView.class);
    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    // The lookup and the cast are split so the uncast View can also be stored and given a
    // listener. The description names both the field and the method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.car_booking_sell_type_retail, "field 'mCarBookingSellTypeRetail' and method 'checkSellType'");
    target.mCarBookingSellTypeRetail = Utils.castView(view, R.id.car_booking_sell_type_retail, "field 'mCarBookingSellTypeRetail'", LinearLayout.class);
    retailTypeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // it posts after a click. Its enabled flag is shared by all such listeners, so a quick double
    // tap on retail then wholesale fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed, cast to LinearLayout, so checkSellType can tell
        // retail from wholesale by which layout arrives.
        target.checkSellType(Utils.<LinearLayout>castParam(v, "doClick", 0, "checkSellType", 0));
      }
    });
    target.mRetailCheck = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_type_retail_check, "field 'mRetailCheck'", IconTextView.class);
    target.mWholeSaleCheck = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_type_wholesale_check, "field 'mWholeSaleCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.car_booking_sell_type_wholesale, "field 'mCarBookingSellTypeWholesale' and method 'checkSellType'");
    target.mCarBookingSellTypeWholesale = Utils.castView(view, R.id.car_booking_sell_type_wholesale, "field 'mCarBookingSellTypeWholesale'", LinearLayout.class);
    wholesaleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same handler as the retail option; only the view passed in differs.
        target.checkSellType(Utils.<LinearLayout>castParam(v, "doClick", 0, "checkSellType", 0));
      }
    });
    target.mCarBookingSellBelongName = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_belong_name, "field 'mCarBookingSellBelongName'", TextView.class);
    target.mCarBookingSellBelong = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_belong, "field 'mCarBookingSellBelong'", TextView.class);
    target.mCarBookingDateName = Utils.findRequiredViewAsType(source, R.id.car_booking_date_name, "field 'mCarBookingDateName'", TextView.class);
    target.mCarBookingDate = Utils.findRequiredViewAsType(source, R.id.car_booking_date, "field 'mCarBookingDate'", TextView.class);
    target.mCarBookingFinalPrice = Utils.findRequiredViewAsType(source, R.id.car_booking_final_price, "field 'mCarBookingFinalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_booking_final_price_edit, "field 'mCarBookingFinalPriceEdit' and method 'onFinalPriceChange'");
    target.mCarBookingFinalPriceEdit = Utils.castView(view, R.id.car_booking_final_price_edit, "field 'mCarBookingFinalPriceEdit'", EditText.class);
    finalPriceView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty. The handler
    // receives the live Editable, so changing it inside onFinalPriceChange fires this watcher
    // again.
    finalPriceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onFinalPriceChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(finalPriceWatcher);
    // Same pattern as the final price box: field, kept view, kept watcher, with each edit
    // forwarded to onEarnestMoneyChange.
    view = Utils.findRequiredView(source, R.id.car_booking_earnest_money_edit, "field 'mCarBookingEarnestMoneyEdit' and method 'onEarnestMoneyChange'");
    target.mCarBookingEarnestMoneyEdit = Utils.castView(view, R.id.car_booking_earnest_money_edit, "field 'mCarBookingEarnestMoneyEdit'", EditText.class);
    earnestMoneyView = view;
    earnestMoneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onEarnestMoneyChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(earnestMoneyWatcher);
    target.mCarBookingCustomerName = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_name, "field 'mCarBookingCustomerName'", TextView.class);
    target.mCarBookingCustomerNameEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_name_edit, "field 'mCarBookingCustomerNameEdit'", EditText.class);
    target.mCarBookingCustomerPhone = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_phone, "field 'mCarBookingCustomerPhone'", TextView.class);
    target.mCarBookingCustomerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_phone_edit, "field 'mCarBookingCustomerPhoneEdit'", EditText.class);
    target.mCarBookingCustomerIdCardEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_id_card_edit, "field 'mCarBookingCustomerIdCardEdit'", EditText.class);
    target.mCustomerAdressEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_customer_adress_edit, "field 'mCustomerAdressEdit'", EditText.class);
    target.mPayTypeAllCheck = Utils.findRequiredViewAsType(source, R.id.car_booking_pay_type_all_check, "field 'mPayTypeAllCheck'", IconTextView.class);
    // The full-payment and mortgage rows share checkPayType and work like the two sell-type rows:
    // the tapped layout is the argument.
    view = Utils.findRequiredView(source, R.id.car_booking_pay_type_all, "field 'mPayTypeAll' and method 'checkPayType'");
    target.mPayTypeAll = Utils.castView(view, R.id.car_booking_pay_type_all, "field 'mPayTypeAll'", LinearLayout.class);
    payTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPayType(Utils.<LinearLayout>castParam(v, "doClick", 0, "checkPayType", 0));
      }
    });
    target.mPayTypeMortgageCheck = Utils.findRequiredViewAsType(source, R.id.car_booking_pay_type_mortgage_check, "field 'mPayTypeMortgageCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.car_booking_pay_type_mortgage, "field 'mPayTypeMortgage' and method 'checkPayType'");
    target.mPayTypeMortgage = Utils.castView(view, R.id.car_booking_pay_type_mortgage, "field 'mPayTypeMortgage'", LinearLayout.class);
    payTypeMortgageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPayType(Utils.<LinearLayout>castParam(v, "doClick", 0, "checkPayType", 0));
      }
    });
    target.mFirstPayEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_first_pay_edit, "field 'mFirstPayEdit'", EditText.class);
    target.mMortgagePayEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_mortgage_pay_edit, "field 'mMortgagePayEdit'", EditText.class);
    target.mMortgageAgeEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_mortgage_age_edit, "field 'mMortgageAgeEdit'", EditText.class);
    target.mMortgageMonthPayEdit = Utils.findRequiredViewAsType(source, R.id.car_booking_mortgage_month_pay_edit, "field 'mMortgageMonthPayEdit'", EditText.class);
    target.mPriceMoneyInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_booking_price_money_info, "field 'mPriceMoneyInfoLayout'", LinearLayout.class);
    target.carStatusTxt = Utils.findRequiredViewAsType(source, R.id.car_status_txt, "field 'carStatusTxt'", TextView.class);
    // Bound as a RelativeLayout; its click calls loadSalers with no argument, so the view that was
    // tapped is not passed on.
    view = Utils.findRequiredView(source, R.id.car_booking_sell_belong_layout, "field 'mSellBelongLayout' and method 'loadSalers'");
    target.mSellBelongLayout = Utils.castView(view, R.id.car_booking_sell_belong_layout, "field 'mSellBelongLayout'", RelativeLayout.class);
    sellBelongLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadSalers();
      }
    });
    target.mSellBelongIcon = Utils.findRequiredViewAsType(source, R.id.car_booking_sell_belong_icon, "field 'mSellBelongIcon'", IconTextView.class);
    target.mCarPhotosDesTxt = Utils.findRequiredViewAsType(source, R.id.car_photos_des, "field 'mCarPhotosDesTxt'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.car_photos, "field 'mViewPager'", WrapContentHeightViewPager.class);
    target.toolRl = Utils.findRequiredViewAsType(source, R.id.tool_Rl, "field 'toolRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_pictrue_tv, "field 'sortPictrueTv' and method 'sortPic'");
    target.sortPictrueTv = Utils.castView(view, R.id.sort_pictrue_tv, "field 'sortPictrueTv'", TextView.class);
    sortPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortPic();
      }
    });
    // The empty placeholder under the photo pager is clickable and starts pickPhoto, while the
    // sort label starts sortPic.
    view = Utils.findRequiredView(source, R.id.empty_ll, "field 'emptyLl' and method 'pickPhoto'");
    target.emptyLl = Utils.castView(view, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickPhoto();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    // This view has no target field, only a click handler, which is why its description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.car_booking_date_layout, "method 'setDate'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate();
      }
    });

    // Colors are resolved once, against the context's resources and theme at bind time. The int
    // fields keep those values even if the theme changes later, and unbind does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.orange = Utils.getColor(res, theme, R.color.orange);
    target.grey = Utils.getColor(res, theme, R.color.grey);
    target.greyC5 = Utils.getColor(res, theme, R.color.base_fc_c5);
  }

  /**
   * CallSuper obliges any override to call this method. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block any code in the activity that reads these view fields gets null, so
    // callbacks still in flight must check before use.
    target.mParent = null;
    target.mEmptyLayout = null;
    target.mCarBookDesc = null;
    target.mCarImage = null;
    target.mCarBrand = null;
    target.mCarNumber = null;
    target.mCarOnlinePriceTxt = null;
    target.mCarBookingSellTypeName = null;
    target.mCarBookingSellTypeRetail = null;
    target.mRetailCheck = null;
    target.mWholeSaleCheck = null;
    target.mCarBookingSellTypeWholesale = null;
    target.mCarBookingSellBelongName = null;
    target.mCarBookingSellBelong = null;
    target.mCarBookingDateName = null;
    target.mCarBookingDate = null;
    target.mCarBookingFinalPrice = null;
    target.mCarBookingFinalPriceEdit = null;
    target.mCarBookingEarnestMoneyEdit = null;
    target.mCarBookingCustomerName = null;
    target.mCarBookingCustomerNameEdit = null;
    target.mCarBookingCustomerPhone = null;
    target.mCarBookingCustomerPhoneEdit = null;
    target.mCarBookingCustomerIdCardEdit = null;
    target.mCustomerAdressEdit = null;
    target.mPayTypeAllCheck = null;
    target.mPayTypeAll = null;
    target.mPayTypeMortgageCheck = null;
    target.mPayTypeMortgage = null;
    target.mFirstPayEdit = null;
    target.mMortgagePayEdit = null;
    target.mMortgageAgeEdit = null;
    target.mMortgageMonthPayEdit = null;
    target.mPriceMoneyInfoLayout = null;
    target.carStatusTxt = null;
    target.mSellBelongLayout = null;
    target.mSellBelongIcon = null;
    target.mCarPhotosDesTxt = null;
    target.mViewPager = null;
    target.toolRl = null;
    target.sortPictrueTv = null;
    target.emptyLl = null;
    target.indicator = null;

    // Listeners are detached through the private view copies, because the matching target fields
    // were nulled just above.
    retailTypeView.setOnClickListener(null);
    retailTypeView = null;
    wholesaleTypeView.setOnClickListener(null);
    wholesaleTypeView = null;
    ((TextView) finalPriceView).removeTextChangedListener(finalPriceWatcher);
    // The watcher was removed on the line above using this same instance. Nulling it first would
    // have passed null to removeTextChangedListener and left the original watcher attached.
    finalPriceWatcher = null;
    finalPriceView = null;
    ((TextView) earnestMoneyView).removeTextChangedListener(earnestMoneyWatcher);
    earnestMoneyWatcher = null;
    earnestMoneyView = null;
    payTypeAllView.setOnClickListener(null);
    payTypeAllView = null;
    payTypeMortgageView.setOnClickListener(null);
    payTypeMortgageView = null;
    sellBelongLayoutView.setOnClickListener(null);
    sellBelongLayoutView = null;
    sortPictureView.setOnClickListener(null);
    sortPictureView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
    // The date layout has no target field, so this private reference is the only way to reach it
    // and remove its listener.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;

    // Cleared last, so a repeated unbind hits the null check above instead of calling
    // setOnClickListener on views that are already null.
    this.target = null;
  }
}

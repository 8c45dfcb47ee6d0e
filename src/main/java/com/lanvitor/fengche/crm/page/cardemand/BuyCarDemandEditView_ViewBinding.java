/*
 * Binds the views of a buy-car demand edit layout to fields of a BuyCarDemandEditView and sends
 * clicks on seven row containers to its one onClickBuyCarRequirementEvent handler. The constructor
 * looks up every view in the source hierarchy and stores it on the target. For each clickable row
 * it installs a debounced click listener wrapped by Zeus.newEventDelegate. Those rows are also
 * kept in private fields, so unbind can replace their listeners after it nulls every target field.
 * Unbind may run only once per instance.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crm.businesswidget.BaseItemCellView;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowTagViewViewGroup;

public class BuyCarDemandEditView_ViewBinding<T extends BuyCarDemandEditView> implements Unbinder {
  /**
   * The view whose fields are filled in. Unbind clears it and later treats a null value here as
   * proof of an earlier unbind.
   */
  protected T target;

  /**
   * Each of the seven private View fields holds a clickable row so unbind can still reach it after
   * the target's own reference is nulled. The car-type row has no target field at all, so its
   * private field is its only handle.
   */
  private View llCarBrandView;

  private View llCarAddCardTimeView;

  private View llCarColorView;

  private View llCarDistanceView;

  private View llCarAtView;

  private View llCarDischargeView;

  private View llCarTypeView;

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id or a view of the wrong class
   * makes ButterKnife throw IllegalStateException with the quoted field and method names in the
   * message. The fields assigned before the failure stay set.
   */
  @UiThread
  public BuyCarDemandEditView_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each row that needs both a typed field and a click listener.
    View view;
    target.mEtLowerPrice = Utils.findRequiredViewAsType(source, R.id.et_lower_price, "field 'mEtLowerPrice'", EditText.class);
    target.mEtUpperPrice = Utils.findRequiredViewAsType(source, R.id.et_upper_price, "field 'mEtUpperPrice'", EditText.class);
    // The row is found once as a plain View and then cast for the typed field, so the field, the
    // private handle and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarBrand = Utils.castView(view, R.id.ll_car_brand, "field 'mLlCarBrand'", LinearLayout.class);
    llCarBrandView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main looper
    // has run. That flag is shared by all such listeners, so taps on two rows in the same frame
    // fire only the first. The clicked row arrives as v, and it is the only thing that tells the
    // seven rows' calls apart.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mRvCarBrands = Utils.findRequiredViewAsType(source, R.id.rv_car_brands, "field 'mRvCarBrands'", RecyclerView.class);
    // Bound without a type check, so any View class at this id is accepted.
    target.mDividerRvCarBrands = Utils.findRequiredView(source, R.id.divider_rv_car_brands, "field 'mDividerRvCarBrands'");
    target.mTvCarAddCardTime = Utils.findRequiredViewAsType(source, R.id.tv_car_add_card_time, "field 'mTvCarAddCardTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_add_card_time, "field 'mLlCarAddCardTime' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarAddCardTime = Utils.castView(view, R.id.ll_car_add_card_time, "field 'mLlCarAddCardTime'", LinearLayout.class);
    llCarAddCardTimeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mTvAddCarColor = Utils.findRequiredViewAsType(source, R.id.tv_add_car_color, "field 'mTvAddCarColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_color, "field 'mLlCarColor' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarColor = Utils.castView(view, R.id.ll_car_color, "field 'mLlCarColor'", LinearLayout.class);
    llCarColorView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mRvCustomerRequireAddCarColor = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_add_car_color, "field 'mRvCustomerRequireAddCarColor'", RecyclerView.class);
    target.mTvCustomerRequireCarDistance = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_distance, "field 'mTvCustomerRequireCarDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_distance, "field 'mLlCarDistance' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarDistance = Utils.castView(view, R.id.ll_car_distance, "field 'mLlCarDistance'", LinearLayout.class);
    llCarDistanceView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mRvCustomerRequireCarDistance = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_distance, "field 'mRvCustomerRequireCarDistance'", RecyclerView.class);
    target.mTvCustomerRequireCarAt = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_at, "field 'mTvCustomerRequireCarAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_at, "field 'mLlCarAt' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarAt = Utils.castView(view, R.id.ll_car_at, "field 'mLlCarAt'", LinearLayout.class);
    llCarAtView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mRvCustomerRequireCarAt = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_at, "field 'mRvCustomerRequireCarAt'", RecyclerView.class);
    target.mTvCustomerRequireCarDischarge = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_discharge, "field 'mTvCustomerRequireCarDischarge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_discharge, "field 'mLlCarDischarge' and method 'onClickBuyCarRequirementEvent'");
    target.mLlCarDischarge = Utils.castView(view, R.id.ll_car_discharge, "field 'mLlCarDischarge'", LinearLayout.class);
    llCarDischargeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
    target.mRvCustomerRequireCarDischarge = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_discharge, "field 'mRvCustomerRequireCarDischarge'", RecyclerView.class);
    // From here to intentionCarView the lookups only fill fields and attach no listeners, so no
    // private handles are kept for these views.
    target.expandContent = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_expand_content, "field 'expandContent'", LinearLayout.class);
    target.expandBtn = Utils.findRequiredView(source, R.id.modify_buy_car_demand_expand_btn, "field 'expandBtn'");
    target.alertSubmitBtn = Utils.findRequiredViewAsType(source, R.id.alert_submit_btn, "field 'alertSubmitBtn'", TextView.class);
    target.alertMsg = Utils.findRequiredViewAsType(source, R.id.alert_msg, "field 'alertMsg'", TextView.class);
    target.alertLayout = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_alert_layout, "field 'alertLayout'", RelativeLayout.class);
    target.editSection = Utils.findRequiredView(source, R.id.modify_buy_car_demand_edit_section, "field 'editSection'");
    target.carTypeSuv = Utils.findRequiredViewAsType(source, R.id.car_type_suv, "field 'carTypeSuv'", TextView.class);
    target.carTypeThreeRoom = Utils.findRequiredViewAsType(source, R.id.car_type_three_room, "field 'carTypeThreeRoom'", TextView.class);
    target.carTypeMpv = Utils.findRequiredViewAsType(source, R.id.car_type_mpv, "field 'carTypeMpv'", TextView.class);
    target.carTypeOther = Utils.findRequiredViewAsType(source, R.id.car_type_other, "field 'carTypeOther'", TextView.class);
    target.carTypeSelectText = Utils.findRequiredViewAsType(source, R.id.car_type_select_text, "field 'carTypeSelectText'", TextView.class);
    target.dividerExpandMore = Utils.findRequiredView(source, R.id.divider_expand_more, "field 'dividerExpandMore'");
    target.mFlowTagViewGroup = Utils.findRequiredViewAsType(source, R.id.customer_tag_flowlayout, "field 'mFlowTagViewGroup'", FlowTagViewViewGroup.class);
    target.mEtRemarkInfo = Utils.findRequiredViewAsType(source, R.id.et_remark_info, "field 'mEtRemarkInfo'", EditText.class);
    target.mTvRemarkLimitInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit_info, "field 'mTvRemarkLimitInfo'", TextView.class);
    target.intentionCarView = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_intention_view, "field 'intentionCarView'", BaseItemCellView.class);
    // The car-type row is looked up only for its click. Its description string names no field, so
    // the target never gets a reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClickBuyCarRequirementEvent'");
    llCarTypeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCarRequirementEvent(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to the bound views. The target must not
    // read these fields after unbinding.
    target.mEtLowerPrice = null;
    target.mEtUpperPrice = null;
    target.mLlCarBrand = null;
    target.mRvCarBrands = null;
    target.mDividerRvCarBrands = null;
    target.mTvCarAddCardTime = null;
    target.mLlCarAddCardTime = null;
    target.mTvAddCarColor = null;
    target.mLlCarColor = null;
    target.mRvCustomerRequireAddCarColor = null;
    target.mTvCustomerRequireCarDistance = null;
    target.mLlCarDistance = null;
    target.mRvCustomerRequireCarDistance = null;
    target.mTvCustomerRequireCarAt = null;
    target.mLlCarAt = null;
    target.mRvCustomerRequireCarAt = null;
    target.mTvCustomerRequireCarDischarge = null;
    target.mLlCarDischarge = null;
    target.mRvCustomerRequireCarDischarge = null;
    target.expandContent = null;
    target.expandBtn = null;
    target.alertSubmitBtn = null;
    target.alertMsg = null;
    target.alertLayout = null;
    target.editSection = null;
    target.carTypeSuv = null;
    target.carTypeThreeRoom = null;
    target.carTypeMpv = null;
    target.carTypeOther = null;
    target.carTypeSelectText = null;
    target.dividerExpandMore = null;
    target.mFlowTagViewGroup = null;
    target.mEtRemarkInfo = null;
    target.mTvRemarkLimitInfo = null;
    target.intentionCarView = null;

    // Each row's listener is replaced with the result of Zeus.newEventDelegate(null) before its
    // handle is dropped. Without this, the old anonymous listeners, which capture target, would
    // keep it reachable and keep calling into it.
    llCarBrandView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarBrandView = null;
    llCarAddCardTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarAddCardTimeView = null;
    llCarColorView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarColorView = null;
    llCarDistanceView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarDistanceView = null;
    llCarAtView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarAtView = null;
    llCarDischargeView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarDischargeView = null;
    llCarTypeView.setOnClickListener(Zeus.newEventDelegate(null));
    llCarTypeView = null;

    // Cleared last, because the null check at the top of unbind relies on this value.
    this.target = null;
  }
}

/*
 * Binds the views of the base-information form to BaseInfoFragment and sends their clicks back to
 * it, following the Butter Knife generated pattern. The constructor looks up each view by resource
 * id under the source view, casts it and stores it in the matching fragment field. For views that
 * also have a click handler, it keeps its own reference and installs a DebouncingOnClickListener,
 * wrapped by Zeus.newEventDelegate, that calls the fragment method. unbind reverses this: it nulls
 * the fragment fields, replaces the listener on each stored view and drops the references. It can
 * succeed only once per binding.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its views go away;
 * the target field doubles as the flag that says whether the bindings are still live.
 */
public class BaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * were already released.
   */
  private BaseInfoFragment target;

  /**
   * The viewXxx fields exist only so unbind can replace the click listeners. Several of these
   * views, such as the brand, date and colour rows, are never stored in a fragment field, so this
   * is the only reference to them.
   */
  private View viewConfig;

  private View viewUsedType;

  private View viewTransferContent;

  private View viewMaintenanceHas;

  private View viewMaintenanceNo;

  private View viewBrand;

  private View viewRegistration;

  private View viewProdTime;

  private View viewInspectionDate;

  private View viewConditionDes;

  private View viewCarColor;

  private View viewInnerColor;

  private View viewCarAddress;

  private View viewCarAddressBelong;

  /**
   * Must run on the UI thread, with source as the inflated layout root. Each findRequired call
   * throws IllegalStateException, naming the field or method, when the id is missing or the view
   * has the wrong type. A layout change that drops or retypes one of these ids therefore fails
   * here, not later as a null field.
   */
  @UiThread
  public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
    this.target = target;

    // Reused for every view that gets a click listener: it is found once as a plain View, then
    // cast for the fragment field when there is one, and kept in its viewXxx field for unbind.
    View view;
    // Plain field bindings are found and cast in one call and get no listener.
    target.mTvTitleVinScan = Utils.findRequiredViewAsType(source, R.id.tv_vin_create_asses_title, "field 'mTvTitleVinScan'", TextView.class);
    target.mEtVinNum = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_vin, "field 'mEtVinNum'", EditText.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_brand, "field 'mTvCarBrand'", TextView.class);
    target.mLlModel = Utils.findRequiredViewAsType(source, R.id.ll_create_assess_base_info_model, "field 'mLlModel'", LinearLayout.class);
    target.mTvConfigTips = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_config_tips, "field 'mTvConfigTips'", TextView.class);
    target.mTvConfigArrow = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_config, "field 'mTvConfigArrow'", TextView.class);
    // This row both fills mLlConfig and handles clicks, so the lookup description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_config, "field 'mLlConfig' and method 'clickConfig'");
    target.mLlConfig = Utils.castView(view, R.id.ll_create_assess_base_info_config, "field 'mLlConfig'", LinearLayout.class);
    viewConfig = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous debounced click, so a fast double tap calls clickConfig only once. The result
    // of Zeus.newEventDelegate, not the listener itself, is what the view receives.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfig();
      }
    }));
    target.mEtMile = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_mile, "field 'mEtMile'", EditText.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_registration, "field 'mTvRegisterTime'", TextView.class);
    target.mTvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_car_condition_des, "field 'mTvCarCondition'", TextView.class);
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_car_num, "field 'mEtCarNum'", EditText.class);
    // Here the TextView itself is the clickable view. For the config and transfer-time rows, the
    // click goes to a containing LinearLayout instead.
    view = Utils.findRequiredView(source, R.id.tv_create_assess_used_type, "field 'mTvUseType' and method 'clickUsedType'");
    target.mTvUseType = Utils.castView(view, R.id.tv_create_assess_used_type, "field 'mTvUseType'", TextView.class);
    viewUsedType = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUsedType();
      }
    }));
    target.mEtEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_create_engine_num, "field 'mEtEngineNumber'", EditText.class);
    target.mTvProdTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_prod_time, "field 'mTvProdTimeArrow'", TextView.class);
    target.mTvCarInspectionDate = Utils.findRequiredViewAsType(source, R.id.procedure_info_tv_car_inspection_date, "field 'mTvCarInspectionDate'", TextView.class);
    target.mEtChangeNumber = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_change_number, "field 'mEtChangeNumber'", EditText.class);
    target.mTvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_last_transfer_time_date, "field 'mTvTransferTime'", TextView.class);
    // mTvTransferTime above shows the value, while the whole mLlTransferContent row takes the
    // click that calls clickTransferTime.
    view = Utils.findRequiredView(source, R.id.ll_transfer_time_content, "field 'mLlTransferContent' and method 'clickTransferTime'");
    target.mLlTransferContent = Utils.castView(view, R.id.ll_transfer_time_content, "field 'mLlTransferContent'", LinearLayout.class);
    viewTransferContent = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTransferTime();
      }
    }));
    target.mTvCarColorArrow = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_car_color, "field 'mTvCarColorArrow'", TextView.class);
    target.mTvInnerColorArrow = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_decoration_color, "field 'mTvInnerColorArrow'", TextView.class);
    target.mEtKeyNum = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_key, "field 'mEtKeyNum'", EditText.class);
    target.mEtMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_car_price, "field 'mEtMarketPrice'", EditText.class);
    target.mEtRetrofitPrice = Utils.findRequiredViewAsType(source, R.id.et_create_assess_base_info_retrofit_price, "field 'mEtRetrofitPrice'", EditText.class);
    // The three property buttons and their RadioGroup are bound without listeners, so any reading
    // or setting of the choice happens in the fragment.
    target.mCarPropertyPub = Utils.findRequiredViewAsType(source, R.id.car_lib_baseinfo_bt_car_property_pub, "field 'mCarPropertyPub'", RadioButton.class);
    target.mCarPropertySelf = Utils.findRequiredViewAsType(source, R.id.car_lib_baseinfo_bt_car_property_self, "field 'mCarPropertySelf'", RadioButton.class);
    target.mCarPropertyOut = Utils.findRequiredViewAsType(source, R.id.car_lib_baseinfo_bt_car_property_out, "field 'mCarPropertyOut'", RadioButton.class);
    target.mRadioGroupCarProperty = Utils.findRequiredViewAsType(source, R.id.car_lib_baseinfo_rg_car_property, "field 'mRadioGroupCarProperty'", RadioGroup.class);
    target.mTvCarAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_car_address, "field 'mTvCarAddressInfo'", TextView.class);
    target.mTvCarBelongAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_assess_base_info_car_address_belong, "field 'mTvCarBelongAddress'", TextView.class);
    // Both maintenance check boxes call onRadioMaintanceCheckClick and pass the clicked view, so
    // the handler has to tell "has" from "no" by v. They are CheckBox views, which a RadioGroup
    // does not make mutually exclusive, so any exclusivity between them has to come from the
    // handler.
    view = Utils.findRequiredView(source, R.id.car_lib_baseinfo_bt_4s_regular_mantain_has, "field 'mRadio4SMaintenceHas' and method 'onRadioMaintanceCheckClick'");
    target.mRadio4SMaintenceHas = Utils.castView(view, R.id.car_lib_baseinfo_bt_4s_regular_mantain_has, "field 'mRadio4SMaintenceHas'", CheckBox.class);
    viewMaintenanceHas = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioMaintanceCheckClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.car_lib_baseinfo_bt_4s_regular_mantain_no, "field 'mRadio4SMaintenceNo' and method 'onRadioMaintanceCheckClick'");
    target.mRadio4SMaintenceNo = Utils.castView(view, R.id.car_lib_baseinfo_bt_4s_regular_mantain_no, "field 'mRadio4SMaintenceNo'", CheckBox.class);
    viewMaintenanceNo = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioMaintanceCheckClick(v);
      }
    }));
    target.mRadioGroupMantain4SRegular = Utils.findRequiredViewAsType(source, R.id.car_lib_baseinfo_rg_4s_regular_mantain, "field 'mRadioGroupMantain4SRegular'", RadioGroup.class);
    // From here on, rows are bound for their click method only. No fragment field receives them,
    // and the viewXxx field is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_brand, "method 'clickBrand'");
    viewBrand = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBrand();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_registration, "method 'clickRegistration'");
    viewRegistration = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRegistration();
      }
    }));
    // The quoted string only feeds the error message; the doClick call below is what has to match
    // the fragment's method name, clickProdutTime, or compilation fails.
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_prod_time, "method 'clickProdutTime'");
    viewProdTime = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProdutTime();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_inspection_date, "method 'clickInspectionTime'");
    viewInspectionDate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInspectionTime();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_car_condition_des, "method 'clickConditionDes'");
    viewConditionDes = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConditionDes();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_car_color, "method 'clickCarColor'");
    viewCarColor = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCarColor();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_decoration_color, "method 'clickInnerColor'");
    viewInnerColor = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInnerColor();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_car_address, "method 'clickCarLocation'");
    viewCarAddress = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCarLocation();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_create_assess_base_info_car_address_belong, "method 'clickCarBelongLocation'");
    viewCarAddressBelong = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCarBelongLocation();
      }
    }));
  }

  /**
   * Reads and nulls target before anything else, so a second call throws IllegalStateException
   * instead of touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds the old view hierarchy
    // once its view is gone, and any later use of these fields fails at once with a
    // NullPointerException.
    target.mTvTitleVinScan = null;
    target.mEtVinNum = null;
    target.mTvCarBrand = null;
    target.mLlModel = null;
    target.mTvConfigTips = null;
    target.mTvConfigArrow = null;
    target.mLlConfig = null;
    target.mEtMile = null;
    target.mTvRegisterTime = null;
    target.mTvCarCondition = null;
    target.mEtCarNum = null;
    target.mTvUseType = null;
    target.mEtEngineNumber = null;
    target.mTvProdTimeArrow = null;
    target.mTvCarInspectionDate = null;
    target.mEtChangeNumber = null;
    target.mTvTransferTime = null;
    target.mLlTransferContent = null;
    target.mTvCarColorArrow = null;
    target.mTvInnerColorArrow = null;
    target.mEtKeyNum = null;
    target.mEtMarketPrice = null;
    target.mEtRetrofitPrice = null;
    target.mCarPropertyPub = null;
    target.mCarPropertySelf = null;
    target.mCarPropertyOut = null;
    target.mRadioGroupCarProperty = null;
    target.mTvCarAddressInfo = null;
    target.mTvCarBelongAddress = null;
    target.mRadio4SMaintenceHas = null;
    target.mRadio4SMaintenceNo = null;
    target.mRadioGroupMantain4SRegular = null;

    // Each anonymous listener captured target, so the view gets the result of
    // Zeus.newEventDelegate(null) in its place; the view then no longer reaches the fragment
    // through its listener, and the field is nulled afterwards.
    viewConfig.setOnClickListener(Zeus.newEventDelegate(null));
    viewConfig = null;
    viewUsedType.setOnClickListener(Zeus.newEventDelegate(null));
    viewUsedType = null;
    viewTransferContent.setOnClickListener(Zeus.newEventDelegate(null));
    viewTransferContent = null;
    viewMaintenanceHas.setOnClickListener(Zeus.newEventDelegate(null));
    viewMaintenanceHas = null;
    viewMaintenanceNo.setOnClickListener(Zeus.newEventDelegate(null));
    viewMaintenanceNo = null;
    viewBrand.setOnClickListener(Zeus.newEventDelegate(null));
    viewBrand = null;
    viewRegistration.setOnClickListener(Zeus.newEventDelegate(null));
    viewRegistration = null;
    viewProdTime.setOnClickListener(Zeus.newEventDelegate(null));
    viewProdTime = null;
    viewInspectionDate.setOnClickListener(Zeus.newEventDelegate(null));
    viewInspectionDate = null;
    viewConditionDes.setOnClickListener(Zeus.newEventDelegate(null));
    viewConditionDes = null;
    viewCarColor.setOnClickListener(Zeus.newEventDelegate(null));
    viewCarColor = null;
    viewInnerColor.setOnClickListener(Zeus.newEventDelegate(null));
    viewInnerColor = null;
    viewCarAddress.setOnClickListener(Zeus.newEventDelegate(null));
    viewCarAddress = null;
    viewCarAddressBelong.setOnClickListener(Zeus.newEventDelegate(null));
    viewCarAddressBelong = null;
  }
}

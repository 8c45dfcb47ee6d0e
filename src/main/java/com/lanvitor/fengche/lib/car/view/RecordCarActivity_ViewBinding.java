package com.lanvitor.fengche.lib.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

/**
 * Binds the record-car screen's views and click/check listeners (written in the form of the given
 * bindings: RecordCarActivity holds only numeric ButterKnife ids, so the names follow its layout).
 */
public class RecordCarActivity_ViewBinding implements Unbinder {
  private RecordCarActivity target;

  private View view3034;
  private View view3035;
  private View view3459;
  private View view3464;
  private View view3498;
  private View view3518;
  private View view3537;
  private View view3911;
  private View view3912;
  private View view3913;
  private View view3914;
  private View view3915;
  private View view3916;
  private View view3918;
  private View view3919;
  private View view3920;
  private View view3921;
  private View view3925;
  private View view3928;
  private View view3929;
  private View view3930;
  private View view3931;
  private View view3932;
  private View view3933;
  private View view3943;
  private View view3944;
  private View view3945;
  private View view4026;
  private View view4027;

  @UiThread
  public RecordCarActivity_ViewBinding(RecordCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCarActivity_ViewBinding(final RecordCarActivity target, View source) {
    this.target = target;

    View view;
    target.mEtFristPay = Utils.findRequiredViewAsType(source, R.id.record_car_et_frist_pay, "field 'mEtFristPay'", EditText.class);
    target.mEtLoadFee = Utils.findRequiredViewAsType(source, R.id.record_car_et_load_fee, "field 'mEtLoadFee'", EditText.class);
    target.mEtLoadPeriod = Utils.findRequiredViewAsType(source, R.id.record_car_et_load_period, "field 'mEtLoadPeriod'", EditText.class);
    target.mEtmotageMonthly = Utils.findRequiredViewAsType(source, R.id.record_car_etmotage_monthly, "field 'mEtmotageMonthly'", EditText.class);
    target.ll_give_price_timely_info_layout = Utils.findRequiredViewAsType(source, R.id.record_car_ll_give_price_timely_info_layout, "field 'll_give_price_timely_info_layout'", LinearLayout.class);
    target.mRadioGroupCarProperty = Utils.findRequiredViewAsType(source, R.id.record_car_radio_group_car_property, "field 'mRadioGroupCarProperty'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.car_source_type_rb_inner, "field 'carSourceTypeInner' and method 'onSourceTypeCheckedChanged'");
    target.carSourceTypeInner = Utils.castView(view, R.id.car_source_type_rb_inner, "field 'carSourceTypeInner'", RadioButton.class);
    view3034 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSourceTypeCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_source_type_rb_outer, "field 'carSourceTypeOuter' and method 'onSourceTypeCheckedChanged'");
    target.carSourceTypeOuter = Utils.castView(view, R.id.car_source_type_rb_outer, "field 'carSourceTypeOuter'", RadioButton.class);
    view3035 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSourceTypeCheckedChanged(p0, p1);
      }
    });
    target.carSourceTypeRg = Utils.findRequiredViewAsType(source, R.id.car_source_type_rg, "field 'carSourceTypeRg'", RadioGroup.class);
    target.carSourceTypeView = Utils.findRequiredViewAsType(source, R.id.car_source_type_view, "field 'carSourceTypeView'", View.class);
    target.mTvQualityPrompt = Utils.findRequiredViewAsType(source, R.id.record_car_tv_quality_prompt, "field 'mTvQualityPrompt'", TextView.class);
    target.mTvRemarksHint = Utils.findRequiredViewAsType(source, R.id.record_car_tv_remarks_hint, "field 'mTvRemarksHint'", TextView.class);
    target.mEtCarEngineNumber = Utils.findRequiredViewAsType(source, R.id.record_car_et_car_engine_number, "field 'mEtCarEngineNumber'", EditText.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.record_car_et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mRgFactoryTrust = Utils.findRequiredViewAsType(source, R.id.record_car_rg_factory_trust, "field 'mRgFactoryTrust'", RadioGroup.class);
    target.mMoreBaseInfoView = Utils.findRequiredViewAsType(source, R.id.record_car_more_base_info_view, "field 'mMoreBaseInfoView'", View.class);
    target.llAccident = Utils.findRequiredViewAsType(source, R.id.record_car_ll_accident, "field 'llAccident'", LinearLayout.class);
    target.mLlPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.record_car_ll_purchase_info, "field 'mLlPurchaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_car_click_show_more_view, "field 'mClickShowMoreView' and method 'onExpandClick'");
    target.mClickShowMoreView = Utils.castView(view, R.id.record_car_click_show_more_view, "field 'mClickShowMoreView'", View.class);
    view3459 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onExpandClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_contact, "field 'll_contact' and method 'onContactClick'");
    target.ll_contact = Utils.castView(view, R.id.record_car_ll_contact, "field 'll_contact'", LinearLayout.class);
    view3464 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactClick();
      }
    }));
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.record_car_ll_content, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_car_rl_submit, "field 'rl_submit' and method 'onSaveClick'");
    target.rl_submit = Utils.castView(view, R.id.record_car_rl_submit, "field 'rl_submit'", RelativeLayout.class);
    view3498 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick();
      }
    }));
    target.mLlFactoryTrust = Utils.findRequiredViewAsType(source, R.id.record_car_ll_factory_trust, "field 'mLlFactoryTrust'", LinearLayout.class);
    target.mLlMarketPrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_market_price, "field 'mLlMarketPrice'", LinearLayout.class);
    target.llNewCarType = Utils.findRequiredViewAsType(source, R.id.record_car_ll_new_car_type, "field 'llNewCarType'", LinearLayout.class);
    target.mLlQualityMile = Utils.findRequiredViewAsType(source, R.id.record_car_ll_quality_mile, "field 'mLlQualityMile'", LinearLayout.class);
    target.mLlQualityTime = Utils.findRequiredViewAsType(source, R.id.record_car_ll_quality_time, "field 'mLlQualityTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_record_car_condition_des, "field 'mLlCarCondition' and method 'onBasicInfoClick'");
    target.mLlCarCondition = Utils.castView(view, R.id.ll_record_car_condition_des, "field 'mLlCarCondition'", LinearLayout.class);
    view3518 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mLlCarNumber = Utils.findRequiredViewAsType(source, R.id.record_car_ll_car_number, "field 'mLlCarNumber'", LinearLayout.class);
    target.mLlExhibitionPrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_exhibition_price, "field 'mLlExhibitionPrice'", LinearLayout.class);
    target.mLlMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.record_car_ll_maintenance_record, "field 'mLlMaintenanceRecord'", LinearLayout.class);
    target.mLlManagerPrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_manager_price, "field 'mLlManagerPrice'", LinearLayout.class);
    target.mLlSalePrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_sale_price, "field 'mLlSalePrice'", LinearLayout.class);
    target.mLlTradePrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_trade_price, "field 'mLlTradePrice'", LinearLayout.class);
    target.mLlWarningDay = Utils.findRequiredViewAsType(source, R.id.record_car_ll_warning_day, "field 'mLlWarningDay'", LinearLayout.class);
    target.mLlFenQi = Utils.findRequiredViewAsType(source, R.id.record_car_ll_fen_qi, "field 'mLlFenQi'", LinearLayout.class);
    target.mLlGuoHu = Utils.findRequiredViewAsType(source, R.id.record_car_ll_guo_hu, "field 'mLlGuoHu'", LinearLayout.class);
    target.mLlStorageNumber = Utils.findRequiredViewAsType(source, R.id.record_car_ll_storage_number, "field 'mLlStorageNumber'", LinearLayout.class);
    target.mLlTransferTime = Utils.findRequiredViewAsType(source, R.id.record_car_ll_transfer_time, "field 'mLlTransferTime'", LinearLayout.class);
    target.mLlRetrofitPrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_retrofit_price, "field 'mLlRetrofitPrice'", LinearLayout.class);
    target.mLl4SMaintence = Utils.findRequiredViewAsType(source, R.id.record_car_ll4_smaintence, "field 'mLl4SMaintence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_transfer_time_content, "field 'mLlTransferContent' and method 'onBasicInfoClick'");
    target.mLlTransferContent = Utils.castView(view, R.id.ll_transfer_time_content, "field 'mLlTransferContent'", View.class);
    view3537 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mPhotoProgressBar = Utils.findRequiredViewAsType(source, R.id.record_car_photo_progress_bar, "field 'mPhotoProgressBar'", ProgressBarView.class);
    target.mEtQualityMile = Utils.findRequiredViewAsType(source, R.id.record_car_et_quality_mile, "field 'mEtQualityMile'", EditText.class);
    target.mEtQualityTime = Utils.findRequiredViewAsType(source, R.id.record_car_et_quality_time, "field 'mEtQualityTime'", EditText.class);
    target.rbNewCarTypeImport = Utils.findRequiredViewAsType(source, R.id.rb_newcar_type_import, "field 'rbNewCarTypeImport'", RadioButton.class);
    target.rbNewCarTypeMiddle = Utils.findRequiredViewAsType(source, R.id.record_car_rb_new_car_type_middle, "field 'rbNewCarTypeMiddle'", RadioButton.class);
    target.mLlCarEngineNumber = Utils.findRequiredViewAsType(source, R.id.record_car_ll_car_engine_number, "field 'mLlCarEngineNumber'", LinearLayout.class);
    target.mEtActivePrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_active_price, "field 'mEtActivePrice'", EditText.class);
    target.mEtMillage = Utils.findRequiredViewAsType(source, R.id.record_car_et_millage, "field 'mEtMillage'", EditText.class);
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.record_car_et_car_number, "field 'mEtCarNumber'", EditText.class);
    target.mEtExhibitionPrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_exhibition_price, "field 'mEtExhibitionPrice'", EditText.class);
    target.mEtJXLeaguePrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_jxleague_price, "field 'mEtJXLeaguePrice'", EditText.class);
    target.mEtKey = Utils.findRequiredViewAsType(source, R.id.record_car_et_key, "field 'mEtKey'", EditText.class);
    target.mEtMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.record_car_et_maintenance_record, "field 'mEtMaintenanceRecord'", EditText.class);
    target.mEtManagerPrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_manager_price, "field 'mEtManagerPrice'", EditText.class);
    target.mEtNetworkPrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_network_price, "field 'mEtNetworkPrice'", EditText.class);
    target.mEtCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.record_car_et_car_plate_number, "field 'mEtCarPlateNumber'", EditText.class);
    target.mEtSalePrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_sale_price, "field 'mEtSalePrice'", EditText.class);
    target.mEtStorageNumber = Utils.findRequiredViewAsType(source, R.id.record_car_et_storage_number, "field 'mEtStorageNumber'", EditText.class);
    target.mEtStorePhone = Utils.findRequiredViewAsType(source, R.id.record_car_et_store_phone, "field 'mEtStorePhone'", EditText.class);
    target.mEtTradePrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_trade_price, "field 'mEtTradePrice'", EditText.class);
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.record_car_et_vin_code, "field 'mEtVinCode'", EditText.class);
    target.mEtWarningDay = Utils.findRequiredViewAsType(source, R.id.record_car_et_warning_day, "field 'mEtWarningDay'", EditText.class);
    target.mJXLeagueUnderline = Utils.findRequiredViewAsType(source, R.id.record_car_jxleague_underline, "field 'mJXLeagueUnderline'", View.class);
    target.mLine4 = Utils.findRequiredViewAsType(source, R.id.record_car_line4, "field 'mLine4'", View.class);
    target.mLine8 = Utils.findRequiredViewAsType(source, R.id.record_car_line8, "field 'mLine8'", View.class);
    target.mActivePricePad = Utils.findRequiredViewAsType(source, R.id.record_car_active_price_pad, "field 'mActivePricePad'", View.class);
    target.mActivePriceLl = Utils.findRequiredViewAsType(source, R.id.record_car_active_price_ll, "field 'mActivePriceLl'", View.class);
    view = Utils.findRequiredView(source, R.id.record_car_ll_advertisement, "method 'onDescriptionClick'");
    view3911 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDescriptionClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_assessor, "field 'mLlAssessor' and method 'onAssessorClick'");
    target.mLlAssessor = Utils.castView(view, R.id.record_car_ll_assessor, "field 'mLlAssessor'", LinearLayout.class);
    view3912 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAssessorClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_brand_type, "method 'onBasicInfoClick'");
    view3913 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_car_belong, "field 'mLlCarBelong' and method 'onBasicInfoClick'");
    target.mLlCarBelong = Utils.castView(view, R.id.record_car_ll_car_belong, "field 'mLlCarBelong'", LinearLayout.class);
    view3914 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_car_color, "method 'onBasicInfoClick'");
    view3915 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_car_location, "method 'onBasicInfoClick'");
    view3916 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mLlCarProperty = Utils.findRequiredViewAsType(source, R.id.record_car_ll_car_property, "field 'mLlCarProperty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_car_ll_decoration_color, "field 'mLlDecorationColor' and method 'onBasicInfoClick'");
    target.mLlDecorationColor = Utils.castView(view, R.id.record_car_ll_decoration_color, "field 'mLlDecorationColor'", LinearLayout.class);
    view3918 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_descripement, "method 'onDescriptionClick'");
    view3919 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDescriptionClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_expire_date, "method 'onBasicInfoClick'");
    view3920 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_first_license, "field 'mLlFisrtLicence' and method 'onBasicInfoClick'");
    target.mLlFisrtLicence = Utils.castView(view, R.id.record_car_ll_first_license, "field 'mLlFisrtLicence'", LinearLayout.class);
    view3921 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mLlJXLeaguePrice = Utils.findRequiredViewAsType(source, R.id.record_car_ll_jx_league_price, "field 'mLlJXLeaguePrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_car_ll_param_config, "field 'mLlParamConfigInfo' and method 'onBasicInfoClick'");
    target.mLlParamConfigInfo = Utils.castView(view, R.id.record_car_ll_param_config, "field 'mLlParamConfigInfo'", LinearLayout.class);
    view3925 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mLlPlateNumber = Utils.findRequiredViewAsType(source, R.id.record_car_ll_plate_number, "field 'mLlPlateNumber'", LinearLayout.class);
    target.mLlPriceInfo = Utils.findRequiredViewAsType(source, R.id.record_car_ll_price_info, "field 'mLlPriceInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_car_ll_procedure_info, "field 'mLlProcedureInfo' and method 'onProcedureClick'");
    target.mLlProcedureInfo = Utils.castView(view, R.id.record_car_ll_procedure_info, "field 'mLlProcedureInfo'", LinearLayout.class);
    view3928 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProcedureClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_product_date, "method 'onBasicInfoClick'");
    view3929 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_purchase_info, "method 'onPurchaseClick'");
    view3930 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPurchaseClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_repertory_state, "field 'mLlRepertoryState' and method 'onBasicInfoClick'");
    target.mLlRepertoryState = Utils.castView(view, R.id.record_car_ll_repertory_state, "field 'mLlRepertoryState'", LinearLayout.class);
    view3931 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_sale_type, "field 'mLlSaleType' and method 'onBasicInfoClick'");
    target.mLlSaleType = Utils.castView(view, R.id.record_car_ll_sale_type, "field 'mLlSaleType'", LinearLayout.class);
    view3932 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_ll_use_property, "field 'mLlUseProperty' and method 'onBasicInfoClick'");
    target.mLlUseProperty = Utils.castView(view, R.id.record_car_ll_use_property, "field 'mLlUseProperty'", LinearLayout.class);
    view3933 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mEtMarketPrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_market_price, "field 'mEtMarketPrice'", EditText.class);
    target.mEtRetrofitPrice = Utils.findRequiredViewAsType(source, R.id.record_car_et_retrofit_price, "field 'mEtRetrofitPrice'", EditText.class);
    target.mRgFenQi = Utils.findRequiredViewAsType(source, R.id.record_car_rg_installment, "field 'mRgFenQi'", RadioGroup.class);
    target.mRgGuoHu = Utils.findRequiredViewAsType(source, R.id.record_car_rg_transfer, "field 'mRgGuoHu'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.record_car_sdv_car, "field 'mSdvCar' and method 'onPictureClick'");
    target.mSdvCar = Utils.castView(view, R.id.record_car_sdv_car, "field 'mSdvCar'", SimpleDraweeView.class);
    view3943 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPictureClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_sdv_license, "field 'mSdvLicence' and method 'onPictureClick'");
    target.mSdvLicence = Utils.castView(view, R.id.record_car_sdv_license, "field 'mSdvLicence'", SimpleDraweeView.class);
    view3944 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPictureClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.record_car_sdv_other, "field 'mSdvOther' and method 'onPictureClick'");
    target.mSdvOther = Utils.castView(view, R.id.record_car_sdv_other, "field 'mSdvOther'", SimpleDraweeView.class);
    view3945 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPictureClick(p0);
      }
    }));
    target.mEtTransferTime = Utils.findRequiredViewAsType(source, R.id.record_car_et_transfer_time, "field 'mEtTransferTime'", EditText.class);
    target.mTvAdvertisement = Utils.findRequiredViewAsType(source, R.id.record_car_tv_advertisement, "field 'mTvAdvertisement'", TextView.class);
    target.mTvAssessor = Utils.findRequiredViewAsType(source, R.id.record_car_tv_assessor, "field 'mTvAssessor'", TextView.class);
    target.mTvAssessorName = Utils.findRequiredViewAsType(source, R.id.record_car_tv_assessor_name, "field 'mTvAssessorName'", TextView.class);
    target.mTvBrandType = Utils.findRequiredViewAsType(source, R.id.record_car_tv_brand_type, "field 'mTvBrandType'", TextView.class);
    target.mTvCarBelong = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_belong, "field 'mTvCarBelong'", TextView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_color, "field 'mTvCarColor'", TextView.class);
    target.mTvCarCount = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_count, "field 'mTvCarCount'", TextView.class);
    target.mTvCarLocation = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_location, "field 'mTvCarLocation'", TextView.class);
    target.mTvDecorationColor = Utils.findRequiredViewAsType(source, R.id.record_car_tv_decoration_color, "field 'mTvDecorationColor'", TextView.class);
    target.mTvCarDescripe = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_descripe, "field 'mTvCarDescripe'", TextView.class);
    target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.record_car_tv_expire_date, "field 'mTvExpireDate'", TextView.class);
    target.mTvFirstLicense = Utils.findRequiredViewAsType(source, R.id.record_car_tv_first_license, "field 'mTvFirstLicense'", TextView.class);
    target.mTvLicenseCount = Utils.findRequiredViewAsType(source, R.id.record_car_tv_license_count, "field 'mTvLicenseCount'", TextView.class);
    target.mTvOtherCount = Utils.findRequiredViewAsType(source, R.id.record_car_tv_other_count, "field 'mTvOtherCount'", TextView.class);
    target.mTvParamConfigInfo = Utils.findRequiredViewAsType(source, R.id.record_car_tv_param_config_info, "field 'mTvParamConfigInfo'", TextView.class);
    target.mTvProcedureInfo = Utils.findRequiredViewAsType(source, R.id.record_car_tv_procedure_info, "field 'mTvProcedureInfo'", TextView.class);
    target.mTvProductionDate = Utils.findRequiredViewAsType(source, R.id.record_car_tv_production_date, "field 'mTvProductionDate'", TextView.class);
    target.mTvPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.record_car_tv_purchase_info, "field 'mTvPurchaseInfo'", TextView.class);
    target.mTvRepertoryState = Utils.findRequiredViewAsType(source, R.id.record_car_tv_repertory_state, "field 'mTvRepertoryState'", TextView.class);
    target.mTvSaleType = Utils.findRequiredViewAsType(source, R.id.record_car_tv_sale_type, "field 'mTvSaleType'", TextView.class);
    target.mTvUseProperty = Utils.findRequiredViewAsType(source, R.id.record_car_tv_use_property, "field 'mTvUseProperty'", TextView.class);
    target.mRg4SMaintence = Utils.findRequiredViewAsType(source, R.id.record_car_rg4_smaintence, "field 'mRg4SMaintence'", RadioGroup.class);
    target.rgAccident = Utils.findRequiredViewAsType(source, R.id.rg_accident, "field 'rgAccident'", RadioGroup.class);
    target.rgAccidentNo = Utils.findRequiredViewAsType(source, R.id.rg_accident_no, "field 'rgAccidentNo'", RadioButton.class);
    target.rgAccidentYes = Utils.findRequiredViewAsType(source, R.id.rg_accident_yes, "field 'rgAccidentYes'", RadioButton.class);
    target.mRadioGroupRecordCarType = Utils.findRequiredViewAsType(source, R.id.record_car_radio_group_record_car_type, "field 'mRadioGroupRecordCarType'", RadioGroup.class);
    target.rgNewCarType = Utils.findRequiredViewAsType(source, R.id.record_car_rg_new_car_type, "field 'rgNewCarType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rt_4s_schedular_maintence_has, "field 'mRadio4SMaintenceHas' and method 'onBasicInfoClick'");
    target.mRadio4SMaintenceHas = Utils.castView(view, R.id.rt_4s_schedular_maintence_has, "field 'mRadio4SMaintenceHas'", CheckBox.class);
    view4026 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.rt_4s_schedular_maintence_no, "field 'mRadio4SMaintenceNo' and method 'onBasicInfoClick'");
    target.mRadio4SMaintenceNo = Utils.castView(view, R.id.rt_4s_schedular_maintence_no, "field 'mRadio4SMaintenceNo'", CheckBox.class);
    view4027 = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    }));
    target.mSvRootView = Utils.findRequiredViewAsType(source, R.id.record_car_sv_root_view, "field 'mSvRootView'", ScrollView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.record_car_tv_contact, "field 'tvContact'", TextView.class);
    target.grouptrade = Utils.findRequiredViewAsType(source, R.id.record_car_grouptrade, "field 'grouptrade'", RadioGroup.class);
    target.radio_wholemarketcontain_fee_no = Utils.findRequiredViewAsType(source, R.id.record_car_radio_wholemarketcontain_fee_no, "field 'radio_wholemarketcontain_fee_no'", RadioButton.class);
    target.et_tradeprice = Utils.findRequiredViewAsType(source, R.id.record_car_et_tradeprice, "field 'et_tradeprice'", EditText.class);
    target.radio_wholemarketcontain_fee_yes = Utils.findRequiredViewAsType(source, R.id.record_car_radio_wholemarketcontain_fee_yes, "field 'radio_wholemarketcontain_fee_yes'", RadioButton.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.record_car_tv_submit, "field 'tv_submit'", TextView.class);
    target.mTvTransferTime = Utils.findRequiredViewAsType(source, R.id.record_car_tv_transfer_time, "field 'mTvTransferTime'", TextView.class);
    target.mTvCarCondition = Utils.findRequiredViewAsType(source, R.id.record_car_tv_car_condition, "field 'mTvCarCondition'", TextView.class);
    target.mTvScanVinTitle = Utils.findRequiredViewAsType(source, R.id.record_car_tv_scan_vin_title, "field 'mTvScanVinTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFristPay = null;
    target.mEtLoadFee = null;
    target.mEtLoadPeriod = null;
    target.mEtmotageMonthly = null;
    target.ll_give_price_timely_info_layout = null;
    target.mRadioGroupCarProperty = null;
    target.carSourceTypeInner = null;
    target.carSourceTypeOuter = null;
    target.carSourceTypeRg = null;
    target.carSourceTypeView = null;
    target.mTvQualityPrompt = null;
    target.mTvRemarksHint = null;
    target.mEtCarEngineNumber = null;
    target.mEtRemarks = null;
    target.mRgFactoryTrust = null;
    target.mMoreBaseInfoView = null;
    target.llAccident = null;
    target.mLlPurchaseInfo = null;
    target.mClickShowMoreView = null;
    target.ll_contact = null;
    target.mLlContent = null;
    target.rl_submit = null;
    target.mLlFactoryTrust = null;
    target.mLlMarketPrice = null;
    target.llNewCarType = null;
    target.mLlQualityMile = null;
    target.mLlQualityTime = null;
    target.mLlCarCondition = null;
    target.mLlCarNumber = null;
    target.mLlExhibitionPrice = null;
    target.mLlMaintenanceRecord = null;
    target.mLlManagerPrice = null;
    target.mLlSalePrice = null;
    target.mLlTradePrice = null;
    target.mLlWarningDay = null;
    target.mLlFenQi = null;
    target.mLlGuoHu = null;
    target.mLlStorageNumber = null;
    target.mLlTransferTime = null;
    target.mLlRetrofitPrice = null;
    target.mLl4SMaintence = null;
    target.mLlTransferContent = null;
    target.mPhotoProgressBar = null;
    target.mEtQualityMile = null;
    target.mEtQualityTime = null;
    target.rbNewCarTypeImport = null;
    target.rbNewCarTypeMiddle = null;
    target.mLlCarEngineNumber = null;
    target.mEtActivePrice = null;
    target.mEtMillage = null;
    target.mEtCarNumber = null;
    target.mEtExhibitionPrice = null;
    target.mEtJXLeaguePrice = null;
    target.mEtKey = null;
    target.mEtMaintenanceRecord = null;
    target.mEtManagerPrice = null;
    target.mEtNetworkPrice = null;
    target.mEtCarPlateNumber = null;
    target.mEtSalePrice = null;
    target.mEtStorageNumber = null;
    target.mEtStorePhone = null;
    target.mEtTradePrice = null;
    target.mEtVinCode = null;
    target.mEtWarningDay = null;
    target.mJXLeagueUnderline = null;
    target.mLine4 = null;
    target.mLine8 = null;
    target.mActivePricePad = null;
    target.mActivePriceLl = null;
    target.mLlAssessor = null;
    target.mLlCarBelong = null;
    target.mLlCarProperty = null;
    target.mLlDecorationColor = null;
    target.mLlFisrtLicence = null;
    target.mLlJXLeaguePrice = null;
    target.mLlParamConfigInfo = null;
    target.mLlPlateNumber = null;
    target.mLlPriceInfo = null;
    target.mLlProcedureInfo = null;
    target.mLlRepertoryState = null;
    target.mLlSaleType = null;
    target.mLlUseProperty = null;
    target.mEtMarketPrice = null;
    target.mEtRetrofitPrice = null;
    target.mRgFenQi = null;
    target.mRgGuoHu = null;
    target.mSdvCar = null;
    target.mSdvLicence = null;
    target.mSdvOther = null;
    target.mEtTransferTime = null;
    target.mTvAdvertisement = null;
    target.mTvAssessor = null;
    target.mTvAssessorName = null;
    target.mTvBrandType = null;
    target.mTvCarBelong = null;
    target.mTvCarColor = null;
    target.mTvCarCount = null;
    target.mTvCarLocation = null;
    target.mTvDecorationColor = null;
    target.mTvCarDescripe = null;
    target.mTvExpireDate = null;
    target.mTvFirstLicense = null;
    target.mTvLicenseCount = null;
    target.mTvOtherCount = null;
    target.mTvParamConfigInfo = null;
    target.mTvProcedureInfo = null;
    target.mTvProductionDate = null;
    target.mTvPurchaseInfo = null;
    target.mTvRepertoryState = null;
    target.mTvSaleType = null;
    target.mTvUseProperty = null;
    target.mRg4SMaintence = null;
    target.rgAccident = null;
    target.rgAccidentNo = null;
    target.rgAccidentYes = null;
    target.mRadioGroupRecordCarType = null;
    target.rgNewCarType = null;
    target.mRadio4SMaintenceHas = null;
    target.mRadio4SMaintenceNo = null;
    target.mSvRootView = null;
    target.tvContact = null;
    target.grouptrade = null;
    target.radio_wholemarketcontain_fee_no = null;
    target.et_tradeprice = null;
    target.radio_wholemarketcontain_fee_yes = null;
    target.tv_submit = null;
    target.mTvTransferTime = null;
    target.mTvCarCondition = null;
    target.mTvScanVinTitle = null;

    ((CompoundButton) view3034).setOnCheckedChangeListener(null);
    ((CompoundButton) view3035).setOnCheckedChangeListener(null);
    view3459.setOnClickListener(null);
    view3464.setOnClickListener(null);
    view3498.setOnClickListener(null);
    view3518.setOnClickListener(null);
    view3537.setOnClickListener(null);
    view3911.setOnClickListener(null);
    view3912.setOnClickListener(null);
    view3913.setOnClickListener(null);
    view3914.setOnClickListener(null);
    view3915.setOnClickListener(null);
    view3916.setOnClickListener(null);
    view3918.setOnClickListener(null);
    view3919.setOnClickListener(null);
    view3920.setOnClickListener(null);
    view3921.setOnClickListener(null);
    view3925.setOnClickListener(null);
    view3928.setOnClickListener(null);
    view3929.setOnClickListener(null);
    view3930.setOnClickListener(null);
    view3931.setOnClickListener(null);
    view3932.setOnClickListener(null);
    view3933.setOnClickListener(null);
    view3943.setOnClickListener(null);
    view3944.setOnClickListener(null);
    view3945.setOnClickListener(null);
    view4026.setOnClickListener(null);
    view4027.setOnClickListener(null);
  }
}

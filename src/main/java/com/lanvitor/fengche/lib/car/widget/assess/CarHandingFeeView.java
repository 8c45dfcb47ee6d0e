/*
 * Shows and edits the transfer-fee section of a car assessment, backed by one CarInforModel:
 * twelve groups of check boxes, three expiry dates and a commercial premium amount.
 * setCarInfoModelRef pushes the model's string codes into the boxes and text views, then shows or
 * hides the three expiry rows according to their "has" boxes. updateViewInfoToModelRef writes
 * everything back into the same model object and blanks texts whose row is hidden. Date rows do
 * not pick dates themselves: a click goes out through OnSelectClickListener, and the chosen value
 * comes back through afterSelectUpdateViewInfo. Every row visibility change posts an
 * AllViewExpandEvent on the default EventBus. Each read of a group records its state in mMaps,
 * which getHasSetCount and getTotalCount turn into a filled/total pair.
 */
package com.lanvitor.fengche.lib.car.widget.assess;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.lib.base.util.MaxNumInputFilter;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.model.assess.AllViewExpandEvent;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.Set;

/**
 * 过户费 View 数据层
 * 页面数据layout
 */
public class CarHandingFeeView extends LinearLayout{

    /**
     * Held by reference and shared with the caller: setupData reads it, and
     * updateViewInfoToModelRef writes into the same object. It must be set through
     * setCarInfoModelRef before updateViewInfoToModelRef runs, or that call dereferences null.
     */
    private CarInforModel mCarInforModel;
    /**
     * May stay null, in which case onSelectTimeAction drops date-row clicks.
     */
    private OnSelectClickListener mOnSelectClickListener;
    private ScrollView mParentView;
    private RadioGroup mRgPurchaseTax;
    private RadioGroup mRgDrivingLicense;
    private RadioGroup mRgRegistrationCertificate;
    /**
     * The three expiry groups (compulsory insurance, commercial insurance, vehicle and vessel tax)
     * are filled by setRadioButtonsCheckNewLogic and read with getRadioGroupCheckIntCode, unlike
     * the other nine groups.
     */
    @BindView(R2.id.procedure_info_rg_car_compulsory_insurance)
    RadioGroup mProcedureInfoRgCarCompulsoryInsurance;
    @BindView(R2.id.procedure_info_rg_car_commercial_insurance)
    RadioGroup mProcedureInfoRgCarCommercialInsurance;
    @BindView(R2.id.procedure_info_rg_vehicle_and_vessel_tax)
    RadioGroup mProcedureInfoRgVehicleAndVesselTax;
    @BindView(R2.id.procedure_info_bt_car_compulsory_insurance_has)
    CheckBox mRadioCompulInHas;
    @BindView(R2.id.procedure_info_bt_car_compulsory_insurance_no)
    CheckBox mRadioCompulInNO;
    @BindView(R2.id.procedure_info_bt_car_commercial_insurance_has)
    CheckBox mRadioInsuranceHas;
    @BindView(R2.id.procedure_info_bt_car_commercial_insurance_no)
    CheckBox mRadioInsuranceNO;
    @BindView(R2.id.procedure_info_bt_car_specifications_has)
    CheckBox mRadioCarSpeciHas;
    @BindView(R2.id.procedure_info_bt_car_specifications_no)
    CheckBox mRadioCarSpeciNO;
    @BindView(R2.id.procedure_info_bt_new_car_maintenance_manual_has)
    CheckBox mRadioNewCarMaintenceHas;
    @BindView(R2.id.procedure_info_bt_new_car_maintenance_manual_no)
    CheckBox mRadioNewCarMaintenceNo;
    @BindView(R2.id.procedure_info_bt_new_car_warranty_hs)
    CheckBox mRadioWattantyHas;
    @BindView(R2.id.procedure_info_bt_new_car_warranty_no)
    CheckBox mRadioWattantyNO;
    @BindView(R2.id.procedure_info_bt_new_car_invoice_has)
    CheckBox mRadioNewCarInvoiceHas;
    @BindView(R2.id.procedure_info_bt_new_car_invoice_no)
    CheckBox mRadioNewCarInvoiceNO;
    @BindView(R2.id.procedure_info_bt_source_car_original_card_has)
    CheckBox mRadioOriginalCardHas;
    @BindView(R2.id.procedure_info_bt_source_car_original_card_no)
    CheckBox mRadioOriginalCardNO;
    @BindView(R2.id.procedure_info_bt_source_car_owner_id_card_has)
    CheckBox mRadioOwerIdCardHas;
    @BindView(R2.id.procedure_info_bt_source_car_owner_id_card_no)
    CheckBox mRadioOwerIdCardNO;
    @BindView(R2.id.procedure_info_bt_registration_certificate_has)
    CheckBox mRadioRegCerHas;
    @BindView(R2.id.procedure_info_bt_registration_certificate_no)
    CheckBox mRadioRegCerNO;
    @BindView(R2.id.procedure_info_bt_driving_license_has)
    CheckBox mRadioDrivingPayedHas;
    @BindView(R2.id.procedure_info_bt_driving_license_no)
    CheckBox mRadioDrivingPayedNO;
    @BindView(R2.id.procedure_info_rg_purchase_tax_payed)
    CheckBox mRadioTaxPayedHas;
    @BindView(R2.id.procedure_info_rg_purchase_tax_no)
    CheckBox mRadioTaxPayedNO;
    @BindView(R2.id.procedure_info_bt_vehicle_and_vessel_tax_has)
    CheckBox mRadioVesselHas;
    @BindView(R2.id.procedure_info_bt_vehicle_and_vessel_tax_no)
    CheckBox mRadioVesselNO;
    @BindView(R2.id.procedure_info_rg_source_car_original_card)
    RadioGroup mRadioGroupCarOriginalCard;
    @BindView(R2.id.procedure_info_rg_source_car_owner_id_card)
    RadioGroup mRadioGroupSourceCarOwnerIdCard;
    private RadioGroup mRgNewCarInvoice;
    private RadioGroup mRgNewCarWarranty;

    private RadioGroup mRgCarSpecifications;
    private TextView mTvStrongRiskDate;
    /**
     * These three rows are switched between VISIBLE and GONE by checkViewShowState, and their
     * visibility feeds getTotalCount and isShownInRow.
     */
    @BindView(R2.id.ll_procedure_info_tv_business_risk_maturity_date)
    View mRiskMaturityDate;
    @BindView(R2.id.carlib_ll_procedure_info_tv_car_tax_due_date)
    View mTaxDueDate;
    @BindView(R2.id.ll_procedure_info_tv_strong_risk_maturity_date)
    View mCarCompulsoryInsurance;
    /**
     * Divider for the tax due row, shown and hidden together with it in showmVesselViewState.
     */
    @BindView(R2.id.view_taxDueDate_line)
    View mLineTaxDueView;
    private TextView mTvBusinessDate;
    private TextView mTvCarTaxDate;
    private EditText mEtInsuranceAmount;
    private RadioGroup mRgShopMaintenance;

    /**
     * Progress tally: group view id mapped to the numeric code from the last
     * getRadioGroupCheckedCode read (1, 2 or 0); a group read with nothing checked has no entry.
     */
    private Map<Integer ,Object> mMaps = new ArrayMap<>();

    /**
     * Both constructors run the same initView, so the view is built the same way with or without a
     * default style attribute.
     */
    public CarHandingFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public CarHandingFeeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters: the layout must be inflated before ButterKnife binding and findView look up
     * its children, and setSpecialConfig and setupClick use mEtInsuranceAmount found by findView.
     * Row visibility stays as the layout declares until a model is set.
     */
    private void initView(Context context) {
        inflate(context, R.layout.carlib_view_handle_fee_layout, this);
        ButterKnife.bind(this);
        findView();
        setSpecialConfig();
        setupClick();

    }

    /**
     * Stores the reference and immediately refreshes every control from it; edits reach the model
     * only when updateViewInfoToModelRef runs.
     */
    public void setCarInfoModelRef(CarInforModel carInforModel) {
        mCarInforModel = carInforModel;
        setupData();
    }

    /**
     * Replaces any earlier listener; passing null silences date-row clicks.
     */
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        mOnSelectClickListener = onSelectClickListener;
    }

    /**
     * Looks up the groups and text fields not bound by ButterKnife. Each cast needs the layout to
     * use that id for that view type, or a ClassCastException is thrown.
     */
    private void findView() {
        // 过户费信息
        mParentView = (ScrollView) findViewById(R.id.parent);
        mRgPurchaseTax = (RadioGroup) findViewById(R.id.procedure_info_rg_purchase_tax);
        mRgDrivingLicense = (RadioGroup) findViewById(R.id.procedure_info_rg_driving_license);
        mRgRegistrationCertificate = (RadioGroup) findViewById(R.id.procedure_info_rg_registration_certificate);
        mRgNewCarInvoice = (RadioGroup) findViewById(R.id.procedure_info_rg_new_car_invoice);
        mRgNewCarWarranty = (RadioGroup) findViewById(R.id.procedure_info_rg_new_car_warranty);
        mRgCarSpecifications = (RadioGroup) findViewById(R.id.procedure_info_rg_car_specifications);

        mTvStrongRiskDate = (TextView) findViewById(R.id.procedure_info_tv_strong_risk_maturity_date);
        mTvBusinessDate = (TextView) findViewById(R.id.procedure_info_tv_business_risk_maturity_date);
        mEtInsuranceAmount = (EditText) findViewById(R.id.procedure_info_tv_commercial_insurance_amount);
        mTvCarTaxDate = (TextView) findViewById(R.id.procedure_info_tv_car_tax_due_date);
        mRgShopMaintenance = (RadioGroup) findViewById(R.id.procedure_info_rg_new_car_maintenance_manual);
    }

    private void setSpecialConfig() {
        // Filters run in array order: MaxNumInputFilter first, then an eight-character cap. The
        // limit 9.9999999E07 equals 99,999,999, an eight-digit number, which matches that cap.
        mEtInsuranceAmount.setFilters(new InputFilter[]{new MaxNumInputFilter(9.9999999E07, getContext()),
                new InputFilter.LengthFilter(8)});
    }

    /**
     * Keeps the premium field to one visual line and restores its hint when the field is emptied.
     */
    private void setupClick() {
        mEtInsuranceAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // getLayout is null before the field's first layout pass, so no trimming happens
                // then.
                Layout layout = mEtInsuranceAmount.getLayout();
                // 输入内容超过一行时删掉最后一个字符
                if (layout != null) {
                    if (layout.getLineCount() > 1) {

                        // Removes the final character whatever the cursor position. Editing the
                        // Editable inside afterTextChanged fires this watcher again.
                        editable.delete(mEtInsuranceAmount.getText().length() - 1, mEtInsuranceAmount.getText().length());
                    }
                }
                // Runs on every change, so an emptied field gets the hint set again.
                if (mEtInsuranceAmount.getText().length() == 0) {
                    mEtInsuranceAmount.setHint("请输入");
                }
            }
        });
    }

    /**
     * Needs mCarInforModel to be non-null, which setCarInfoModelRef ensures just before the call.
     */
    private void setupData() {
        // Nine plain groups take "1", "2", "0", or "-1"/empty through setRadioButtonsCheck.
        setRadioButtonsCheck(mRgPurchaseTax, mCarInforModel.getPurchaseTax());
        setRadioButtonsCheck(mRgDrivingLicense, mCarInforModel.getDrivingLicense());
        setRadioButtonsCheck(mRgRegistrationCertificate, mCarInforModel.getRegistrationCertificate());
        setRadioButtonsCheck(mRadioGroupSourceCarOwnerIdCard, mCarInforModel.getOriginalPeopleIdCard());
        setRadioButtonsCheck(mRadioGroupCarOriginalCard, mCarInforModel.getOriginalicensePlate());

        setRadioButtonsCheck(mRgNewCarInvoice, mCarInforModel.getNewCarReceipt());
        setRadioButtonsCheck(mRgNewCarWarranty, mCarInforModel.getOutOfWarranty());

        setRadioButtonsCheck(mRgShopMaintenance, mCarInforModel.getNewCarMaintenanceManual());
        setRadioButtonsCheck(mRgCarSpecifications, mCarInforModel.getVehicleInstructions());

        // The expiry groups use the other mapping, where "0" selects the first child just as "1"
        // does.
        setRadioButtonsCheckNewLogic(mProcedureInfoRgCarCompulsoryInsurance, mCarInforModel.getIsInsuranceExpired());
        setRadioButtonsCheckNewLogic(mProcedureInfoRgCarCommercialInsurance, mCarInforModel.getIsCommercialInsuranceExpired());
        setRadioButtonsCheckNewLogic(mProcedureInfoRgVehicleAndVesselTax, mCarInforModel.getIsVehicleAndVesselTaxExpired());

        // Dates go in as given; a null from the model shows as empty text in a TextView.
        mTvStrongRiskDate.setText(mCarInforModel.getInsuranceExpiresDate());
        mTvBusinessDate.setText(mCarInforModel.getCommercialInsuranceExpiresDate());
        mTvCarTaxDate.setText(mCarInforModel.getVehicleAndVesselTaxExpiresDate());
        // The premium goes through setTextStr, which turns null or empty into an empty string so
        // the hint shows.
        setTextStr(mEtInsuranceAmount, mCarInforModel.getCommercialInsurancePayment());

        // Must come after the groups are filled, because row visibility is read from the "has"
        // boxes set above. It posts three AllViewExpandEvents, one per row.
        initViewStateWithDate();
    }


    private void initViewStateWithDate() {
        // 交强险
        showInsuranceViewState();
        // 商业险
        showCompulInsuranceViewState();
        // 车船税
        showmVesselViewState();
    }

    // 显隐交强、商业、车船税
    private void showInsuranceViewState() {
        // The compulsory-insurance (strong risk) date row is shown only while its "has" box is
        // checked; an unchecked or cleared pair hides it.
        if (mRadioCompulInHas.isChecked()) {
            checkViewShowState(mCarCompulsoryInsurance, true);
        } else {
            checkViewShowState(mCarCompulsoryInsurance, false);
        }
    }

    private void showCompulInsuranceViewState() {
        // Driven by the commercial-insurance "has" box, this shows or hides mRiskMaturityDate, the
        // business risk row.
        if (mRadioInsuranceHas.isChecked()) {
            checkViewShowState(mRiskMaturityDate, true);
        } else {
            checkViewShowState(mRiskMaturityDate, false);
        }
    }

    private void showmVesselViewState() {
        // The vehicle and vessel tax row and its divider line are always switched together.
        if (mRadioVesselHas.isChecked()) {
            checkViewShowState(mTaxDueDate, true);
            mLineTaxDueView.setVisibility(VISIBLE);
        } else {
            checkViewShowState(mTaxDueDate, false);
            mLineTaxDueView.setVisibility(GONE);
        }
    }

    //==============================需要完善进度条的===============================

    public int getTotalCount() {
        // 16 is the twelve groups written by updateViewInfoToModelRef plus the four text values
        // counted in getHasSetCount. Hidden rows reduce it: the commercial row by two, the tax and
        // compulsory rows by one each. Example: only the commercial row hidden gives 16 - 2 = 14,
        // and all three hidden gives 12.
        int result = 16;
        if (mTaxDueDate.getVisibility() != VISIBLE) {
            --result;
        }
        if (mRiskMaturityDate.getVisibility() != VISIBLE) {
            --result;
            --result;
        }
        if (mCarCompulsoryInsurance.getVisibility() != VISIBLE) {
            --result;
        }
        return result;
    }


    //==============================日期响应控件的===============================
    /**
     * 点击选择某个日期事件来处理
     */
    @OnClick({R2.id.ll_childll_procedure_info_tv_business_risk_maturity_date, R2.id.carlib_ll_procedure_info_tv_car_tax_due_date, R2.id.ll_procedure_info_tv_strong_risk_maturity_date})
    void onSelectTimeAction(View v) {
        // Without a listener the click is ignored, because this view has no date picker of its
        // own.
        if (mOnSelectClickListener == null) {
            return;
        }

        // The listener must pass this row id back to afterSelectUpdateViewInfo unchanged so the
        // right TextView is updated.
        int i = v.getId();
        if (i == R.id.carlib_ll_procedure_info_tv_car_tax_due_date) {
            // The current text is passed along so the listener can start from the date already
            // shown; it is empty when nothing is set.
            mOnSelectClickListener.onSelectAction(i, v, mTvCarTaxDate.getText().toString());

        } else if (i == R.id.ll_procedure_info_tv_strong_risk_maturity_date) {
            mOnSelectClickListener.onSelectAction(i, v, mTvStrongRiskDate.getText().toString());

        } else if (i == R.id.ll_childll_procedure_info_tv_business_risk_maturity_date) {
            mOnSelectClickListener.onSelectAction(i, v, mTvBusinessDate.getText().toString());
        }
    }

    /**
     * 当view的点击回调过来了, 更新view后选择的日期
     *
     * @param viewId
     * @param date
     */
    public void afterSelectUpdateViewInfo(int viewId, String date) {
        // Only the shown text changes; the model is updated when updateViewInfoToModelRef runs.
        // Row visibility and the expand event are not touched, and an id other than the three row
        // ids is ignored.
        if (viewId == R.id.carlib_ll_procedure_info_tv_car_tax_due_date) {
            mTvCarTaxDate.setText(date);

        } else if (viewId == R.id.ll_procedure_info_tv_strong_risk_maturity_date) {
            mTvStrongRiskDate.setText(date);

        } else if (viewId == R.id.ll_childll_procedure_info_tv_business_risk_maturity_date) {
            mTvBusinessDate.setText(date);
        }
    }

    /**
     * Callback for date rows: viewId is one of the three row ids, view is the clicked row, and
     * showStr is its current date text.
     */
    public interface OnSelectClickListener {
        void onSelectAction(int viewId, View view, String showStr);
    }


    //==============================处理model和view的===============================
    /**
     * 存产权过户费信息的 出现三种状态的情况
     *
     * @param group
     * @param leftRboutIsAggree:1  2   0
     */
    private void setRadioButtonsCheckNewLogic(RadioGroup group, String leftRboutIsAggree) {
        // "1" and "0" both check the first child and "2" checks the second; "-1" or empty clears
        // all, and any other value leaves the group unchanged. Example: a model value "0" shows
        // the first box checked, so getRadioGroupCheckIntCode later reads it back as "1".
        if (TextUtils.equals(leftRboutIsAggree, "1") || TextUtils.equals(leftRboutIsAggree, "0")) {
            // Every child is cast to CompoundButton, so a child of another type throws
            // ClassCastException.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (i == 0) {
                    ((CompoundButton) group.getChildAt(i)).setChecked(true);
                } else {
                    ((CompoundButton) group.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(leftRboutIsAggree, "2")) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (i == 1) {
                    ((CompoundButton) group.getChildAt(i)).setChecked(true);
                } else {
                    ((CompoundButton) group.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(leftRboutIsAggree, "-1") || TextUtils.isEmpty(leftRboutIsAggree)) {
            // Clearing the whole group makes getRadioGroupCheckedCode read it as nothing selected.
            for (int i = 0; i < group.getChildCount(); i++) {
                ((CompoundButton) group.getChildAt(i)).setChecked(false);

            }
        }
    }

    /**
     * @param group
     * @param leftRboutIsAggree:1  2   0
     */
    private void setRadioButtonsCheck(RadioGroup group, String leftRboutIsAggree) {
        // "1" checks the first child, "2" the second and "0" the last; "-1" or empty clears all,
        // and other values change nothing. In a two-child group "2" and "0" both land on the
        // second child, so either one reads back as "0".
        if (TextUtils.equals(leftRboutIsAggree, "1")) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (i == 0) {
                    ((CompoundButton) group.getChildAt(i)).setChecked(true);
                } else {
                    ((CompoundButton) group.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(leftRboutIsAggree, "2")) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (i == 1) {
                    ((CompoundButton) group.getChildAt(i)).setChecked(true);
                } else {
                    ((CompoundButton) group.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(leftRboutIsAggree, "0")) {
            // Example: with three children (has, no, unknown), "0" checks index 2; with two
            // children it checks index 1.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (i == group.getChildCount() - 1) {
                    ((CompoundButton) group.getChildAt(i)).setChecked(true);
                } else {
                    ((CompoundButton) group.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(leftRboutIsAggree, "-1") || TextUtils.isEmpty(leftRboutIsAggree)) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ((CompoundButton) group.getChildAt(i)).setChecked(false);

            }
        }
    }

    /**
     * Null and empty both end as empty text.
     */
    private void setTextStr(TextView view, String str) {
        if (TextUtils.isEmpty(str)) {
            view.setText("");
        } else {
            view.setText(str);
        }
    }

    /**
     * 产权过户 新车保养手册
     */
    @OnClick({R2.id.procedure_info_bt_new_car_maintenance_manual_has, R2.id.procedure_info_bt_new_car_maintenance_manual_no})
    void onRadioMaintanceCheckClick(View v) {
        // All has/no handlers follow one pattern. When the clicked box is now checked, its partner
        // is unchecked; unchecking a box leaves both clear, which getRadioGroupCheckedCode later
        // reads as null.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_new_car_maintenance_manual_has) {
            if (mRadioNewCarMaintenceHas.isChecked()) {
                mRadioNewCarMaintenceNo.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_new_car_maintenance_manual_no) {
            if (mRadioNewCarMaintenceNo.isChecked()) {
                mRadioNewCarMaintenceHas.setChecked(false);
            }

        }
    }

    /**
     * 产权过户费相关，是否已缴纳购置税
     */
    @OnClick({R2.id.procedure_info_rg_purchase_tax_payed, R2.id.procedure_info_rg_purchase_tax_no})
    void onRadioTaxCheckClick(View v) {
        // This pair belongs to mRgPurchaseTax, which updateViewInfoToModelRef stores through
        // setPurchaseTax.
        int i = v.getId();
        if (i == R.id.procedure_info_rg_purchase_tax_payed) {
            if (mRadioTaxPayedHas.isChecked()) {
                mRadioTaxPayedNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_rg_purchase_tax_no) {
            if (mRadioTaxPayedNO.isChecked()) {
                mRadioTaxPayedHas.setChecked(false);
            }

        }
    }

    /**
     * 行驶证 产权过户
     */
    @OnClick({R2.id.procedure_info_bt_driving_license_has, R2.id.procedure_info_bt_driving_license_no})
    void onRadioDrivingCheckClick(View v) {
        // Driving licence pair, stored from mRgDrivingLicense.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_driving_license_has) {
            if (mRadioDrivingPayedHas.isChecked()) {
                mRadioDrivingPayedNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_driving_license_no) {
            if (mRadioDrivingPayedNO.isChecked()) {
                mRadioDrivingPayedHas.setChecked(false);
            }

        }
    }

    @OnClick({R2.id.procedure_info_bt_registration_certificate_has, R2.id.procedure_info_bt_registration_certificate_no})
    void onRadioRegCheckClick(View v) {
        // Registration certificate pair, stored from mRgRegistrationCertificate.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_registration_certificate_has) {
            if (mRadioRegCerHas.isChecked()) {
                mRadioRegCerNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_registration_certificate_no) {
            if (mRadioRegCerNO.isChecked()) {
                mRadioRegCerHas.setChecked(false);
            }

        }
    }

    /**
     * 原车主身份证
     */
    @OnClick({R2.id.procedure_info_bt_source_car_owner_id_card_has, R2.id.procedure_info_bt_source_car_owner_id_card_no})
    void onRadioOwnerIdCheckClick(View v) {
        // Original owner ID card pair, stored from mRadioGroupSourceCarOwnerIdCard.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_source_car_owner_id_card_has) {
            if (mRadioOwerIdCardHas.isChecked()) {
                mRadioOwerIdCardNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_source_car_owner_id_card_no) {
            if (mRadioOwerIdCardNO.isChecked()) {
                mRadioOwerIdCardHas.setChecked(false);
            }

        }
    }

    /**
     * 原号牌
     */
    @OnClick({R2.id.procedure_info_bt_source_car_original_card_has, R2.id.procedure_info_bt_source_car_original_card_no})
    void onRadioOriginalCardCheckClick(View v) {
        // Original plate pair, stored from mRadioGroupCarOriginalCard.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_source_car_original_card_has) {
            if (mRadioOriginalCardHas.isChecked()) {
                mRadioOriginalCardNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_source_car_original_card_no) {
            if (mRadioOriginalCardNO.isChecked()) {
                mRadioOriginalCardHas.setChecked(false);
            }

        }
    }

    /**
     * 新车发票  切换要求新车发票
     */
    @OnClick({R2.id.procedure_info_bt_new_car_invoice_has, R2.id.procedure_info_bt_new_car_invoice_no})
    void onRadioNewCarInvoiceCheckClick(View v) {
        // New car invoice pair, stored from mRgNewCarInvoice.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_new_car_invoice_has) {
            if (mRadioNewCarInvoiceHas.isChecked()) {
                mRadioNewCarInvoiceNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_new_car_invoice_no) {
            if (mRadioNewCarInvoiceNO.isChecked()) {
                mRadioNewCarInvoiceHas.setChecked(false);
            }

        }
    }

    /**
     * 新车质保
     */
    @OnClick({R2.id.procedure_info_bt_new_car_warranty_hs, R2.id.procedure_info_bt_new_car_warranty_no})
    void onRadioWarrantyCheckClick(View v) {
        // Warranty pair, stored from mRgNewCarWarranty.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_new_car_warranty_hs) {
            if (mRadioWattantyHas.isChecked()) {
                mRadioWattantyNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_new_car_warranty_no) {
            if (mRadioWattantyNO.isChecked()) {
                mRadioWattantyHas.setChecked(false);
            }

        }
    }

    /**
     * 车辆说明书
     */
    @OnClick({R2.id.procedure_info_bt_car_specifications_has, R2.id.procedure_info_bt_car_specifications_no})
    void onRadioCarSpeciRegCheckClick(View v) {
        // Vehicle instructions pair, stored from mRgCarSpecifications.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_car_specifications_has) {
            if (mRadioCarSpeciHas.isChecked()) {
                mRadioCarSpeciNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_car_specifications_no) {
            if (mRadioCarSpeciNO.isChecked()) {
                mRadioCarSpeciHas.setChecked(false);
            }

        }
    }

    /**
     * 交强险
     */
    @OnClick({R2.id.procedure_info_bt_car_compulsory_insurance_has, R2.id.procedure_info_bt_car_compulsory_insurance_no})
    void onRadioCompulInCheckClick(View v) {
        // Unlike the plain pairs, the three expiry handlers also refresh their row after each
        // click, and that refresh posts an AllViewExpandEvent.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_car_compulsory_insurance_has) {
            if (mRadioCompulInHas.isChecked()) {
                mRadioCompulInNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_car_compulsory_insurance_no) {
            if (mRadioCompulInNO.isChecked()) {
                mRadioCompulInHas.setChecked(false);
            }

        }
        // 动态进行相关显隐操作
        showInsuranceViewState();
    }

    /**
     * 商业险
     */
    @OnClick({R2.id.procedure_info_bt_car_commercial_insurance_has, R2.id.procedure_info_bt_car_commercial_insurance_no})
    void onRadioInsuranceCheckClick(View v) {
        // Commercial pair: after the toggle, showCompulInsuranceViewState refreshes
        // mRiskMaturityDate.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_car_commercial_insurance_has) {
            if (mRadioInsuranceHas.isChecked()) {
                mRadioInsuranceNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_car_commercial_insurance_no) {
            if (mRadioInsuranceNO.isChecked()) {
                mRadioInsuranceHas.setChecked(false);
            }

        }
        // 动态进行相关显隐操作
        showCompulInsuranceViewState();
    }

    @OnClick({R2.id.procedure_info_bt_vehicle_and_vessel_tax_has, R2.id.procedure_info_bt_vehicle_and_vessel_tax_no})
    void onRadioVesselCheckClick(View v) {
        // Vessel-tax pair: after the toggle, the tax due row and its divider are refreshed.
        int i = v.getId();
        if (i == R.id.procedure_info_bt_vehicle_and_vessel_tax_has) {
            if (mRadioVesselHas.isChecked()) {
                mRadioVesselNO.setChecked(false);
            }

        } else if (i == R.id.procedure_info_bt_vehicle_and_vessel_tax_no) {
            if (mRadioVesselNO.isChecked()) {
                mRadioVesselHas.setChecked(false);
            }

        }
        // 动态进行相关显隐操作
        showmVesselViewState();
    }


    //===========================常用===================================
    private void checkViewShowState(View targetView, boolean isShow) {
        // Every row visibility change passes through here, so each one also posts an
        // AllViewExpandEvent, even when the visibility did not change.
        if (isShow) {
            targetView.setVisibility(VISIBLE);
        } else {
            targetView.setVisibility(GONE);
        }

        isAllViewVisible();
    }


    private void isAllViewVisible() {
        // True only when all three expiry groups have their first child checked. Reading them
        // through getRadioGroupCheckIntCode also refreshes their entries in mMaps.
        if (TextUtils.equals(getRadioGroupCheckIntCode(mProcedureInfoRgCarCompulsoryInsurance), "1")
                && TextUtils.equals(getRadioGroupCheckIntCode(mProcedureInfoRgCarCommercialInsurance), "1")
                && TextUtils.equals(getRadioGroupCheckIntCode(mProcedureInfoRgVehicleAndVesselTax), "1")) {
            // One event is posted per call, so subscribers get one event for every visibility
            // refresh.
            EventBus.getDefault().post(new AllViewExpandEvent(true));
        } else {
            EventBus.getDefault().post(new AllViewExpandEvent(false));
        }
    }

    /**
     * 更新过户费页面的model信息
     */
    public void updateViewInfoToModelRef() {
        // Each group read here also updates mMaps, so after this call getHasSetCount covers all
        // twelve groups. A plain group with nothing checked stores null.
        mCarInforModel.setPurchaseTax(getRadioGroupCheckedCode(mRgPurchaseTax));
        mCarInforModel.setDrivingLicense(getRadioGroupCheckedCode(mRgDrivingLicense));
        mCarInforModel.setRegistrationCertificate(getRadioGroupCheckedCode(mRgRegistrationCertificate));
        mCarInforModel.setOriginalPeopleIdCard(getRadioGroupCheckedCode(mRadioGroupSourceCarOwnerIdCard));
        mCarInforModel.setOriginalicensePlate(getRadioGroupCheckedCode(mRadioGroupCarOriginalCard));

        mCarInforModel.setNewCarReceipt(getRadioGroupCheckedCode(mRgNewCarInvoice));
        mCarInforModel.setOutOfWarranty(getRadioGroupCheckedCode(mRgNewCarWarranty));
        mCarInforModel.setNewCarMaintenanceManual(getRadioGroupCheckedCode(mRgShopMaintenance));
        mCarInforModel.setVehicleInstructions(getRadioGroupCheckedCode(mRgCarSpecifications));
        // 设置 产权过户费信息的三个状态
        mCarInforModel.setIsInsuranceExpired(getRadioGroupCheckIntCode(mProcedureInfoRgCarCompulsoryInsurance));
        // Expiry groups store "-1" when unset, "1" when the first child is checked and "2"
        // otherwise.
        mCarInforModel.setIsCommercialInsuranceExpired(getRadioGroupCheckIntCode(mProcedureInfoRgCarCommercialInsurance));
        mCarInforModel.setIsVehicleAndVesselTaxExpired(getRadioGroupCheckIntCode(mProcedureInfoRgVehicleAndVesselTax));

        // Each value is blanked when the text view or any of its containers within this view is
        // not VISIBLE, so hiding the parent row blanks the stored text.
        mCarInforModel.setInsuranceExpiresDate(isShownInRow(mTvStrongRiskDate) ? mTvStrongRiskDate.getText().toString() : "");// 交强险到期日期
        mCarInforModel.setCommercialInsuranceExpiresDate(isShownInRow(mTvBusinessDate) ? mTvBusinessDate.getText().toString() : "");// 商业险到期日期;
        mCarInforModel.setCommercialInsurancePayment(isShownInRow(mEtInsuranceAmount) ? mEtInsuranceAmount.getText().toString() : "");// 商业险保费
        mCarInforModel.setVehicleAndVesselTaxExpiresDate(isShownInRow(mTvCarTaxDate) ? mTvCarTaxDate.getText().toString() : "");
    }


    /**
     * 获取已填写项的个数：已选择的单选组加上可见且非空的日期、保费
     * @return
     */
    public int getHasSetCount() {
        // Only Integer values are ever put into mMaps, so the loop counts its entries; a group not
        // yet read, or read while empty, is absent.
        int result = 0;
        Set<Integer> keySet = mMaps.keySet();
        for (Integer integer : keySet) {
            Object o = mMaps.get(integer);
            if (o != null) {
                result++;
            }
        }
        // Example: nine groups tallied plus two shown non-empty dates gives 11, which is compared
        // against getTotalCount.
        result = result + getInfoViewTotalNumber(new TextView[]{mTvStrongRiskDate, mTvBusinessDate, mEtInsuranceAmount, mTvCarTaxDate});

        return result;
    }

    /**
     * A view counts only when it and its containers up to this view are visible and its text is
     * non-empty; a hint alone does not count.
     */
    private int getInfoViewTotalNumber(TextView[] arrayViews){
        int result = 0;
        for (TextView view : arrayViews) {
            // Visibility is checked on the text views and on their containers, since
            // checkViewShowState hides the containers.
            if (isShownInRow(view) && !TextUtils.isEmpty(view.getText().toString())) {
                ++result;
            }
        }

        return result;
    }

    /**
     * Walks from the view up its parents and stops at this view, whose own visibility is not
     * checked. For a view outside this one, the walk continues until a parent that is not a View
     * and returns true if nothing on the way was hidden.
     */
    private boolean isShownInRow(View view) {
        View current = view;
        while (current != null && current != this) {
            if (current.getVisibility() != VISIBLE) {
                return false;
            }
            // getParent can return a non-View such as the window root, which ends the walk.
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return true;
    }

    /**
     * 获取单选组选中的值，并记录到完善进度中
     *
     * @return
     */
    private String getRadioGroupCheckedCode(RadioGroup radioGroup) {
        // Tallies selection state per group in mMaps, keyed by the group's view id, as a side
        // effect of reading. getHasSetCount depends on this, so it only counts groups that have
        // been read here since the view was built. That happens through updateViewInfoToModelRef,
        // or through isAllViewVisible for the three expiry groups. A group that is read with
        // nothing checked has its entry removed.
        int numberOfChoices = radioGroup.getChildCount(); // 如果是三个（has 、no、 unknown), 那最后一个值是未知 0
        // Stays -1 when nothing is checked; if several children are checked, the first one wins.
        int selectedIndex = -1;
        for (int i = 0; i < numberOfChoices; i++) {
            if (((CompoundButton) radioGroup.getChildAt(i)).isChecked()) {
                selectedIndex = i;
                break;
            }
        }
        if (selectedIndex == -1) {
            // No checked child returns null and removes the group from mMaps. Callers that need a
            // non-empty code go through getRadioGroupCheckIntCode, which turns this into "-1".
            mMaps.remove(radioGroup.getId());
            return null;
        }
        // 三个选项（有、无、未知）的情况
        if (numberOfChoices == 3){
            // Three children: index 0 maps to 1, index 1 to 2, and index 2 to 0.
            mMaps.put(radioGroup.getId(), selectedIndex == 0 ? 1 : selectedIndex == 1 ? 2 : 0);
            return selectedIndex == 0 ? "1" : selectedIndex == 1 ? "2" : "0";
        } else {
            // Any other child count maps index 0 to 1 and every later index to 0.
            mMaps.put(radioGroup.getId(), selectedIndex == 0 ? 1 : 0);
            return selectedIndex == 0 ? "1" : "0";
        }
    }

    /**
     * 获取单选组的状态码：未选择为 -1，选中第一项为 1，否则为 2
     *
     * @return
     */
    private String getRadioGroupCheckIntCode(RadioGroup radioGroup) {
        // Example: a two-child group with its second box checked reads "0" here and becomes "2".
        // The "0" for unknown in a three-child group also becomes "2".
        String resultCode = getRadioGroupCheckedCode(radioGroup);
        if (TextUtils.isEmpty(resultCode)) {
            return "-1";
        }
        return TextUtils.equals(resultCode, "1") ? "1" : "2";
    }


}

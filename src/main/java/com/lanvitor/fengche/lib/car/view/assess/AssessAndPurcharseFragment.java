/*
 * Shows and edits the assessment result and purchase section of a car assessment form, writing
 * every change into the CarInforModel supplied by an ICarInfo listener and then reporting it back
 * through onCardInfoModelChanged. The view is filled once from the model passed to getInstance,
 * and dictionary lists come from an IDictData listener. The chosen assessment result drives which
 * panels are visible: a buy result shows purchase type, price and contract date, while other
 * results show a revisit time. Store pickers return through onActivityResult, and a store's audit
 * status is fetched there and broadcast on EventBus as AssessPurchaseStatusEvent. save() checks
 * the required fields and copies the typed values into the model.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.LetterOrDigitInputFilter;
import com.lanvitor.fengche.lib.base.util.MaxNumInputFilter;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.event.AssessPurchaseStatusEvent;
import com.lanvitor.fengche.lib.car.event.ChageModelOwnerInfoStateEvent;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.interfaces.IDictData;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.presenter.AssessPurchaseHelper;
import com.lanvitor.fengche.lib.car.presenter.DictOptionPickerHelper;
import com.lanvitor.fengche.lib.car.presenter.FormHelper;
import com.lanvitor.fengche.lib.car.presenter.JumpHelper;
import com.lanvitor.fengche.lib.car.presenter.MustInputHelper;
import com.lanvitor.fengche.lib.car.presenter.TimeHelper;
import com.lanvitor.fengche.lib.car.util.AssessResultUtil;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.widget.SelectDateAndTimeWindow;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AssessAndPurcharseFragment extends FCBaseFragment implements View.OnClickListener {

    @BindView(R2.id.et_prep_fee) EditText mEtPrepFee;
    @BindView(R2.id.et_ev_price) EditText mEtEvPrice;
    @BindView(R2.id.ll_purchase_info1_sync_view) LinearLayout mLlPurchaseInfo1SyncView;

    @BindView(R2.id.ll_cooperate_info) LinearLayout mLlCooperateInfo;
    @BindView(R2.id.tv_store) TextView mTvStore;
    @BindView(R2.id.et_earnest_money) EditText mEtEarnestMoney;
    @BindView(R2.id.et_suggest_sale_price) EditText mEtSuggestSalePrice;
    @BindView(R2.id.et_sale_floor_price) EditText mEtSaleFloorPrice;
    @BindView(R2.id.et_cooperate_store) EditText mEtCooperateStore;
    @BindView(R2.id.et_cooperate_money) EditText mEtCooperateMoney;
    @BindView(R2.id.tv_source_shop) TextView mTvSourceShop;
    @BindView(R2.id.et_eval_evaluator_name) EditText mEtEvalEvaluatorName;
    @BindView(R2.id.et_substitution_car_vin) EditText mEtSubstitutionCarVin;
    @BindView(R2.id.et_substitution_car_model) TextView mEtSubstitutionCarModel;

    @BindView(R2.id.ll_evaluate_4s_info) LinearLayout mLlEvaluate4sInfo;
    @BindView(R2.id.ll_purchase_info_4s) LinearLayout mLlPurchaseInfo4s;
    @BindView(R2.id.ll_create_assess_evaluate_info_recommended_person_job) LinearLayout llCreateAssessEvaluateInfoRecommendedPersonJob;
    @BindView(R2.id.et_recommended_person) TextView mEtRecommendedPerson;
    @BindView(R2.id.et_recommend_person_job) TextView mEtRecommendPersonJob;

    @BindView(R2.id.et_check_person) EditText mEtCheckPerson;
    @BindView(R2.id.rb_create_assess_evaluate_info_is_substitution_1) RadioButton rbCreateAssessEvaluateInfoIsSubstitution1;
    @BindView(R2.id.rb_create_assess_evaluate_info_is_substitution_2) RadioButton rbCreateAssessEvaluateInfoIsSubstitution2;
    @BindView(R2.id.rg_is_substitution) RadioGroup mRgIsSubstitution;
    @BindView(R2.id.rg_create_assess_evaluate_info_is_inner_purchase_1) RadioButton rgCreateAssessEvaluateInfoIsInnerPurchase1;
    @BindView(R2.id.rg_create_assess_evaluate_info_is_inner_purchase_2) RadioButton rgCreateAssessEvaluateInfoIsInnerPurchase2;
    @BindView(R2.id.rg_is_inner_purchase) RadioGroup mRgIsInnerPurchase;
    @BindView(R2.id.rg_create_assess_evaluate_info_transfer_ownership_1) RadioButton rgCreateAssessEvaluateInfoTransferOwnership1;
    @BindView(R2.id.rg_create_assess_evaluate_info_transfer_ownership_2) RadioButton rgCreateAssessEvaluateInfoTransferOwnership2;
    @BindView(R2.id.rg_transfer_ownership) RadioGroup mRgTransferOwnership;

    @BindView(R2.id.ll_is_inner_purchase) LinearLayout mLlIsInnerPurchase;
    @BindView(R2.id.ll_is_substitution) LinearLayout mLlIsSubstitution;
    @BindView(R2.id.ll_purchase_info_1) LinearLayout mLlPurchaseInfo1;
    @BindView(R2.id.iv_store) ImageView mIvStore;
    @BindView(R2.id.tv_visite_time) TextView mTvVisteTime;

    @BindView(R2.id.tv_ev_result) TextView mTvEvResult;

    @BindView(R2.id.tv_purchase_type) TextView mTvPurchaseType;

    @BindView(R2.id.tv_purchase_time) TextView mTvPurchaseTime;

    @BindView(R2.id.ll_visite_time) LinearLayout mLlVisiteTime;

    @BindView(R2.id.textView2) TextView textView2;
    @BindView(R2.id.et_purchase_price) EditText mEtPurchasePrice;
    @BindView(R2.id.tv_purchase_price_title) TextView mTvPurchasePriceTitle;

    @BindView(R2.id.ll_store) LinearLayout mLlStore;
    @BindView(R2.id.ll_source_shop_code) LinearLayout mLlSourceShopCode;
    @BindView(R2.id.ll_ev_result) LinearLayout mLlEvResult;

    @BindView(R2.id.ll_purchase_type) LinearLayout mLlPurchaseType;
    @BindView(R2.id.ll_purchase_time) LinearLayout mLlPurchaseTime;

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, after
     * which the bound view fields must not be touched.
     */
    Unbinder unbinder;

    /**
     * Saved in onAttach and passed to the helpers, toasts and the visit time window, so every
     * helper depends on the fragment being attached first.
     */
    private Context context;
    /**
     * Source of the live model: pickers and save() fetch it with getCarInfoModel, change it, and
     * hand it back with onCardInfoModelChanged. It is used by every click handler, so it must be
     * set before any user interaction.
     */
    private ICarInfo carInfoListener;
    /**
     * Model read from the fragment arguments; it is used only to fill the view initially, while
     * later edits go to the listener's model.
     */
    private CarInforModel carInfoModel;
    /**
     * Supplies the ASSESS_RESULT and PURCHASE_TYPE dictionaries. setDefaultData dereferences it
     * during onCreateView, so setmDictDataListener must be called before the view is created or a
     * NullPointerException follows.
     */
    private IDictData dictDataListener;

    private TimeHelper timeHelper;
    private FormHelper formHelper;
    private AssessPurchaseHelper assessPurchaseHelper;
    private DictOptionPickerHelper dictOptionPickerHelper;
    private JumpHelper jumpHelper;
    private MustInputHelper mustInputHelper;

    /**
     * Both calendars are fixed when the view is created and never advanced, so the defaults they
     * give reflect view creation time rather than click time.
     */
    private Calendar contractSignCalendar;
    private Calendar visitCalendar;

    /**
     * Last audit result for the selected store, filled asynchronously in onActivityResult; it
     * stays false until a store is picked and its status returns.
     */
    private boolean auditPassed;

    /**
     * The three picker lists are filled only by the asynchronous fetches in setDefaultData for 4S
     * stores, and stay null until their callbacks arrive.
     */
    private List<DictModel> references;
    private List<DictModel> referenceTitles;
    private List<DictModel> carModelList;
    private SelectDateAndTimeWindow visitTimeWindow;

    /**
     * Stores the model under the key "CarInforModel", which onAttach reads back with the same key;
     * changing one key without the other leaves carInfoModel null.
     */
    public static AssessAndPurcharseFragment getInstance(CarInforModel carInforModel) {
        AssessAndPurcharseFragment fragment = new AssessAndPurcharseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CarInforModel", carInforModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments and builds the helpers here because they need a Context, which makes
     * them ready before onCreateView uses assessPurchaseHelper.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            this.carInfoModel = (CarInforModel) getArguments().getParcelable("CarInforModel");
        }
        initHelpers();
    }

    public void setCarInfoListener(ICarInfo carInfoListener) {
        this.carInfoListener = carInfoListener;
    }

    public void setmDictDataListener(IDictData mDictDataListener) {
        this.dictDataListener = mDictDataListener;
    }

    /**
     * JumpHelper receives the fragment itself, and results for REQUEST_CODE_CAR_STORE are handled
     * in onActivityResult.
     */
    private void initHelpers() {
        assessPurchaseHelper = new AssessPurchaseHelper(context);
        timeHelper = new TimeHelper(context);
        formHelper = new FormHelper();
        jumpHelper = new JumpHelper(this);
        mustInputHelper = new MustInputHelper(context);
        dictOptionPickerHelper = new DictOptionPickerHelper(context);
    }

    /**
     * The order matters: listeners are attached in setupViewStates before setDefaultData checks
     * radio buttons, so the programmatic checks also toggle the detail panels; the calendars must
     * exist before any later picker default uses them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carlib_fragment_assess_purcharse_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViewStates();
        initCalendars();
        setupMustInput();
        setupInputFilters();
        setDefaultData(carInfoModel);
        return view;
    }

    /**
     * Sets which controls are editable and wires the two radio groups. It runs before the data
     * fill so that the fill's check() calls fire these listeners.
     */
    private void setupViewStates() {
        // 有集中采购权限时才允许选择门店
        if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING")) {
            mLlStore.setEnabled(true);
            mIvStore.setVisibility(View.VISIBLE);
        } else {
            mLlStore.setEnabled(false);
            mIvStore.setVisibility(View.GONE);
        }

        // The recommender, recommender title and substitution model pickers open lists fetched
        // only for 4S stores, so outside 4S they are disabled.
        if (assessPurchaseHelper.isStore4S()) {
            mEtRecommendedPerson.setEnabled(true);
            mEtRecommendPersonJob.setEnabled(true);
            mEtSubstitutionCarModel.setEnabled(true);
        } else {
            mEtRecommendedPerson.setEnabled(false);
            mEtRecommendPersonJob.setEnabled(false);
            mEtSubstitutionCarModel.setEnabled(false);
        }

        // The substitution detail panel is shown only while the first option is checked; any other
        // id, including a cleared group, hides it.
        mRgIsSubstitution.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_create_assess_evaluate_info_is_substitution_1) {
                    mLlIsSubstitution.setVisibility(View.VISIBLE);
                } else {
                    mLlIsSubstitution.setVisibility(View.GONE);
                }
            }
        });

        // Same rule for the inner purchase panel, keyed to the first inner purchase option.
        mRgIsInnerPurchase.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rg_create_assess_evaluate_info_is_inner_purchase_1) {
                    mLlIsInnerPurchase.setVisibility(View.VISIBLE);
                } else {
                    mLlIsInnerPurchase.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Prep fee and earnest money accept digits only, up to 8 characters, with MaxNumInputFilter
     * capping the value. For example, 12345678 is allowed but a ninth digit is rejected. The price
     * fields use KeyBoardUtil.setDecimalFilter instead; the two sale prices pass 2 as the last
     * argument where the purchase and cooperation amounts pass 4.
     */
    private void setupInputFilters() {
        mEtPrepFee.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtPrepFee.setFilters(new InputFilter[]{new MaxNumInputFilter(99999999.0000, context), new InputFilter.LengthFilter(8)});
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.setDecimalFilter(mEtPurchasePrice, 4, 4);
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.setDecimalFilter(mEtCooperateMoney, 4, 4);

        mEtEarnestMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtEarnestMoney.setFilters(new InputFilter[]{new MaxNumInputFilter(99999999.0000, context), new InputFilter.LengthFilter(8)});
        // The filters run in order, so letters and digits are kept first, then upper-cased, then
        // cut to 17 characters.
        mEtSubstitutionCarVin.setFilters(new InputFilter[]{new LetterOrDigitInputFilter(), new InputFilter.AllCaps(), new InputFilter.LengthFilter(17)});

        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.setDecimalFilter(mEtSuggestSalePrice, 4, 2);
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.setDecimalFilter(mEtSaleFloorPrice, 4, 2);
    }

    /**
     * Public so it can refresh the form later. It returns without work when the fragment is not
     * added, because it reads resources and views that need an attached fragment.
     */
    public void setDefaultData(CarInforModel mCarInformationModel) {
        if (!isAdded()) {
            return;
        }
        // showPurchaseInfo runs first because, for non-buy results, it clears the model's purchase
        // type before the remaining fields are filled.
        showPurchaseInfo(mCarInformationModel);
        formHelper.setCommonTxtStr(mEtPrepFee, mCarInformationModel.getEstimateFixPrice());
        formHelper.setCommonTxtStr(mEtEvPrice, mCarInformationModel.getBuyPrice());
        formHelper.setCommonTxtStr(mTvStore, mCarInformationModel.getStoreName());
        formHelper.setCommonTxtStr(mEtEarnestMoney, mCarInformationModel.getEarnest());
        formHelper.setCommonTxtStr(mEtSuggestSalePrice, mCarInformationModel.getSuggestSalePrice());
        formHelper.setCommonTxtStr(mEtSaleFloorPrice, mCarInformationModel.getSaleFloorPrice());
        if (TextUtils.equals(mCarInformationModel.getTransferAreaType(), "")) {
            mRgTransferOwnership.check(R.id.rg_create_assess_evaluate_info_transfer_ownership_1);
        } else if (TextUtils.equals(mCarInformationModel.getTransferAreaType(), "")) {
            mRgTransferOwnership.check(R.id.rg_create_assess_evaluate_info_transfer_ownership_2);
        }

        formHelper.setCommonTxtStr(mEtRecommendedPerson, mCarInformationModel.getRecommendedPerson());
        formHelper.setCommonTxtStr(mEtRecommendPersonJob, mCarInformationModel.getRecommendedTitle());
        formHelper.setCommonTxtStr(mEtCheckPerson, mCarInformationModel.getCheckPerson());

        // The substitution panel visibility and the radio check are set together so the model
        // flag, the radio group and the panel agree. Model and VIN text are filled only when
        // substitution is true.
        if (mCarInformationModel.isSubstitution()) {
            mLlIsSubstitution.setVisibility(View.VISIBLE);
            mRgIsSubstitution.check(R.id.rb_create_assess_evaluate_info_is_substitution_1);
            formHelper.setCommonTxtStr(mEtSubstitutionCarModel, mCarInformationModel.getSubstitutionCarModel());
            formHelper.setCommonTxtStr(mEtSubstitutionCarVin, mCarInformationModel.getSubstitutionCarVin());
        } else {
            mLlIsSubstitution.setVisibility(View.GONE);
            mRgIsSubstitution.check(R.id.rb_create_assess_evaluate_info_is_substitution_2);
        }

        // For the defeat and reserve-buy results the stored visit time is not shown; the fixed
        // text "暂不回访" appears instead, matching what setNoVisit writes.
        if (TextUtils.equals(mCarInformationModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_defeat_code))
                || TextUtils.equals(mCarInformationModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_reserve_buy_code))) {
            mTvVisteTime.setText("暂不回访");
        } else {
            mTvVisteTime.setText(mCarInformationModel.getVisitTime());
        }

        // Inner purchase data is filled only for a 4S store with the buy result. In every other
        // case the 4S purchase and inner purchase panels are hidden whatever the model's flag
        // says.
        if (assessPurchaseHelper.isStore4S()
                && TextUtils.equals(mCarInformationModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))) {
            if (mCarInformationModel.isInnerPurchase()) {
                mLlPurchaseInfo4s.setVisibility(View.VISIBLE);
                mLlIsInnerPurchase.setVisibility(View.VISIBLE);
                mRgIsInnerPurchase.check(R.id.rg_create_assess_evaluate_info_is_inner_purchase_1);
                mTvSourceShop.setText(mCarInformationModel.getSourceShopName());
                formHelper.setCommonTxtStr(mEtEvalEvaluatorName, mCarInformationModel.getEvalEvaluatorName());
            } else {
                mLlIsInnerPurchase.setVisibility(View.GONE);
                mRgIsInnerPurchase.check(R.id.rg_create_assess_evaluate_info_is_inner_purchase_2);
            }
        } else {
            mLlPurchaseInfo4s.setVisibility(View.GONE);
            mLlIsInnerPurchase.setVisibility(View.GONE);
        }

        if (assessPurchaseHelper.isStore4S()) {
            mLlEvaluate4sInfo.setVisibility(View.VISIBLE);

            // Three independent asynchronous fetches fill the picker lists. A picker opened before
            // its callback arrives receives the field's current value, which starts as null.
            assessPurchaseHelper.getReferences(new AssessPurchaseHelper.ReferencesCallBack() {
                @Override
                public void onGotReferences(List<DictModel> references) {
                    AssessAndPurcharseFragment.this.references = references;
                }
            });

            assessPurchaseHelper.getReferenceTitles(new AssessPurchaseHelper.ReferenceTitlesCallBack() {
                @Override
                public void onGotReferences(List<DictModel> titles) {
                    AssessAndPurcharseFragment.this.referenceTitles = titles;
                }
            });

            assessPurchaseHelper.getCarModelList(new AssessPurchaseHelper.CarModelListCallBack() {
                @Override
                public void onGotCarModelList(List<DictModel> dictModels) {
                    AssessAndPurcharseFragment.this.carModelList = dictModels;
                }
            });

        } else {
            mLlEvaluate4sInfo.setVisibility(View.GONE);
        }

        // The result label is filled from the ASSESS_RESULT dictionary using the model's stored
        // result code.
        formHelper.setDictTxtStr(mTvEvResult, mCarInformationModel.getAssessResult(), "", dictDataListener.getDictList(DictType.ASSESS_RESULT));
    }

    /**
     * Switches between the buy layout and the revisit layout. For buy, it fills price and contract
     * date, labels the price by purchase type, and shows the cooperation panel only for the
     * cooperation type.
     */
    private void showPurchaseInfo(CarInforModel mCarInformationModel) {
        if (TextUtils.equals(mCarInformationModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))) {
            mLlVisiteTime.setVisibility(View.GONE);
            mLlPurchaseInfo1.setVisibility(View.VISIBLE);
            mLlPurchaseInfo1SyncView.setVisibility(View.VISIBLE);
            mEtPurchasePrice.setText(mCarInformationModel.getPurchasePrice());
            mTvPurchaseTime.setText(mCarInformationModel.getContractSignDate());
            mLlCooperateInfo.setVisibility(View.GONE);

            List<DictModel> purchaseTypes = dictDataListener.getDictList(DictType.PURCHASE_TYPE);

            // Linear scan for the first dictionary entry whose code equals the model's purchase
            // type. If none matches, the type text and price title keep their layout defaults and
            // the cooperation panel stays hidden.
            for (DictModel dictModel : purchaseTypes) {
                if (TextUtils.equals(mCarInformationModel.getPurchaseType(), dictModel.getCode())) {
                    mTvPurchaseType.setText(dictModel.getName());

                    // Consign and net consign both use the consign price title; every other type
                    // uses the buy title.
                    if (TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_consign_code), dictModel.getCode())
                            || TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_net_consign_code), dictModel.getCode())) {
                        mTvPurchasePriceTitle.setText(getResources().getString(R.string.carlib_purchase_type_consign_title));
                    } else {
                        mTvPurchasePriceTitle.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
                    }

                    if (TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_cooperation_code), dictModel.getCode())) {
                        mLlCooperateInfo.setVisibility(View.VISIBLE);
                        mEtCooperateStore.setText(mCarInformationModel.getCooperationCompany());
                        mEtCooperateMoney.setText(mCarInformationModel.getCooperationMoney());
                    }
                    break;
                }
            }
        } else {
            // Any non-buy result, including null or empty, hides all purchase panels and clears
            // the purchase type in the passed model, so a stale type is not kept for a non-buy
            // result.
            mLlVisiteTime.setVisibility(View.VISIBLE);
            mLlPurchaseInfo1.setVisibility(View.GONE);
            mLlPurchaseInfo1SyncView.setVisibility(View.GONE);
            mLlPurchaseInfo4s.setVisibility(View.GONE);
            mLlIsInnerPurchase.setVisibility(View.GONE);
            mCarInformationModel.setPurchaseType("");
        }
    }

    /**
     * The contract calendar holds the current moment, and the visit calendar holds the same moment
     * one day later. For example, a view created at 10:00 gives a default revisit of 10:00 the
     * next day.
     */
    private void initCalendars() {
        contractSignCalendar = Calendar.getInstance();
        visitCalendar = Calendar.getInstance();
        visitCalendar.add(Calendar.DATE, 1);
    }

    /**
     * RequireController decides, per switch number, whether a field is marked mandatory.
     * validateInput checks the same two switches, so the marks and the checks stay in step.
     */
    private void setupMustInput() {
        if (RequireController.checkRequire(6)) {
            mustInputHelper.setEditViewMustInput(mEtEvPrice);
        }
        if (RequireController.checkRequire(8)) {
            mustInputHelper.setEditViewMustInput(mEtPrepFee);
        }
    }

    /**
     * Only hides the keyboard; nothing else happens on these clicks.
     */
    @Override
    public void onClick(View view) {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
    }

    /**
     * Offers the assessment results filtered by AssessResultUtil.getFinalResults and writes the
     * chosen code into the listener's model. Each choice resets the dependent fields: follow-up
     * results get a default revisit time, buy opens the purchase layout, and every other result
     * clears the revisit time.
     */
    @OnClick(R2.id.ll_ev_result)
    void onClickAssessResult() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();
        List<DictModel> dictModelList = AssessResultUtil.getFinalResults(getActivity(),
                dictDataListener.getDictList(DictType.ASSESS_RESULT));
        dictOptionPickerHelper.showOptionPicker(dictModelList, carInfo.getAssessResult(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String dictModel, String dictName) {
                mTvEvResult.setText(dictName);
                carInfo.setAssessResult(dictModel);

                // A false status is posted on every change, so a previously passed audit status is
                // withdrawn unless the buy branch below posts true again.
                EventBus.getDefault().post(new AssessPurchaseStatusEvent(false));

                // Follow and potential follow both take the next-day revisit default from
                // visitCalendar.
                if (TextUtils.equals(dictModel, getResources().getString(R.string.carlib_assess_result_follow_code))
                        || TextUtils.equals(dictModel, getResources().getString(R.string.carlib_assess_result_potential_follow_code))) {
                    setVisitTimeNow(carInfo);
                } else if (TextUtils.equals(dictModel, getResources().getString(R.string.carlib_assess_result_buy_code))) {
                    applyBuyState(carInfo);
                    // 门店审核已通过时，在数据变化通知之前推送审核状态
                    if (auditPassed) {
                        EventBus.getDefault().post(new AssessPurchaseStatusEvent(true));
                    }
                } else if (TextUtils.equals(dictModel, getResources().getString(R.string.carlib_assess_result_reserve_buy_code))
                        || TextUtils.equals(dictModel, getResources().getString(R.string.carlib_assess_result_defeat_code))) {
                    setNoVisit(carInfo);
                } else {
                    setNoVisit(carInfo);
                }
                // Both notifications go out after the model and views are updated, so listeners
                // see the final state of this choice.
                EventBus.getDefault().post(new ChageModelOwnerInfoStateEvent());
                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }

    /**
     * Clears any purchase data first and then sets the revisit time, formatted with
     * FORMAT_M_D_HMS, in both the label and the model so the two show the same string.
     */
    private void setVisitTimeNow(CarInforModel carInfo) {
        resetPurchaseInfo(carInfo);
        long visitTimeMillis = visitCalendar.getTimeInMillis();
        Date visitMilliSeconds = new Date(visitTimeMillis);
        mTvVisteTime.setText(CarLibConstant.FORMAT_M_D_HMS.format(visitMilliSeconds));
        carInfo.setVisitTime(CarLibConstant.FORMAT_M_D_HMS.format(visitMilliSeconds));
    }

    /**
     * Clears purchase data and empties the model's visit time, while the label shows the fixed
     * text "暂不回访".
     */
    private void setNoVisit(CarInforModel carInfo) {
        resetPurchaseInfo(carInfo);
        carInfo.setVisitTime("");
        mTvVisteTime.setText("暂不回访");

    }

    /**
     * Hides every purchase panel, shows the revisit row, and clears purchase type, price, contract
     * date and cooperation data in the views and the model alike. This keeps a non-buy result from
     * carrying purchase values.
     */
    private void resetPurchaseInfo(CarInforModel carInfo) {
        mLlPurchaseInfo1.setVisibility(View.GONE);
        mLlPurchaseInfo1SyncView.setVisibility(View.GONE);
        mLlPurchaseInfo4s.setVisibility(View.GONE);
        mLlIsInnerPurchase.setVisibility(View.GONE);
        mLlVisiteTime.setVisibility(View.VISIBLE);
        mTvPurchaseType.setText("");
        mEtPurchasePrice.setText("");
        mTvPurchaseTime.setText("");

        mEtCooperateMoney.setText("");
        mEtCooperateStore.setText("");

        carInfo.setPurchaseType("");
        carInfo.setPurchasePrice("");
        carInfo.setContractSignDate("");
        carInfo.setCooperationMoney("");
        carInfo.setCooperationCompany("");
    }

    /**
     * Opens the buy layout and sets the default purchase type code and name. The 4S panel depends
     * on the store type, while the inner purchase panel follows the current radio choice instead
     * of the model flag.
     */
    private void applyBuyState(CarInforModel carInfo) {
        mLlPurchaseInfo1.setVisibility(View.VISIBLE);
        mLlPurchaseInfo1SyncView.setVisibility(View.VISIBLE);

        if (assessPurchaseHelper.isStore4S()) {
            mLlPurchaseInfo4s.setVisibility(View.VISIBLE);
        } else {
            mLlPurchaseInfo4s.setVisibility(View.GONE);
        }

        if (mRgIsInnerPurchase.getCheckedRadioButtonId() == R.id.rg_create_assess_evaluate_info_is_inner_purchase_1) {
            mLlIsInnerPurchase.setVisibility(View.VISIBLE);
        } else {
            mLlIsInnerPurchase.setVisibility(View.GONE);
        }

        mLlCooperateInfo.setVisibility(View.GONE);
        mLlVisiteTime.setVisibility(View.GONE);

        carInfo.setPurchaseType(getResources().getString(R.string.carlib_purchase_type_buy_code));
        mTvPurchaseType.setText(getResources().getString(R.string.carlib_purchase_type_buy));

        // The contract date is defaulted only when the label is empty, so a loaded or picked date
        // survives. After resetPurchaseInfo has cleared it, for example when switching from follow
        // to buy, the date falls back to contractSignCalendar formatted with FORMAT_M_D.
        if (TextUtils.isEmpty(mTvPurchaseTime.getText().toString())) {
            long mmSecond = contractSignCalendar.getTimeInMillis();
            Date d = new Date(mmSecond);
            mTvPurchaseTime.setText(CarLibConstant.FORMAT_M_D.format(d));
            carInfo.setContractSignDate(CarLibConstant.FORMAT_M_D.format(d));
        }

        // The buy price title is set directly because the default purchase type is buy. Visit time
        // is cleared in the label and the model, since a purchase has no revisit.
        mTvPurchasePriceTitle.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
        mTvVisteTime.setText("");
        carInfo.setVisitTime("");

        EventBus.getDefault().post(new ChageModelOwnerInfoStateEvent());
    }

    /**
     * Opens the PURCHASE_TYPE picker preselected with the model's current type. The choice is
     * stored, the dependent fields are adjusted, and then the listener is notified.
     */
    @OnClick(R2.id.ll_purchase_type)
    void clickPurcharseType() {
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();

        List<DictModel> purchaseTypes = dictDataListener.getDictList(DictType.PURCHASE_TYPE);

        dictOptionPickerHelper.showOptionPicker(purchaseTypes, carInfo.getPurchaseType(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String dictModel, String dictName) {
                mTvPurchaseType.setText(dictName);
                carInfo.setPurchaseType(dictModel);
                onPurchaseTypeChanged(dictModel, carInfo);
                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }

    /**
     * Picks the contract sign date starting from the model's current value. The picked string is
     * stored unchanged in both the label and the model.
     */
    @OnClick(R2.id.ll_purchase_time)
    void clickPurchaseTime() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();
        timeHelper.showCommonTime(carInfo.getContractSignDate(), new TimeHelper.TimeHelperCallback() {
            @Override
            public void onTimePicked(String selectedTime) {
                mTvPurchaseTime.setText(selectedTime);
                carInfo.setContractSignDate(selectedTime);

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }


    /**
     * Any purchase type change clears the revisit time. The price title follows the same consign
     * rule as showPurchaseInfo, and leaving the cooperation type clears the cooperation company
     * and money in both the model and the views.
     */
    private void onPurchaseTypeChanged(String dictModel, CarInforModel carInfo) {
        mTvVisteTime.setText("");
        carInfo.setVisitTime("");

        if (TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_consign_code), dictModel)
                || TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_net_consign_code), dictModel)) {
            mTvPurchasePriceTitle.setText(getResources().getString(R.string.carlib_purchase_type_consign_title));
        } else {
            mTvPurchasePriceTitle.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
        }

        if (TextUtils.equals(getResources().getString(R.string.carlib_purchase_type_cooperation_code), dictModel)) {
            mLlCooperateInfo.setVisibility(View.VISIBLE);
        } else {
            mLlCooperateInfo.setVisibility(View.GONE);
            carInfo.setCooperationMoney("");
            carInfo.setCooperationCompany("");
            mEtCooperateMoney.setText("");
            mEtCooperateStore.setText("");
        }
    }

    /**
     * Creates a fresh date and time window on each click and writes the selected string into the
     * label and the live model.
     */
    @OnClick(R2.id.ll_visite_time)
    void clickVisitTime() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());

        visitTimeWindow = new SelectDateAndTimeWindow(this.context);
        visitTimeWindow.setOnDateAndTimeSelectListener(new SelectDateAndTimeWindow.OnDateAndTimeSelectListener() {
            @Override
            public void onDateAndTimeSelect(String str) {
                // Unless the "not return" text was chosen, the three characters at indices 10 to
                // 12 are removed. For example, a 19-character string becomes 16 characters,
                // keeping indices 0 to 9 and 13 onward. A string shorter than 13 characters would
                // throw StringIndexOutOfBoundsException.
                if (!context.getString(R.string.carlib_car_assess_revisit_not_return).equals(str)) {
                    str = str.substring(0, 10) + str.substring(13);
                }
                mTvVisteTime.setText(str);
                final CarInforModel carInfo = carInfoListener.getCarInfoModel();
                carInfo.setVisitTime(str);

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });

        // BadTokenException is swallowed so that showing the popup over an activity whose window
        // is gone does not crash; the click then has no effect.
        try {
            visitTimeWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } catch (WindowManager.BadTokenException ignored) {
        }


    }

    /**
     * The row is disabled without the centralized purchasing permission (see setupViewStates), so
     * this handler only runs when the permission is present.
     */
    @OnClick(R2.id.ll_store)
    void clickOwnerShop() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        jumpHelper.goOwnerShop();
    }

    @OnClick(R2.id.ll_source_shop_code)
    void clickSourceShop() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        jumpHelper.goSourceShop();
    }

    /**
     * Only RESULT_OK results with the store request code change anything; cancelled or other
     * results are ignored without notifying the listener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Activity activity = (Activity) context;
        if (resultCode == Activity.RESULT_OK) {
            final CarInforModel carInfo = carInfoListener.getCarInfoModel();
            // The store picker returns STORE_ID and STORE_NAME. SOURCE_TYPE decides whether they
            // fill the owning store or the source shop. Any other type still notifies the listener
            // with an unchanged model.
            if (requestCode == CarLibConstant.REQUEST_CODE_CAR_STORE) {
                String companyId = intent.getStringExtra("STORE_ID");
                String companyName = intent.getStringExtra("STORE_NAME");
                String type = intent.getStringExtra("SOURCE_TYPE");

                if (TextUtils.equals(type, "SOURCE_TYPE_STORE")) {
                    mTvStore.setText(companyName);
                    carInfo.setStore(companyId);
                    carInfo.setStoreName(companyName);

                    // The audit status arrives asynchronously and is kept in auditPassed for later
                    // result changes. It is broadcast immediately only when the model's result is
                    // already "buy".
                    assessPurchaseHelper.getAuditStatus(carInfo.getStore(), new AssessPurchaseHelper.AuditStatusCallback() {
                        @Override
                        public void onGotAuditStatus(boolean passed) {
                            auditPassed = passed;
                            if (TextUtils.equals(carInfo.getAssessResult(), "buy")) {
                                EventBus.getDefault().post(new AssessPurchaseStatusEvent(auditPassed));
                            }
                        }
                    });
                } else if (TextUtils.equals(type, "SOURCE_TYPE_SHOP")) {
                    mTvSourceShop.setText(companyName);
                    carInfo.setSourceShopCode(companyId);
                    carInfo.setSourceShopName(companyName);
                }

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        }
    }


    /**
     * Uses the references list fetched in setDefaultData and stores the chosen code, while the
     * view shows the name.
     */
    @OnClick(R2.id.et_recommended_person)
    void onClickRecommenedPerson() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();
        dictOptionPickerHelper.showOptionPicker(references, carInfo.getRecommendedPerson(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String dictModel, String dictName) {
                mEtRecommendedPerson.setText(dictName);
                carInfo.setRecommendedPerson(dictModel);

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }

    /**
     * Same flow as the recommender picker, using the title list and the model's recommended title.
     */
    @OnClick(R2.id.et_recommend_person_job)
    void onClickRecommenedPersonJob() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();
        dictOptionPickerHelper.showOptionPicker(referenceTitles, carInfo.getRecommendedTitle(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String dictModel, String dictName) {
                mEtRecommendPersonJob.setText(dictName);
                carInfo.setRecommendedTitle(dictModel);

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }

    /**
     * Same flow, using the car model list; the chosen code goes into the model's substitution car
     * model.
     */
    @OnClick(R2.id.et_substitution_car_model)
    void onClickNewCarModel() {
        com.lanvitor.fengche.lib.car.util.KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInfo = carInfoListener.getCarInfoModel();
        dictOptionPickerHelper.showOptionPicker(carModelList, carInfo.getSubstitutionCarModel(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String dictModel, String dictName) {
                mEtSubstitutionCarModel.setText(dictName);
                carInfo.setSubstitutionCarModel(dictModel);

                carInfoListener.onCardInfoModelChanged(carInfo);
            }
        });
    }

    /**
     * Returns false without touching the model when validation fails; otherwise it copies the form
     * into the model, notifies the listener, and returns true. The buy result requires a purchase
     * price first, and the toast asks for the consign price or the purchase price depending on the
     * type.
     */
    public boolean save() {
        CarInforModel carInfo = carInfoListener.getCarInfoModel();

        if (TextUtils.equals(carInfo.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))
                && TextUtils.isEmpty(mEtPurchasePrice.getText().toString())) {
            if (TextUtils.equals(carInfo.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_consign_code))
                    || TextUtils.equals(carInfo.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_net_consign_code))) {
                Toast.makeText(context, "请输入寄售价", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "请输入采购价", Toast.LENGTH_LONG).show();
            }
            return false;
        }

        if (!validateInput()) {
            return false;
        }

        carInfo.setEstimateFixPrice(mEtPrepFee.getText().toString());
        carInfo.setBuyPrice(mEtEvPrice.getText().toString());
        carInfo.setPurchasePrice(mEtPurchasePrice.getText().toString());
        carInfo.setCooperationCompany(mEtCooperateStore.getText().toString());
        carInfo.setCooperationMoney(mEtCooperateMoney.getText().toString());
        carInfo.setToken(CarLibAppProxy.sCarLibInit.getToken());
        // An existing action source is kept; only an empty one gets the default "assess".
        if (TextUtils.isEmpty(carInfo.getActionSource())) {
            carInfo.setActionSource("assess");
        }

        carInfo.setEarnest(mEtEarnestMoney.getText().toString());
        carInfo.setSuggestSalePrice(mEtSuggestSalePrice.getText().toString());
        carInfo.setSaleFloorPrice(mEtSaleFloorPrice.getText().toString());

        // Recommender, check person, substitution and inner purchase values are written only for
        // 4S stores. If a radio group has no checked button, its model fields are left as they
        // were.
        if (assessPurchaseHelper.isStore4S()) {
            carInfo.setRecommendedPerson(mEtRecommendedPerson.getText().toString());
            carInfo.setRecommendedTitle(mEtRecommendPersonJob.getText().toString());
            carInfo.setCheckPerson(mEtCheckPerson.getText().toString());

            if (mRgIsSubstitution.getCheckedRadioButtonId() == R.id.rb_create_assess_evaluate_info_is_substitution_1) {
                carInfo.setSubstitution(true);
                carInfo.setSubstitutionCarModel(mEtSubstitutionCarModel.getText().toString());
                carInfo.setSubstitutionCarVin(mEtSubstitutionCarVin.getText().toString());
            } else if (mRgIsSubstitution.getCheckedRadioButtonId() == R.id.rb_create_assess_evaluate_info_is_substitution_2) {
                carInfo.setSubstitution(false);
                carInfo.setSubstitutionCarModel("");
                carInfo.setSubstitutionCarVin("");
            }

            if (mRgIsInnerPurchase.getCheckedRadioButtonId() == R.id.rg_create_assess_evaluate_info_is_inner_purchase_1) {
                carInfo.setInnerPurchase(true);
                carInfo.setEvalEvaluatorName(mEtEvalEvaluatorName.getText().toString());
            } else if (mRgIsInnerPurchase.getCheckedRadioButtonId() == R.id.rg_create_assess_evaluate_info_is_inner_purchase_2) {
                carInfo.setInnerPurchase(false);
                carInfo.setSourceShopCode("");
                carInfo.setSourceShopName("");
                carInfo.setEvalEvaluatorName("");
            }
        }
        // The transfer choice maps to "local" or "relocation"; with neither checked, the model's
        // existing value stays.
        if (mRgTransferOwnership.getCheckedRadioButtonId() == R.id.rg_create_assess_evaluate_info_transfer_ownership_1) {
            carInfo.setTransferAreaType("local");
        } else if (mRgTransferOwnership.getCheckedRadioButtonId() == R.id.rg_create_assess_evaluate_info_transfer_ownership_2) {
            carInfo.setTransferAreaType("relocation");
        }
        // The assessor is always overwritten with the current user's id and nickname, whoever
        // assessed before.
        carInfo.setAssessor(CarLibAppProxy.getId());
        carInfo.setAssessorName(CarLibAppProxy.getNickName());
        carInfoListener.onCardInfoModelChanged(carInfo);
        return true;
    }

    /**
     * Applies the same RequireController switches as setupMustInput. A false result from
     * assetInputStateEmpty counts as a failed required field, and the first failure stops the
     * check.
     */
    private boolean validateInput() {
        if (RequireController.checkRequire(6)
                && !mustInputHelper.assetInputStateEmpty(mEtEvPrice, "评估报价")) {
            return false;
        }
        if (RequireController.checkRequire(8)
                && !mustInputHelper.assetInputStateEmpty(mEtPrepFee, "预计整备费")) {
            return false;
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unbinds the ButterKnife views. Picker or fetch callbacks that arrive later must not rely on
     * the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}

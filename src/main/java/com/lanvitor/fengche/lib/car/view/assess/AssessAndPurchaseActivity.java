/*
 * Presents and edits the purchase and seller section of a car record: the assessor, prices,
 * purchase type, cooperation details, store, contract date and the seller block shown by
 * CarLibOwnerInfoView. The record is a CarInforModel fetched from CarLibAppProxy's car info map,
 * and the pickers, activity results and save all write into that one object. Until the model has
 * an assessor, most inputs are greyed and disabled; choosing one unlocks them and fills defaults.
 * Leaving with an assessor shown runs save, which copies inputs into the model, counts filled
 * items and returns a "filled/total" string with RESULT_OK. Without an assessor the screen just
 * finishes.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.MaxNumInputFilter;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.ApiSetting;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.PhoneUtil;
import com.lanvitor.fengche.lib.car.util.TimeUnitUtil;
import com.lanvitor.fengche.lib.car.view.assess.cooperation.CooperationListActivity;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.CarLibYearMonthDayPickerWindow;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;
import com.lanvitor.fengche.lib.car.widget.assess.CarLibOwnerInfoView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so the four tappable rows, wrapped by Zeus delegates in
 * bindListeners, land in onClick.
 */
public class AssessAndPurchaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Record being edited. It is fetched under the key RECORD_CAR in loadCarInfo and changed in
     * place by the select window, the date picker, onActivityResult and save. Only
     * updateDetailVisibility, updateEditableState, fillData and save check it for null; the click
     * and picker handlers assume it is set.
     */
    private CarInforModel carInfoModel;
    /**
     * Set to this activity in init and used for colors, the select window and the router call, so
     * init must run before applyEditPermissions and updateEditableState read it.
     */
    private Context context;

    /**
     * Views bound by ButterKnife in onCreate; the remaining views are looked up with findViewById
     * in findViews.
     */
    @BindView(R.id.rb_create_assess_owner_info_customer_type_2)
    RadioButton mRaButtonComponent;
    @BindView(R.id.rb_create_assess_owner_info_customer_type_1)
    RadioButton mRaButtonPerson;
    @BindView(R.id.rg_create_assess_owner_info_customer_type)
    RadioGroup mOwnerType;
    @BindView(R.id.purchase_info_customer_info)
    CarLibOwnerInfoView mLibOwnerInfoView;
    @BindView(R.id.rl_create_assess_owner_info_customer_title)
    TextView mOwnerTitle;
    /**
     * Row holding the customer-type radio group; updateEditableState enables and disables it
     * together with the two radio buttons.
     */
    @BindView(R.id.ll_create_assess_owner_info_customer_type)
    View mViewllCheckOwnerState;
    
    
    /**
     * Numerator of the result string, rebuilt on each save: it starts from the seller block's
     * count and gains one per non-empty purchase item.
     */
    private int filledItemCount;
    /**
     * Denominator of the result string, computed by countItems at the end of save.
     */
    private int totalItemCount;

    private ScrollView rootScrollView;
    private LinearLayout assessorLayout;
    private LinearLayout purchaseTypeLayout;
    private LinearLayout purchasePriceLayout;
    private LinearLayout storeLayout;
    private LinearLayout dateLayout;
    private SelectWindow selectWindow;
    private Dialog loadingDialog;
    private TextView estimateFixPriceText;
    private TextView evaluatePriceText;
    private TextView purchaseTypeNameText;
    private TextView purchasePriceText;
    private TextView cooperationCompanyText;
    private TextView cooperationMoneyText;
    private TextView shopNameText;
    private TextView dateNameText;

    private TextView assessorNameText;
    private TextView assessorText;
    private EditText estimateFixPriceEdit;
    private EditText evaluatePriceEdit;
    private TextView purchaseTypeText;
    private EditText purchasePriceEdit;
    private LinearLayout cooperationLayout;
    private EditText cooperationCompanyEdit;
    private EditText cooperationMoneyEdit;
    private TextView storeText;
    private TextView dateText;
    /**
     * True when the intent carries IS_EDIT_CAR_IN. In that mode the store row stays locked, and
     * changing the assessor needs the ACCREDIT-CAR-CHANGE_ASSESS_OWNER permission.
     */
    private boolean isEditCar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        // The order matters: loadCarInfo sets the model and edit flag; init sets context and finds
        // views; initSelectWindow creates the loading dialog and select window that handlers use;
        // applyEditPermissions needs the edit flag; fillData copies the model into views;
        // updateEditableState then enables or greys inputs based on the loaded assessor.
        loadCarInfo(getIntent());
            setContentView(R.layout.carlib_activity_purchase);
            ButterKnife.bind(this);
            init();
            initSelectWindow();
            applyEditPermissions();
            fillData();
            updateEditableState();
    }

    /**
     * Reads the record from the app-wide car info map rather than from the intent, so the caller
     * must store it under RECORD_CAR before starting this screen; if the key is absent,
     * carInfoModel stays null.
     */
    private void loadCarInfo(Intent intent) {
        carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        if (intent != null) {
            isEditCar = getIntent().getBooleanExtra("IS_EDIT_CAR_IN", false);
        }
    }

    @Override
    protected void back() {
        // Inputs stay disabled until an assessor is chosen, so an empty assessor closes the screen
        // without setting a result; otherwise save validates and returns the counts.
        if (!TextUtils.isEmpty(assessorText.getText().toString())) {
            save();
        } else {
            finish();
        }
    }

    @Override
    protected void submit() {
        // Same rule as back and onBackPressed: save only when an assessor name is displayed.
        if (!TextUtils.isEmpty(assessorText.getText().toString())) {
            save();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // System back follows the same save-or-finish rule. If save stops on an invalid phone
        // number, the screen stays open.
        if (TextUtils.isEmpty(assessorText.getText().toString())) {
            finish();
        } else {
            save();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Purchase types come from the settings service under the key purchaseType, and the select
        // window opens from that request's callback.
        if (id == R.id.purchase_info_et_ll_purchase_type) {
            loadPurchaseTypes("purchaseType");
        } else if (id == R.id.purchase_info_et_ll_store) {
            // The store picker returns STORE_ID and STORE_NAME, which onActivityResult reads under
            // REQUEST_CODE_CAR_STORE.
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_STORE);
        } else if (id == R.id.purchase_info_et_ll_assessor) {
            // With the centralized purchasing permission, the assessor list is requested with an
            // empty shop id instead of the record's store.
            if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING")) {
                getEvalutorByShopId("");
            } else {
                getEvalutorByShopId(carInfoModel.getStore());
            }
            // The dialog is shown after the request is enqueued; both callbacks of
            // getEvalutorByShopId dismiss it.
            loadingDialog.show();
        } else if (id == R.id.purchase_info_et_ll_date) {
            // Passes the current date text so the picker opens on the date already chosen.
            showDatePicker(id, "采购日期", dateText.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave the model untouched. Each RESULT_OK case reads extras from data
        // without a null check, so the called screen must return an intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CarLibConstant.REQUEST_CODE_IMPORT_CONTACT:
                    mLibOwnerInfoView.updateImportContactInfo(
                            data.getStringExtra("user_name"),
                            PhoneUtil.getPhoneNumber(data.getStringExtra("saler_phone")));
                    break;
                case CarLibConstant.REQUEST_CODE_CAR_STORE:
                    String storeId = data.getStringExtra("STORE_ID");
                    String storeName = data.getStringExtra("STORE_NAME");
                    // The store id is written before updateDetailVisibility because purchase-price
                    // visibility compares this store with the user's store.
                    carInfoModel.setStore(storeId);
                    carInfoModel.setStoreName(storeName);
                    storeText.setText(storeName);
                    updateDetailVisibility();
                    break;
                case CarLibConstant.REQUEST_CODE_IMPORT_COMPANY:
                    CooperationModelDto cooperationModelDto = data.getParcelableExtra(CooperationListActivity.EXTRA_SLECTED_ITEM_INFO);
                    // A null selection keeps the cooperation company already on the model and
                    // leaves the seller block unchanged.
                    if (cooperationModelDto != null) {
                        carInfoModel.mCarLibAssessCompanyInfoModel.mCooperationModelDto = cooperationModelDto;
                        mLibOwnerInfoView.updateSelectCompanyModelInfo(cooperationModelDto);
                    }
                    break;
            }
        }

    }


    private void init() {
        context = this;
        // Views are looked up before listeners and filters are attached, since both steps
        // dereference the looked-up fields.
        findViews();
        bindListeners();
        setInputFilters();
    }

    private void applyEditPermissions() {
        // Only edit mode changes anything here; for a new entry, the assessor row keeps its layout
        // state and the store row is left to updateEditableState.
        if (isEditCar) {
            if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CHANGE_ASSESS_OWNER")) {
                assessorLayout.setEnabled(true);
                assessorText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
                assessorNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            } else {
                assessorLayout.setEnabled(false);
                assessorText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
                assessorNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            }
            // In edit mode the store is locked here for good, because updateEditableState skips
            // the store row whenever isEditCar is set.
            storeLayout.setEnabled(false);
            storeText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            shopNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
        }
        // Runs in both modes so the purchase price row reflects the loaded assessor and store from
        // the start.
        updateDetailVisibility();
    }


    private void updateDetailVisibility() {
        if (carInfoModel == null) {
            return;
        }

        // The purchase price row shows when the record's assessor is the current user, when the
        // user has the group price permission, or when the record's store equals the user's store
        // and the user has the store price permission. collectPurchasePrice tests the same three
        // conditions, so the price text reaches the model only under the conditions that show the
        // row.
        if (TextUtils.equals(carInfoModel.getAssessor(), CarLibAppProxy.getId())) {
            purchasePriceLayout.setVisibility(View.VISIBLE);
        } else {
            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE_GROUP") ||
                    (TextUtils.equals(carInfoModel.getStore(), CarLibAppProxy.getStoreId()) && CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE"))) {
                purchasePriceLayout.setVisibility(View.VISIBLE);
            } else {
                purchasePriceLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Each id must exist in carlib_activity_purchase; a missing id leaves its field null, and the
     * first call on it throws.
     */
    private void findViews() {
        rootScrollView = (ScrollView) findViewById(R.id.sv_root_view);
        assessorLayout = (LinearLayout) findViewById(R.id.purchase_info_et_ll_assessor);
        purchaseTypeLayout = (LinearLayout) findViewById(R.id.purchase_info_et_ll_purchase_type);
        purchasePriceLayout = (LinearLayout) findViewById(R.id.purchase_info_ll_purchase_price);
        storeLayout = (LinearLayout) findViewById(R.id.purchase_info_et_ll_store);
        dateLayout = (LinearLayout) findViewById(R.id.purchase_info_et_ll_date);
        estimateFixPriceText = (TextView) findViewById(R.id.purchase_info_tv_estimate_fix_price);
        evaluatePriceText = (TextView) findViewById(R.id.purchase_info_tv_evaluate_price);
        purchaseTypeNameText = (TextView) findViewById(R.id.purchase_info_tv_purchase_type_name);
        purchasePriceText = (TextView) findViewById(R.id.purchase_info_tv_purchase_price);
        cooperationCompanyText = (TextView) findViewById(R.id.purchase_info_tv_cooperation_company);
        cooperationMoneyText = (TextView) findViewById(R.id.purchase_info_tv_cooperation_money);
        shopNameText = (TextView) findViewById(R.id.purchase_info_tv_shop_name);
        dateNameText = (TextView) findViewById(R.id.purchase_info_tv_date_name);
        estimateFixPriceEdit = (EditText) findViewById(R.id.purchase_info_et_estimate_fix_price);
        evaluatePriceEdit = (EditText) findViewById(R.id.purchase_info_et_evaluate_price);
        purchaseTypeText = (TextView) findViewById(R.id.purchase_info_tv_purchase_type);
        purchasePriceEdit = (EditText) findViewById(R.id.purchase_info_et_purchase_price);
        cooperationLayout = (LinearLayout) findViewById(R.id.purchase_info_ll_cooperation);
        cooperationCompanyEdit = (EditText) findViewById(R.id.purchase_info_et_cooperation_company);
        cooperationMoneyEdit = (EditText) findViewById(R.id.purchase_info_et_cooperation_money);
        storeText = (TextView) findViewById(R.id.purchase_info_tv_store);
        assessorNameText = (TextView) findViewById(R.id.purchase_info_tv_assessor_name);
        assessorText = (TextView) findViewById(R.id.purchase_info_tv_assessor);
        dateText = (TextView) findViewById(R.id.purchase_info_tv_date);
    }

    private void bindListeners() {
        // Each row gets its own Zeus delegate around this activity's onClick, which routes on
        // these same layout ids.
        purchaseTypeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        storeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        assessorLayout.setOnClickListener(Zeus.newEventDelegate(this));
        dateLayout.setOnClickListener(Zeus.newEventDelegate(this));
        //客户类型
        mOwnerType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Writes private or company to the model immediately and passes 1 or 2 to
                // changeViewType; fillData uses the same mapping when the screen opens.
                if (checkedId == R.id.rb_create_assess_owner_info_customer_type_1) {
                    carInfoModel.setSellerType("private");
                    mLibOwnerInfoView.changeViewType(1);
                } else if (checkedId == R.id.rb_create_assess_owner_info_customer_type_2) {
                    carInfoModel.setSellerType("company");
                    mLibOwnerInfoView.changeViewType(2);
                }
            }
        });
        //客户信息模块点击事件
        mLibOwnerInfoView.setOnSelectAction(new CarLibOwnerInfoView.OnSelectAction() {
            @Override
            public void onViewActionSelect(int viewId) {
                if (viewId == R.id.iv_create_assess_import_company) {//引入通讯录

                    // The router callback fills in the name and phone directly. The import-contact
                    // branch in onActivityResult reads the same two extras for the same update.
                    Router.parse("dfc://open/openContact").call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {

                            mLibOwnerInfoView.updateImportContactInfo(
                                    (String) map.get("user_name"),
                                    PhoneUtil.getPhoneNumber((String) map.get("saler_phone")));
                        }
                    });

                } else if (viewId == R.id.ll_create_assess_car_owner_company_from) {// 客户来源
                    // Sources are requested for the record's store; both callbacks of
                    // loadCarSources dismiss the dialog shown next.
                    loadCarSources(carInfoModel.getStore());
                    loadingDialog.show();
                } else if (viewId == R.id.ll_create_assess_car_owner_company_level) {//卖车意向等级
                    // Level choices come from the local MASTER_LEVEL dictionary, so no request is
                    // made. This is the only picker opened with cancel allowed; the loaders pass
                    // false.
                    showSelectWindow(viewId, "卖车意向等级", getDict(DictType.MASTER_LEVEL), carInfoModel.getLevel(), true);
                }
            }
        });

    }

    private void setInputFilters() {
        // 预估整备价上限 9999.9999 万
        estimateFixPriceEdit.setFilters(new InputFilter[]{new MaxNumInputFilter(9.9999999E07, this), new InputFilter.LengthFilter(8)});
        // Purchase price and cooperation money accept up to four digits before the decimal point
        // and four after it, for example 1234.5678.
        setDecimalInput(purchasePriceEdit, 4, 4);
        setDecimalInput(cooperationMoneyEdit, 4, 4);
    }

    private void setDecimalInput(EditText editText, int integerDigits, int decimalDigits) {
        // Switches to the numeric decimal keyboard, then replaces the field's filters with a
        // single DecimalFormatInputFilter, so no length filter remains attached.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(integerDigits, decimalDigits)});
    }



    private void initSelectWindow() {
        // The loading dialog is created here, so the click and seller-block handlers that show it
        // depend on this running in onCreate.
        loadingDialog = LoadingDialogCompat.dialog(this);
        
        // One SelectWindow serves all four pickers. showSelectWindow stores a key id on it, and
        // this listener routes each confirmation by that id.
        selectWindow = new SelectWindow(context);
        selectWindow.setComfirmListener(new FCBaseSelectWindow.SelecWindowComfirmListner() {
            @Override
            public void selectWindowComfirm(int selectKeyId, String code, String name) {
                if (selectKeyId == R.id.purchase_info_et_ll_purchase_type) {   //采购类型
                    purchaseTypeText.setText(name);
                    carInfoModel.setPurchaseType(code);
                    carInfoModel.setPurchaseTypeName(name);
                    // Only COOPERATION reveals the cooperation company and money fields. When
                    // isOnPurchaseTypeCooperation is false at save time, save clears both values
                    // on the model.
                    if (TextUtils.equals(code, "COOPERATION")) {
                        cooperationLayout.setVisibility(View.VISIBLE);
                    } else {
                        cooperationLayout.setVisibility(View.GONE);
                    }
                    // Consignment codes relabel the price field. fillData runs the same test when
                    // the screen opens.
                    if (TextUtils.equals(code, "CONSIGN") || TextUtils.equals(code, "NET_CONSIGN")) {
                        purchasePriceText.setText("寄售价");
                    } else {
                        purchasePriceText.setText("采购价");
                    }
                } else if (selectKeyId == R.id.purchase_info_et_ll_assessor) {   //评估师
                    // An empty name is ignored and leaves the previous assessor in place.
                    if (!TextUtils.isEmpty(name)) {
                        carInfoModel.setAssessor(code);
                        carInfoModel.setAssessorName(name);
                        // Runs after setAssessor, so the new non-empty assessor on the model
                        // unlocks the inputs.
                        updateEditableState();
                        assessorText.setText(name);
                        // On this selection, an empty purchase type defaults to PURCHASE and an
                        // empty sign date to today, so save counts both as filled.
                        if (TextUtils.isEmpty(carInfoModel.getPurchaseType())) {
                            purchaseTypeText.setText("收购");
                            carInfoModel.setPurchaseTypeName("收购");
                            carInfoModel.setPurchaseType("PURCHASE");
                        }
                        if (TextUtils.isEmpty(carInfoModel.getContractSignDate())) {
                            String currentData = TimeUnitUtil.getCurrentData();
                            dateText.setText(currentData);
                            carInfoModel.setContractSignDate(currentData);
                        }
                        // Recomputed because one visibility condition is whether the assessor is
                        // the current user.
                        updateDetailVisibility();
                    }
                } else if (selectKeyId == R.id.ll_create_assess_car_owner_company_level) {//卖车意向等级
                    // The model keeps the code while the view shows the name; fillData later maps
                    // the code back to a name through MASTER_LEVEL.
                    carInfoModel.setLevel(code);
                    mLibOwnerInfoView.updateLevelInfo(name);
                } else if (selectKeyId == R.id.ll_create_assess_car_owner_company_from) {//客户来源
                    carInfoModel.setSellerSource(code);
                    carInfoModel.setSellerSourceName(name);
                    mLibOwnerInfoView.updateFromInfo(name);
                }
            }
        });
    }

    private void updateEditableState() {
        // The assessor on the model decides the state, not the text view. A non-empty assessor
        // enables the price, type, date and customer-type inputs with color c3; otherwise they are
        // disabled and shown in c7.
        if (carInfoModel != null && !TextUtils.isEmpty(carInfoModel.getAssessor())) {
            mLibOwnerInfoView.changeViewState(true);
            estimateFixPriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            evaluatePriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            purchaseTypeNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            purchasePriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            cooperationCompanyText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            cooperationMoneyText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            dateNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            estimateFixPriceEdit.setEnabled(true);
            evaluatePriceEdit.setEnabled(true);
            purchaseTypeLayout.setEnabled(true);
            purchasePriceEdit.setEnabled(true);
            mViewllCheckOwnerState.setEnabled(true);
            dateLayout.setEnabled(true);
            mRaButtonComponent.setEnabled(true);
            mRaButtonPerson.setEnabled(true);
            mRaButtonPerson.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            mRaButtonComponent.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            mOwnerTitle.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            // In edit mode the store row keeps the locked state set by applyEditPermissions.
            if (!isEditCar) {
                storeLayout.setEnabled(true);
                storeText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
                shopNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
            }
        } else {
            //未选择评估师时，客户信息和采购信息不可编辑
            mLibOwnerInfoView.changeViewState(false);
            estimateFixPriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            evaluatePriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            purchaseTypeNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            purchasePriceText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            cooperationCompanyText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            cooperationMoneyText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            dateNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            // Only this branch sets the purchase price hint color; the enabled branch leaves the
            // hint color unchanged.
            purchasePriceEdit.setHintTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));

            estimateFixPriceEdit.setEnabled(false);
            evaluatePriceEdit.setEnabled(false);
            purchaseTypeLayout.setEnabled(false);
            purchasePriceEdit.setEnabled(false);
            dateLayout.setEnabled(false);
            mViewllCheckOwnerState.setEnabled(false);

            mRaButtonComponent.setEnabled(false);
            mRaButtonPerson.setEnabled(false);
            mRaButtonComponent.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            mRaButtonPerson.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            mOwnerTitle.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            if (!isEditCar) {
                storeLayout.setEnabled(false);
                storeText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
                shopNameText.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c7));
            }
        }
    }


    private void showSelectWindow(int viewId, String title, List<DictModel> dictModelList, String code, boolean isShow) {
        // Hides the keyboard first so it does not cover the window.
        KeyBoardUtil.hideSoftKeyBoard(this);

        selectWindow.setData(dictModelList);
        selectWindow.setSelectedCode(code);
        selectWindow.setCanCancel(isShow);
        // The confirm listener in initSelectWindow reads this key id to decide which field the
        // pick belongs to.
        selectWindow.setSelectKeyId(viewId);
        selectWindow.setTitle(title);
        try {
            // The window is anchored on the root scroll view. If the window token is no longer
            // valid, the exception is swallowed and nothing is shown.
            selectWindow.showAtLocation(rootScrollView, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            //WindowManager$BadTokenException will be caught and the app would not display
            //the 'Force Close' message
        }
    }


    private void showDatePicker(int viewId, String title, String date) {
        KeyBoardUtil.hideSoftKeyBoard(this);

        // A new picker is built on each call, with the current date text as its starting value.
        CarLibYearMonthDayPickerWindow cameraOrderPickerWindow = new CarLibYearMonthDayPickerWindow(context, title, viewId, date);
        if (viewId == R.id.purchase_info_et_ll_date) {
            // The date limit applies only to the purchase date row.
            cameraOrderPickerWindow.setMaxDateBeforeToday();
        }
        cameraOrderPickerWindow.setYearMonthDayListener(new CarLibYearMonthDayPickerWindow.OnYearMonthDaySelectListener() {
            @Override
            public void onYearMonthDaySelect(int actionId, String dateStr) {
                // Only the purchase date id updates the label and the model's contract sign date.
                if (actionId == R.id.purchase_info_et_ll_date) {
                    dateText.setText(dateStr);
                    carInfoModel.setContractSignDate(dateStr);
                }
            }
        });
        try {
            cameraOrderPickerWindow.showAtLocation(rootScrollView, Gravity.BOTTOM, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            //WindowManager$BadTokenException will be caught and the app would not display
            //the 'Force Close' message
        }
    }


    private String getDictName(String code, DictType type) {
        // Scans the dictionary from getDict in order and returns the first matching name. It
        // returns null when no code matches, for example a level that was never chosen, and
        // updateLevelInfo then receives null.
        List<DictModel> dictModels = getDict(type);
        for (DictModel dictModel : dictModels) {
            if (TextUtils.equals(code, dictModel.getCode())) {
                return dictModel.getName();
            }
        }
        return null;
    }

    private void fillData() {
        // Without a record, the views keep their layout defaults.
        if (carInfoModel == null) {
            return;
        }


        String sellerType = carInfoModel.getSellerType();
        // Any seller type other than company, including null, selects the private button. The
        // checked-change listener is already attached in init, so a change of selection here runs
        // it and writes private or company back to the model.
        if (TextUtils.equals(sellerType, "company")) {
            mOwnerType.check(R.id.rb_create_assess_owner_info_customer_type_2);
        } else {
            mOwnerType.check(R.id.rb_create_assess_owner_info_customer_type_1);
        }
        //车主信息
        mLibOwnerInfoView.setCarInforModelRefrence(carInfoModel);

        /**
         * 采购信息模块
         */
        assessorText.setText(carInfoModel.getAssessorName());
        estimateFixPriceEdit.setText(carInfoModel.getEstimateFixPrice());
        evaluatePriceEdit.setText(carInfoModel.getBuyPrice());
        String code = carInfoModel.getPurchaseType();

        // PURCHASE always shows 收购, whatever name is stored; other codes show the stored name,
        // which may be null for a record without a type.
        String name = TextUtils.equals("PURCHASE", code) ? "收购" : carInfoModel.getPurchaseTypeName();
        purchaseTypeText.setText(name);
        if (TextUtils.equals(code, "CONSIGN") || TextUtils.equals(code, "NET_CONSIGN")) {
            purchasePriceText.setText("寄售价");
        } else {
            purchasePriceText.setText("采购价");
        }
        // Cooperation values are loaded only for COOPERATION; otherwise those edit fields keep
        // their layout contents.
        if (TextUtils.equals(code, "COOPERATION")) {
            cooperationLayout.setVisibility(View.VISIBLE);
            cooperationCompanyEdit.setText(carInfoModel.getCooperationCompany());
            cooperationMoneyEdit.setText(carInfoModel.getCooperationMoney());
        } else {
            cooperationLayout.setVisibility(View.GONE);
        }
        purchasePriceEdit.setText(carInfoModel.getPurchasePrice());
        storeText.setText(carInfoModel.getStoreName());
        dateText.setText(carInfoModel.getContractSignDate());

        //客户类型
        int ownerType = 1;
        // Repeats the seller-type mapping above: company gives view type 2, anything else gives 1.
        if (!TextUtils.equals(carInfoModel.getSellerType(), "company")) {
            ownerType = 1;
        } else {
            ownerType = 2;
        }
        mLibOwnerInfoView.changeViewType(ownerType);
        mLibOwnerInfoView.updateCustomerInfo(carInfoModel);
        // The level is stored as a code, so its name is looked up in MASTER_LEVEL; the source is
        // stored with its name and shown directly.
        mLibOwnerInfoView.updateLevelInfo(getDictName(carInfoModel.getLevel(), DictType.MASTER_LEVEL));
        mLibOwnerInfoView.updateFromInfo(carInfoModel.getSellerSourceName());
    }


    private void save() {
        DeviceUtils.hideSoftKeyboard(this);
        if (carInfoModel == null) return;

        //客户信息
        filledItemCount = mLibOwnerInfoView.updateInsertCarModelInfo();
        if (!TextUtils.isEmpty(carInfoModel.getAssessor())) {
            filledItemCount++;
        }

        String evaluatePrice = this.evaluatePriceEdit.getText().toString();
        if (!TextUtils.isEmpty(evaluatePrice)) {
            ++filledItemCount;
            carInfoModel.setBuyPrice(evaluatePrice);
        } else {
            // Empty inputs are written back as empty strings, so clearing a field replaces the
            // value loaded earlier.
            carInfoModel.setBuyPrice("");
        }

        String estimateFixPrice = this.estimateFixPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(estimateFixPrice)) {
            filledItemCount++;
            carInfoModel.setEstimateFixPrice(estimateFixPrice);
        } else {
            carInfoModel.setEstimateFixPrice("");
        }

        if (!TextUtils.isEmpty(carInfoModel.getPurchaseType())) {
            filledItemCount++;
        }

        //权限判断
        if (!collectPurchasePrice()) {
            return;
        }

        // Cooperation fields are counted only for the cooperation type. For any other type both
        // are cleared, so values left from an earlier choice are dropped.
        if (carInfoModel.isOnPurchaseTypeCooperation()) {
            String cooperCompany = this.cooperationCompanyEdit.getText().toString();
            if (!TextUtils.isEmpty(cooperCompany)) {
                filledItemCount++;
                carInfoModel.setCooperationCompany(cooperCompany);
            } else {
                carInfoModel.setCooperationCompany("");
            }

            String cooperMoney = this.cooperationMoneyEdit.getText().toString();
            if (!TextUtils.isEmpty(cooperMoney)) {
                filledItemCount++;
                carInfoModel.setCooperationMoney(cooperMoney);
            } else {
                carInfoModel.setCooperationMoney("");
            }
        } else {
            carInfoModel.setCooperationCompany("");
            carInfoModel.setCooperationMoney("");
        }

        if(!TextUtils.isEmpty(carInfoModel.getStore())){
            filledItemCount++;
        }
        if (!TextUtils.isEmpty(carInfoModel.getContractSignDate())) {
            filledItemCount++;
        }


        String strPhone = carInfoModel.getPhone();

        // A non-empty number must pass PhoneUtil.isMobileNO. Failing shows a toast and returns
        // before any result is set, leaving the screen open. An empty phone is stored as an empty
        // string.
        if (!TextUtils.isEmpty(strPhone) && PhoneUtil.isMobileNO(strPhone)) {
            carInfoModel.setPhone(strPhone);
        } else if (!TextUtils.isEmpty(strPhone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            carInfoModel.setPhone("");
        }
        // Reached for both a valid and an empty phone, so one is added in each of those cases.
        ++filledItemCount;

        // The seller block is called again after the phone check; its return value is not used
        // here.
        mLibOwnerInfoView.updateInsertCarModelInfo();

        // The total is computed last because it depends on the purchase type and permissions at
        // save time.
        totalItemCount = countItems();
        returnResult();
    }


    private boolean collectPurchasePrice() {
        // An empty text, or a user without price access, leaves the model's earlier purchase price
        // unchanged.
        String collectPurchasePrice = purchasePriceEdit.getText().toString();

        //本人评估，或有集团采购价权限，或同店且有采购价权限
        boolean flag = TextUtils.equals(carInfoModel.getAssessor(), CarLibAppProxy.getId())
                || CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE_GROUP")
                || (TextUtils.equals(carInfoModel.getStore(), CarLibAppProxy.getStoreId())
                && CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE"));
        if (flag) {
            if (!TextUtils.isEmpty(collectPurchasePrice)) {
                ++filledItemCount;
                carInfoModel.setPurchasePrice(collectPurchasePrice);
            }
        }
        return true;
    }

    private int countItems() {
        // Counts the seller block's shown items plus one. In edit mode there are six purchase
        // items, seven with APP-CAR_DETAIL-BUY_PRICE, plus two for cooperation. For example, five
        // seller items with the permission and cooperation give 6 + 7 + 2 = 15. New entries ignore
        // the seller block and return 21 or 19.
        int items = mLibOwnerInfoView.getAllShowViewItemNumbers() + 1;
        if (isEditCar) {
            int purchaseItems = 6;
            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE")) {
                purchaseItems = 7;
            }
            if (carInfoModel.isOnPurchaseTypeCooperation()) {
                purchaseItems += 1 + 1;
            }
            return purchaseItems + items;
        }
        // 录入车辆时条目总数固定
        return carInfoModel.isOnPurchaseTypeCooperation() ? 21 : 19;
    }


    /**
     * Divides a numeric string by 10000 and formats it with two decimals, for example "123456" →
     * 12.3456 → "12.35" with the Formatter's half-up rounding. Dividing by 10000 always
     * terminates, so divide without a rounding mode cannot throw here. Empty or non-numeric input
     * gives "", and the decimal separator follows the default locale.
     */
    public String getRealPrice(String priceWithUnit) {
        if (TextUtils.isEmpty(priceWithUnit)) {
            return "";
        }
        if (StringUtils.isNumeric(priceWithUnit)) {
            return String.format("%.2f",new BigDecimal(priceWithUnit).divide(new BigDecimal(10000)));
        }
        return "";
    }

    private void returnResult() {
        Intent intent = new Intent();
        // Result string such as "10/19", returned to the caller under USER_INPUT_ITEM_COUNT.
        String itemCount = filledItemCount + "/" + totalItemCount;
        intent.putExtra("USER_INPUT_ITEM_COUNT", itemCount);
        setResult(Activity.RESULT_OK, intent);
        // Hides the keyboard through the evaluate price field's window token before the activity
        // finishes.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(evaluatePriceEdit.getWindowToken(), 0);
        finish();
    }


    private void loadPurchaseTypes(final String key) {
        // Each returned field becomes a code/name pair. The window opens with cancel disabled and
        // the record's current type preselected.
        CarRetrofitFactory.getSettingInstance().create(ApiSetting.class).getCustomizedFields(key).enqueue(
                new StandCallback<List<CustomizedFields>>() {
                    @Override
                    protected void onSuccess(List<CustomizedFields> customizedFieldsList) {
                        onCustomizedFieldsLoaded(customizedFieldsList);
                    }

                    protected  void onCustomizedFieldsLoaded(List<CustomizedFields> customizedFieldsList) {
                        // Dismissed before the null check, so the dialog also closes when the body
                        // is null.
                        loadingDialog.dismiss();
                        if (customizedFieldsList == null) {

                            return;
                        }

                        List<DictModel> dictList = new ArrayList<>();
                        for (int i = 0; i < customizedFieldsList.size(); i++) {
                            DictModel dictModel = new DictModel();
                            dictModel.setCode(customizedFieldsList.get(i).getValueCode());
                            dictModel.setName(customizedFieldsList.get(i).getValueName());
                            dictList.add(dictModel);
                        }
                        showSelectWindow(R.id.purchase_info_et_ll_purchase_type, "采购类型", dictList, carInfoModel.getPurchaseType(), false);

                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // Failures only close the dialog; no message is shown.
                        loadingDialog.dismiss();
                    }
                });
    }


    private void loadCarSources(String shopId) {
        // Same flow as loadPurchaseTypes, for the store's car sources. The picked code and name
        // reach sellerSource and sellerSourceName through the select window listener.
        CarRetrofitFactory.getErpInstance().create(ApiErp.class).getCarSourceByShopId(shopId).enqueue(new StandCallback<List<CarSource>>() {
            @Override
            protected void onSuccess(List<CarSource> carSources) {
                onCarSourcesLoaded(carSources);
            }

            protected  void onCarSourcesLoaded(List<CarSource> carSourceList) {
                loadingDialog.dismiss();
                if (carSourceList == null) {
                    return;
                }
                List<DictModel> dictModelList = new ArrayList<>();
                for (int i = 0; i < carSourceList.size(); i++) {
                    DictModel dictModel = new DictModel();
                    dictModel.setCode(carSourceList.get(i).getCode());
                    dictModel.setName(carSourceList.get(i).getName());
                    dictModelList.add(dictModel);

                }
                showSelectWindow(R.id.ll_create_assess_car_owner_company_from, "来源", dictModelList, carInfoModel.getSellerSource(), false);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
            }
        });
    }

    public void getEvalutorByShopId(String shopId) {
        // A raw StandCallback delivers the body as Object, which is cast to Evalutor; a body of
        // another type throws ClassCastException at the cast.
        CarRetrofitFactory.getErpInstance().create(ApiErp.class).getEvalutorByShopId(shopId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                onEvalutorLoaded((Evalutor) o);
            }

            protected  void onEvalutorLoaded(Evalutor evalutor) {
                loadingDialog.dismiss();
                if (evalutor == null) {
                    return;
                }
                List<Evalutor.AssessBean> beanList = evalutor.getAssess();
                List<DictModel> dictModelList = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    DictModel dictModel = new DictModel();
                    // The assessor id becomes the code and the nickname the display name; the
                    // confirm listener stores them as assessor and assessorName.
                    dictModel.setCode(beanList.get(i).getId());
                    dictModel.setName(beanList.get(i).getNickname());
                    dictModelList.add(dictModel);
                }
                showSelectWindow(R.id.purchase_info_et_ll_assessor, "评估师", dictModelList, carInfoModel.getAssessor(), false);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                // Unlike the other two loaders, this one also passes failures to the app's API
                // error action.
                CarLibAppProxy.getApiErrorAction().actionResponseError(AssessAndPurchaseActivity.this, error);
            }
        });
    }


}

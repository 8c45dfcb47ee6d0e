/*
 * Lets a user re-record the follow-up on one car's assessment: it loads the car's saved assessment
 * from the server, fills a form whose visible sections depend on the assessment result, and posts
 * the edited record back. All form state lives in one AssessFollowVO. The result and purchase-type
 * pickers, the date pickers and the store pickers write into it as the user chooses, and submit
 * copies the remaining text inputs into it before serializing it with Gson. onCreate must inflate
 * the layout and bind the views before initData starts loading, because the load callback fills
 * those views. A separate audit-status query, run again whenever the owning store changes, decides
 * whether the save button reads as save or as submit-for-approval while the result is the buy
 * code. On a successful save the router callback registered under the incoming request code is
 * invoked and the activity finishes.
 */
package com.lanvitor.fengche.lib.car.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.ApiAuction;
import com.lanvitor.fengche.lib.car.api.ApiFollow;
import com.lanvitor.fengche.lib.car.api.ApiSetting;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.AssessFollowVO;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.util.AssessResultUtil;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.CarLibYearMonthDayPickerWindow;
import com.lanvitor.fengche.lib.car.widget.SelectDateAndTimeWindow;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 类描述：跟进重新评估
 */
public class FollowUpActivity extends BaseActivity implements View.OnClickListener, FCBaseSelectWindow.SelecWindowComfirmListner{

    /**
     * Intent extra key for the router request code; initData reads it with a default of 0, and
     * toSaveFollowUpData hands it back to Router.invokeCallback after a successful save.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";
    /**
     * Intent extra key for the car id; the value is sent to the car-info query, stored on the
     * follow-up record and attached to the purchase-submit tracking event.
     */
    public static final String KEY_CAR_ID = "car_id";

    private LinearLayout assessResultLayout;
    private TextView assessResultText;
    private TextView visitTimeText;
    private LinearLayout visitTimeLayout;
    private TextView purchaseTypeText;
    private LinearLayout purchaseTypeLayout;
    private EditText purchasePriceInput;
    private EditText cooperateStoreInput;
    private EditText cooperatePriceInput;
    private LinearLayout cooperateInfoLayout;
    private TextView purchaseTimeText;
    private LinearLayout purchaseTimeLayout;
    private TextView storeText;
    private LinearLayout storeLayout;
    private EditText earnestMoneyInput;
    private EditText suggestSalePriceInput;
    private EditText saleFloorPriceInput;
    private RadioGroup transferAreaGroup;
    private RadioGroup innerPurchaseGroup;
    private LinearLayout innerPurchaseLayout;
    private LinearLayout sourceShopLayout;
    private TextView sourceShopText;
    private EditText evaluatorNameInput;
    private RadioGroup sellerTypeGroup;
    private EditText sellerIdNumberInput;
    private EditText addressInput;
    private EditText payeeInput;
    private EditText bankNameInput;
    private EditText carBankAccountInput;
    private EditText otherAccountInput;
    private TextView saveText;

    /**
     * One select window serves both the assessment result and the purchase type;
     * selectWindowComfirm tells the two apart by the key id set before each show.
     */
    private SelectWindow selectWindow;
    private SelectDateAndTimeWindow dateTimeWindow;
    /**
     * Created anew on every click of the contract-date row, so it always opens on the date
     * currently shown.
     */
    private CarLibYearMonthDayPickerWindow yearMonthDayWindow;
    private TextView purchasePriceLabel;
    private RelativeLayout parentLayout;
    private LinearLayout purchaseInfoLayout1;
    private LinearLayout purchaseInfoLayout2;
    private LinearLayout purchaseInfoLayout3;
    private LinearLayout fourSInfoLayout;
    /**
     * Both calendars are captured once in initData, so the default contract date and the default
     * revisit time are relative to when the screen opened, not to when the user picks a result.
     */
    private Calendar currentCalendar;
    private Calendar tomorrowCalendar;
    private ApiAuction auctionApi;
    private String sourceShopName;
    /**
     * Shown while the purchase-type options load and while a save is in flight; each of those
     * network callbacks dismisses it.
     */
    private Dialog loadingDialog;

    private EditText followUpRecordInput;
    private TextView recordCountText;

    /**
     * Single source of truth for the form: loadCarInfo seeds it, the pickers and state methods
     * update it, and submit serializes it whole as the request body.
     */
    private AssessFollowVO followUpVO = new AssessFollowVO();
    /**
     * Maps a picker row's view id to the code currently chosen for it, so showSelectWindow can
     * preselect that code when the window opens.
     */
    private Map<Integer, String> selectedValues = new HashMap<>();
    /**
     * Set by checkAuditStatus from the server reply; false until that reply arrives.
     */
    private boolean auditRequired;
    private String carId;
    private int requestCode;

    /**
     * Cap on the follow-up record, enforced by a LengthFilter and shown in the counter; for
     * example, 25 typed characters display as 25/140.
     */
    private int maxRecordLength = 140;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initData, because the car-info callback
        // started there writes into them.
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.carlib_activity_follow_up);
        initViews();
        initData();
    }

    private void initViews(){
        purchaseInfoLayout1 = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_purchase_info_1);
        purchaseInfoLayout2 = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_purchase_info_2);
        purchaseInfoLayout3 = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_purchase_info_3);
        recordCountText = (TextView)findViewById(R.id.carlib_tv_follow_up_record_count);
        followUpRecordInput = (EditText)findViewById(R.id.carlib_et_follow_up_record);
        assessResultLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_assess_result);
        assessResultText = (TextView)findViewById(R.id.carlib_tv_follow_up_assess_result);
        visitTimeText = (TextView)findViewById(R.id.carlib_tv_follow_up_visit_time);
        purchaseTypeLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_purchase_type);
        purchaseTypeText = (TextView)findViewById(R.id.carlib_tv_follow_up_purchase_type);
        purchasePriceInput = (EditText)findViewById(R.id.carlib_et_follow_up_purchase_price);
        cooperateStoreInput = (EditText)findViewById(R.id.carlib_ll_follow_up_et_cooperate_store);
        cooperatePriceInput = (EditText)findViewById(R.id.carlib_ll_follow_up_et_cooperate_price);
        purchaseTimeLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_purchase_time);
        purchaseTimeText = (TextView)findViewById(R.id.carlib_tv_follow_up_purchase_time);
        storeLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_store);
        storeText = (TextView)findViewById(R.id.carlib_tv_follow_up_store);
        cooperateInfoLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_cooperate_info);
        visitTimeLayout = (LinearLayout)findViewById(R.id.carlib_ll_visit_time);
        purchasePriceLabel = (TextView)findViewById(R.id.carlib_tv_follow_up_purchase_price);
        parentLayout = (RelativeLayout)findViewById(R.id.carlib_follow_up_parent);
        earnestMoneyInput = (EditText)findViewById(R.id.carlib_ll_follow_up_et_earnest_money);
        suggestSalePriceInput = (EditText)findViewById(R.id.carlib_ll_follow_up_et_suggest_sell_price);
        saleFloorPriceInput = (EditText)findViewById(R.id.carlib_ll_follow_up_et_sale_floor_price);
        transferAreaGroup = (RadioGroup)findViewById(R.id.carlib_rg_follow_up_transfer_area_type);
        fourSInfoLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_4s_info);
        innerPurchaseGroup = (RadioGroup)findViewById(R.id.carlib_rg_follow_up_rg_is_inner_purchase);
        innerPurchaseLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_rg_is_inner_purchase);
        sourceShopLayout = (LinearLayout)findViewById(R.id.carlib_ll_follow_up_source_shop);
        sourceShopText = (TextView)findViewById(R.id.carlib_tv_follow_up_source_shop);
        evaluatorNameInput = (EditText)findViewById(R.id.carlib_ll_follow_up_eval_evaluator_name);
        sellerTypeGroup = (RadioGroup)findViewById(R.id.carlib_rg_follow_up_seller_type);
        sellerIdNumberInput = (EditText)findViewById(R.id.carlib_et_follow_up_seller_id_number);
        addressInput = (EditText)findViewById(R.id.carlib_et_follow_up_address);
        payeeInput = (EditText)findViewById(R.id.carlib_et_follow_up_payee);
        bankNameInput = (EditText)findViewById(R.id.carlib_et_follow_up_bank_name);
        carBankAccountInput = (EditText)findViewById(R.id.carlib_et_follow_up_car_bank_account);
        otherAccountInput = (EditText)findViewById(R.id.carlib_et_follow_up_other_account);
        saveText = (TextView)findViewById(R.id.carlib_tv_follow_up_save);

        //设置输入框的格式
        setDecimalInput(purchasePriceInput, 4, 4);
        // The cooperation price, suggested sale price and floor price get the same 4 and 4 limits
        // as the purchase price above.
        setDecimalInput(cooperatePriceInput, 4, 4);
        setDecimalInput(suggestSalePriceInput, 4, 4);
        setDecimalInput(saleFloorPriceInput, 4, 4);
        //备注框字数长度监听
        followUpRecordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxRecordLength)});
        // Refreshes the count/limit text on every edit from the full current length rather than
        // the change delta, so pastes and deletions are counted correctly.
        followUpRecordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = followUpRecordInput.getText().length();
                recordCountText.setText(String.valueOf(length) + "/" + String.valueOf(maxRecordLength));
                if (length > maxRecordLength){
                    Toast.makeText(FollowUpActivity.this, "当前字数超出限制", Toast.LENGTH_SHORT).show();
                    // Red when over the limit and grey otherwise; both colours are opaque ARGB
                    // values.
                    recordCountText.setTextColor(0xffff0000);
                }else {
                    recordCountText.setTextColor(0xff888888);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });




        bindClickListeners();

    }

    /** 设置按钮点击监听 */
    private void bindClickListeners(){
        // Each row gets its own delegate from Zeus wrapping this activity, so every tap ends up in
        // onClick, which dispatches on the view id.
        assessResultLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        purchaseTypeLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        visitTimeLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        purchaseTimeLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        sourceShopLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        saveText.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        // Only users holding this permission may change the owning store; without it the row is
        // disabled and gets no click listener, so the store stays as loaded.
        if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING")){
            storeLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
            storeLayout.setEnabled(true);
        }else {
            storeLayout.setEnabled(false);
        }

        // Shows or hides the inner-purchase detail block (evaluator and source shop) as the radio
        // choice changes; submit later reads the same checked id.
        innerPurchaseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.carlib_ll_follow_up_rb_is_inner_purchase_1){
                    innerPurchaseLayout.setVisibility(View.VISIBLE);
                }else if (checkedId == R.id.carlib_ll_follow_up_rb_is_inner_purchase_2){
                    innerPurchaseLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting focus on every resume puts the cursor back in the follow-up record, including
        // after returning from the store picker.
        followUpRecordInput.requestFocus();
    }

    private void initData(){
        carId = getIntent().getStringExtra(KEY_CAR_ID);
        // Defaults to 0 when the caller passed no request code.
        requestCode = getIntent().getIntExtra(RN_REQUEST_CODE, 0);
        // Audit-status queries go through the auction service, while car info and saving use the
        // ERP service.
        auctionApi = CarRetrofitFactory.getAuctionInstance().create(ApiAuction.class);
        loadingDialog = LoadingDialogCompat.dialog(this);
        selectWindow = new SelectWindow(this);
        // The activity itself receives confirmations from the shared select window.
        selectWindow.setComfirmListener(this);
        dateTimeWindow = new SelectDateAndTimeWindow(this);
        currentCalendar = Calendar.getInstance();
        tomorrowCalendar = Calendar.getInstance();
        // Tomorrow at the same clock time, used by applyFollowState as the default revisit time;
        // opening the screen at 14:30 makes the default revisit tomorrow at 14:30.
        tomorrowCalendar.add(Calendar.DATE, 1);

        // Runs only after carId and the API clients above are ready; its response fills the form
        // through fillAssessData.
        loadCarInfo();
    }

    /**
     * Called once after the car info loads; it renders the saved record and picks which sections
     * are visible from the assessment result code.
     */
    private void fillAssessData(){

        storeText.setText(followUpVO.getStoreName());
        // Started as soon as the loaded store is known, so the save label can switch to the
        // approval wording if this store requires approval.
        checkAuditStatus();

        if (TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_follow_code))
                || TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_potential_follow_code))){
            assessResultText.setText(TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_follow_code)) ? getResources().getString(R.string.carlib_assess_result_follow) : getResources().getString(R.string.carlib_assess_result_potential_follow));
            // This resets the visit time to the tomorrow default, replacing any visit time that
            // came from the server, and clears the purchase fields.
            applyFollowState();
        }else if (TextUtils.equals(followUpVO.getAssessResult(),
                getResources().getString(R.string.carlib_assess_result_buy_code))){
            visitTimeLayout.setVisibility(View.GONE);
            purchaseInfoLayout1.setVisibility(View.VISIBLE);
            purchaseInfoLayout2.setVisibility(View.VISIBLE);
            purchaseInfoLayout3.setVisibility(View.VISIBLE);
            // The 4S block is shown only for store types 1 and 2.
            if (CarLibAppProxy.getStoreType() == 1 || CarLibAppProxy.getStoreType() == 2){
                fourSInfoLayout.setVisibility(View.VISIBLE);
            }else {
                fourSInfoLayout.setVisibility(View.GONE);
            }
            // A buy result carries no revisit time, so the loaded value is cleared.
            followUpVO.setVisitTime("");
            assessResultText.setText(getResources().getString(R.string.carlib_assess_result_buy));
            // The purchase type is stored as a code; its display name is looked up in the
            // purchase-type dictionary, and if no entry matches, the text stays as laid out.
            for (DictModel dictModel : getDict(DictType.PURCHASE_TYPE)){
                if (TextUtils.equals(followUpVO.getPurchaseType(), dictModel.getCode())){
                    purchaseTypeText.setText(dictModel.getName());
                    break;
                }
            }
            purchasePriceInput.setText(followUpVO.getPurchasePrice());
            //合同签署日期
            purchaseTimeText.setText(followUpVO.getContractSignDate());
            // Defaults the price label to the buy title; the branches below override it for the
            // consignment types.
            purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
            // Buy and substitution use the purchase title with no cooperation block, the two
            // consignment codes switch to the consignment title, and cooperation shows the
            // cooperation company and price inputs.
            if (TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_buy_code))
                    || TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_substitution_code))){
                cooperateInfoLayout.setVisibility(View.GONE);
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
            }else if (TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_consign_code))
                    || TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_net_consign_code))){
                cooperateInfoLayout.setVisibility(View.GONE);
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_consign_title));
            }else if (TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_cooperation_code))){
                cooperateInfoLayout.setVisibility(View.VISIBLE);
                cooperateStoreInput.setText(followUpVO.getCooperationCompany());
                cooperatePriceInput.setText(followUpVO.getCooperationMoney());
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
            }
            earnestMoneyInput.setText(followUpVO.getEarnest());
            suggestSalePriceInput.setText(followUpVO.getSuggestSalePrice());
            saleFloorPriceInput.setText(followUpVO.getSaleFloorPrice());
            // Only local and relocation are mapped to radio buttons; any other value leaves the
            // group unchecked.
            if (TextUtils.equals(followUpVO.getTransferAreaType(), "local")){
                transferAreaGroup.check(R.id.carlib_rg_follow_up_transfer_area_type_1);
            }else if (TextUtils.equals(followUpVO.getTransferAreaType(), "relocation")){
                transferAreaGroup.check(R.id.carlib_rg_follow_up_transfer_area_type_2);
            }
            // The explicit visibility calls match what the listener bound in bindClickListeners
            // also does when check() changes this group's selection.
            if (followUpVO.getInnerPurchase()){
                innerPurchaseGroup.check(R.id.carlib_ll_follow_up_rb_is_inner_purchase_1);
                innerPurchaseLayout.setVisibility(View.VISIBLE);
                evaluatorNameInput.setText(followUpVO.getEvalEvaluatorName());
                sourceShopText.setText(sourceShopName);
            }else {
                innerPurchaseGroup.check(R.id.carlib_ll_follow_up_rb_is_inner_purchase_2);
                innerPurchaseLayout.setVisibility(View.GONE);
            }

            // Seller type maps private and company to the two radio buttons; other values leave
            // neither checked.
            if (TextUtils.equals(followUpVO.getSellerType(), "private")){
                sellerTypeGroup.check(R.id.carlib_rb_follow_up_seller_type_1);
            }else if (TextUtils.equals(followUpVO.getSellerType(), "company")){
                sellerTypeGroup.check(R.id.carlib_rb_follow_up_seller_type_2);
            }
            sellerIdNumberInput.setText(followUpVO.getSellerIdNumber());
            payeeInput.setText(followUpVO.getPayee());
            bankNameInput.setText(followUpVO.getBankName());
            carBankAccountInput.setText(followUpVO.getBankAccount());
            addressInput.setText(followUpVO.getAddress());
            otherAccountInput.setText(followUpVO.getOtherAccount());
        }else if (TextUtils.equals(followUpVO.getAssessResult(),
                getResources().getString(R.string.carlib_assess_result_defeat_code))
                || TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_reserve_buy_code))){
            // Defeat and reserve-buy show their own label; any other code falls to the else
            // branch, which applies the same no-visit state but leaves the result label unchanged.
            assessResultText.setText(TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_defeat_code)) ? getResources().getString(R.string.carlib_assess_result_defeat) : getResources().getString(R.string.carlib_assess_result_reserve_buy));
            applyNoVisitState();
        } else {
            applyNoVisitState();
        }
    }

    /**
     * Switches the field to a decimal keyboard and replaces its whole filter array with the shared
     * DecimalFormatInputFilter built from the two limits.
     */
    private void setDecimalInput(EditText editText, int beforeDecimal, int afterDecimal){
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(beforeDecimal, afterDecimal)});
    }

    @Override
    protected void submit() {
        // Validation runs before anything is copied into the record, so a rejected submit leaves
        // followUpVO untouched.
        hideKeyboard();
        // The follow-up record is mandatory for every result.
        if (TextUtils.isEmpty(followUpRecordInput.getText().toString())){
            Toast.makeText(this, "请填写跟进记录", Toast.LENGTH_SHORT).show();
            return;
        }

        // A price is required only when the result is the buy code; the message names the
        // consignment price for the two consignment types and the purchase price otherwise.
        if (TextUtils.equals(getResources().getString(R.string.carlib_assess_result_buy_code), followUpVO.getAssessResult()) && TextUtils.isEmpty(purchasePriceInput.getText().toString())){
            if (TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_consign_code))
                    || TextUtils.equals(followUpVO.getPurchaseType(), getResources().getString(R.string.carlib_purchase_type_net_consign_code))){
                Toast.makeText(this, "请输入寄售价", Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(this, "请输入采购价", Toast.LENGTH_LONG).show();
            }
            return;
        }

        followUpVO.setFollowRemark(followUpRecordInput.getText().toString());
        // Purchase fields are copied only for the buy result; for other results the record keeps
        // what the state methods left, which for the follow and no-visit states means a cleared
        // purchase type, cooperation data and contract date.
        if (TextUtils.equals(followUpVO.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))){
            followUpVO.setPurchasePrice(purchasePriceInput.getText().toString());
            followUpVO.setCooperationCompany(cooperateStoreInput.getText().toString());
            followUpVO.setCooperationMoney(cooperatePriceInput.getText().toString());
            followUpVO.setEarnest(earnestMoneyInput.getText().toString());
            followUpVO.setSuggestSalePrice(suggestSalePriceInput.getText().toString());
            followUpVO.setSaleFloorPrice(saleFloorPriceInput.getText().toString());
            if (transferAreaGroup.getCheckedRadioButtonId() == R.id.carlib_rg_follow_up_transfer_area_type_1){
                followUpVO.setTransferAreaType("local");
            }else if (transferAreaGroup.getCheckedRadioButtonId() == R.id.carlib_rg_follow_up_transfer_area_type_2){
                followUpVO.setTransferAreaType("relocation");
            }

            // If neither inner-purchase radio is checked, the record keeps its earlier
            // inner-purchase values; choosing the second radio blanks the source shop and
            // evaluator so they are not sent.
            if (innerPurchaseGroup.getCheckedRadioButtonId() == R.id.carlib_ll_follow_up_rb_is_inner_purchase_1){
                followUpVO.setInnerPurchase(true);
                followUpVO.setEvalEvaluatorName(evaluatorNameInput.getText().toString());
            }else if (innerPurchaseGroup.getCheckedRadioButtonId() == R.id.carlib_ll_follow_up_rb_is_inner_purchase_2){
                followUpVO.setInnerPurchase(false);
                followUpVO.setSourceShopCode("");
                followUpVO.setSourceShopName("");
                followUpVO.setEvalEvaluatorName("");
            }

            // Same rule for seller type: an unchecked group leaves the earlier value in place.
            if (sellerTypeGroup.getCheckedRadioButtonId() == R.id.carlib_rb_follow_up_seller_type_1){
                followUpVO.setSellerType("private");
            }else if (sellerTypeGroup.getCheckedRadioButtonId() == R.id.carlib_rb_follow_up_seller_type_2){
                followUpVO.setSellerType("company");
            }

            followUpVO.setSellerIdNumber(sellerIdNumberInput.getText().toString());
            followUpVO.setPayee(payeeInput.getText().toString());
            followUpVO.setBankName(bankNameInput.getText().toString());
            followUpVO.setBankAccount(carBankAccountInput.getText().toString());
            followUpVO.setAddress(addressInput.getText().toString());
            followUpVO.setOtherAccount(otherAccountInput.getText().toString());


            // Logs a tracking event keyed by car id each time a buy-result record is submitted.
            Map<String, String> map = new HashMap<>();
            map.put("carId", carId);
            CarLibAppProxy.toBury(this, CarLibConstant.Bury.ERP_APP_PURCHAS_ORDER_APPROVAL_REQUEST_SUBMIT, map);
        }
// 收购所有者证件类型 sellerType
// 收购所有者证件号码 sellerIdNumber
// 收购款项收款人 payee
// 收购车辆开户行 bankName
// 收购银行账号 bankAccount
// 收款单位财务地址 地址 address
// 其他说明 otherAccount

        Gson gson = new Gson();
        // The dialog stays up until toSaveFollowUpData's callback dismisses it on success, server
        // error or network failure.
        loadingDialog.show();
        toSaveFollowUpData(gson.toJson(followUpVO));
    }

    @Override
    public void onClick(View view){
        // The base class handles the click first; this method then dispatches on the view id.
        super.onClick(view);
        if (view.getId() == R.id.carlib_ll_follow_up_assess_result){//评估结果
            hideKeyboard();
            // The result options come from the assessment-result dictionary narrowed by
            // AssessResultUtil.getFinalResults, and the current result is recorded so the window
            // preselects it.
            List<DictModel> dictModelList = AssessResultUtil.getFinalResults(FollowUpActivity.this, getDict(DictType.ASSESS_RESULT));
            selectedValues.put(view.getId(), followUpVO.getAssessResult());
            selectWindow.setSelectKeyId(view.getId());
            selectWindow.setCanCancel(false);
            showSelectWindow(getResources().getString(R.string.carlib_create_assess_evaluate_evaluate_result), view.getId(), dictModelList);
        }else if (view.getId() == R.id.carlib_ll_visit_time){//回访时间
            hideKeyboard();
            // The listener is replaced on every open and writes the chosen time into both the
            // visit-time text and the record.
            dateTimeWindow.setOnDateAndTimeSelectListener(new SelectDateAndTimeWindow.OnDateAndTimeSelectListener() {
                @Override
                public void onDateAndTimeSelect(String time) {
                    // Any value except the not-returning option has the three characters at
                    // indices 10 to 12 removed; for example, a 16-character string
                    // abcdefghijKLMnop becomes abcdefghijnop. The not-returning text is stored as
                    // is.
                    if (!getString(R.string.carlib_car_assess_revisit_not_return).equals(time)) {// 不是“暂不回访”时去掉第10到12位的字符
                        time = time.substring(0, 10) + time.substring(13);
                    }
                    visitTimeText.setText(time);
                    followUpVO.setVisitTime(time);
                }
            });
            // If the activity's window token is no longer valid, the BadTokenException is
            // swallowed and the picker simply does not appear.
            try {
                dateTimeWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
            } catch (WindowManager.BadTokenException e) {

            }

        }else if (view.getId() == R.id.carlib_ll_follow_up_purchase_type){//采购方式
            hideKeyboard();
            // Purchase-type options are fetched from the server on each tap rather than cached;
            // the window opens from that request's callback.
            getCustomizedFields("purchaseType");

        }else if (view.getId() == R.id.carlib_ll_follow_up_purchase_time){//合同签约日期
            hideKeyboard();
            // The picker is seeded with the date currently displayed; its callback writes the
            // chosen date to both the text and the record's contract sign date.
            yearMonthDayWindow = new CarLibYearMonthDayPickerWindow(this, "选择采购日期", view.getId(), purchaseTimeText.getText().toString());
            yearMonthDayWindow.setYearMonthDayListener(new CarLibYearMonthDayPickerWindow.OnYearMonthDaySelectListener() {
                @Override
                public void onYearMonthDaySelect(int type, String date) {
                    purchaseTimeText.setText(date);
                    followUpVO.setContractSignDate(date);
                }
            });
            yearMonthDayWindow.setMaxDateBeforeToday();
            try{
                yearMonthDayWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
            }catch (WindowManager.BadTokenException e){}

        }else if (view.getId() == R.id.carlib_ll_follow_up_store){//所属门店
            hideKeyboard();
            // Opened in the special entry mode with SOURCE_TYPE_STORE; the chosen store comes back
            // through onActivityResult.
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            intent.putExtra("SOURCE_TYPE", "SOURCE_TYPE_STORE");
            startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_STORE);

        }else if (view.getId() == R.id.carlib_ll_follow_up_source_shop){//原车商
            // Opens the same picker with SOURCE_TYPE_SHOP to choose the inner-purchase source
            // shop.
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            intent.putExtra("SOURCE_TYPE", "SOURCE_TYPE_SHOP");
            startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_STORE);
        }else if (view.getId() == R.id.carlib_tv_follow_up_save){//保存
            // Save runs submit, which validates the form and then uploads it.
            submit();
        }
    }

    /**
     * Does nothing for a null or empty option list, so an empty dictionary or server reply opens
     * no window.
     */
    private void showSelectWindow(String title, int selectKeyId, List<DictModel> dictModelList){
        if (dictModelList == null || dictModelList.isEmpty()){
            return;
        }
        selectWindow.setTitle(title);
        selectWindow.setData(dictModelList);
        // Passes the code stored for this key id; the value is null if none was recorded.
        selectWindow.setSelectedCode(selectedValues.get(selectKeyId));

        selectWindow.notifyDataSetChanged();
        try {
            selectWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {

        }
    }

    @Override
    public void selectWindowComfirm(int id, String valueCode, String valueName) {
        hideKeyboard();
        if (id == R.id.carlib_ll_follow_up_assess_result){
            assessResultText.setText(valueName);
            followUpVO.setAssessResult(valueCode);
            // The label is reset to save first, and only the buy branch may change it to
            // submit-for-approval from the last known audit flag.
            saveText.setText("保存");

            if (TextUtils.equals(valueCode, getResources().getString(R.string.carlib_assess_result_follow_code)) || TextUtils.equals(valueCode, getResources().getString(R.string.carlib_assess_result_potential_follow_code))){
                applyFollowState();
            }else if (TextUtils.equals(valueCode,
                    getResources().getString(R.string.carlib_assess_result_buy_code))){
                // applyBuyState defaults the purchase type to buy and keeps any existing contract
                // date.
                applyBuyState();
                if (auditRequired){
                    saveText.setText("提交审批");
                }else {
                    saveText.setText("保存");
                }

            }else if (TextUtils.equals(valueCode, getResources().getString(R.string.carlib_assess_result_defeat_code)) || TextUtils.equals(valueCode, getResources().getString(R.string.carlib_assess_result_reserve_buy_code))){
                applyNoVisitState();
            }else {
                applyNoVisitState();
            }
        } else if (id == R.id.carlib_ll_follow_up_purchase_type){
            purchaseTypeText.setText(valueName);
            // Changing the purchase type clears the cooperation inputs and resets the contract
            // date to today, whichever type is chosen.
            followUpVO.setPurchaseType(valueCode);
            cooperateStoreInput.setText("");
            cooperatePriceInput.setText("");
            followUpVO.setCooperationMoney("");
            followUpVO.setCooperationCompany("");

            followUpVO.setContractSignDate(CarLibConstant.FORMAT_M_D.format(new Date(currentCalendar.getTimeInMillis())));
            purchaseTimeText.setText(followUpVO.getContractSignDate());

            // Same label and cooperation-block rules as in fillAssessData, so the form looks the
            // same whether the type came from the server or from the picker.
            if (TextUtils.equals(valueCode, getResources().getString(R.string.carlib_purchase_type_buy_code)) || TextUtils.equals(valueCode, getResources().getString(R.string.carlib_purchase_type_substitution_code))){
                cooperateInfoLayout.setVisibility(View.GONE);
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
            }else if (TextUtils.equals(valueCode, getResources().getString(R.string.carlib_purchase_type_consign_code)) || TextUtils.equals(valueCode, getResources().getString(R.string.carlib_purchase_type_net_consign_code))){
                cooperateInfoLayout.setVisibility(View.GONE);
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_consign_title));
            }else if (TextUtils.equals(valueCode, getResources().getString(R.string.carlib_purchase_type_cooperation_code))){
                cooperateInfoLayout.setVisibility(View.VISIBLE);
                purchasePriceLabel.setText(getResources().getString(R.string.carlib_purchase_type_buy_title));
            }
        }
    }

    /**
     * Puts the form in the follow state: revisit row visible, purchase sections hidden, and
     * purchase data cleared from both the record and the views, so a later save sends no stale
     * purchase data.
     */
    private void applyFollowState(){
        visitTimeLayout.setVisibility(View.VISIBLE);
        purchaseInfoLayout1.setVisibility(View.GONE);
        purchaseInfoLayout2.setVisibility(View.GONE);
        purchaseInfoLayout3.setVisibility(View.GONE);

        //清空本地采购信息
        followUpVO.setPurchaseType("");
        followUpVO.setCooperationMoney("");
        followUpVO.setCooperationCompany("");
        followUpVO.setContractSignDate("");
        purchaseTypeText.setText("");
        purchasePriceInput.setText("");
        cooperateStoreInput.setText("");
        cooperatePriceInput.setText("");
        purchaseTimeText.setText("");
        //回访时间默认为明天此时
        long millisLng = tomorrowCalendar.getTimeInMillis();
        String visitTime = CarLibConstant.FORMAT_M_D_HMS.format(new Date(millisLng));
        visitTimeText.setText(visitTime);
        followUpVO.setVisitTime(visitTime);
    }

    /**
     * Puts the form in the buy state: purchase sections visible, revisit time cleared, purchase
     * type defaulted to the buy code and cooperation data cleared.
     */
    private void applyBuyState(){
        visitTimeLayout.setVisibility(View.GONE);
        // The cooperation block starts hidden because the default type is buy; picking the
        // cooperation type later shows it.
        cooperateInfoLayout.setVisibility(View.GONE);
        purchaseInfoLayout1.setVisibility(View.VISIBLE);
        purchaseInfoLayout2.setVisibility(View.VISIBLE);
        purchaseInfoLayout3.setVisibility(View.VISIBLE);
        if (CarLibAppProxy.getStoreType() == 1 || CarLibAppProxy.getStoreType() == 2){
            fourSInfoLayout.setVisibility(View.VISIBLE);
        }else {
            fourSInfoLayout.setVisibility(View.GONE);
        }
        purchaseTypeText.setText(getResources().getString(R.string.carlib_purchase_type_buy));
        followUpVO.setPurchaseType(getResources().getString(R.string.carlib_purchase_type_buy_code));
        followUpVO.setCooperationMoney("");
        followUpVO.setCooperationCompany("");
        followUpVO.setVisitTime("");
        visitTimeText.setText("");
        String contractTime = "";
        // An existing contract date is kept; otherwise today's date from the calendar captured at
        // start-up is used. Because the follow and no-visit states clear the date, switching from
        // one of them to buy lands on today.
        if (TextUtils.isEmpty(followUpVO.getContractSignDate())){
            long millisLng = currentCalendar.getTimeInMillis();
            contractTime = CarLibConstant.FORMAT_M_D.format(new Date(millisLng));
        }else {
            contractTime = followUpVO.getContractSignDate();
        }
        followUpVO.setContractSignDate(contractTime);
        purchaseTimeText.setText(contractTime);
    }

    /**
     * Like applyFollowState, except that the revisit row shows the not-returning text while the
     * record's visit time is left empty, so no revisit time is sent.
     */
    private void applyNoVisitState(){
        visitTimeLayout.setVisibility(View.VISIBLE);
        purchaseInfoLayout1.setVisibility(View.GONE);
        purchaseInfoLayout2.setVisibility(View.GONE);
        purchaseInfoLayout3.setVisibility(View.GONE);

        followUpVO.setPurchaseType("");
        followUpVO.setCooperationMoney("");
        followUpVO.setCooperationCompany("");
        followUpVO.setContractSignDate("");
        purchaseTypeText.setText("");
        purchasePriceInput.setText("");
        cooperateStoreInput.setText("");
        cooperatePriceInput.setText("");
        purchaseTimeText.setText("");

        visitTimeText.setText("暂不回访");
        followUpVO.setVisitTime("");
    }

    /**
     * The store request code serves both store pickers. SOURCE_TYPE in the result tells the
     * owning store apart from the source shop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == CarLibConstant.REQUEST_CODE_CAR_STORE){
            String id = data.getStringExtra("STORE_ID");
            String name = data.getStringExtra("STORE_NAME");
            if (TextUtils.equals(data.getStringExtra("SOURCE_TYPE"), "SOURCE_TYPE_STORE")){
                storeText.setText(name);
                followUpVO.setStore(id);
                followUpVO.setStoreName(name);
                // A new owning store may change whether approval is needed, so the audit status is
                // queried again.
                checkAuditStatus();
            }else if (TextUtils.equals(data.getStringExtra("SOURCE_TYPE"), "SOURCE_TYPE_SHOP")){
                sourceShopText.setText(name);
                followUpVO.setSourceShopCode(id);
                // The source shop goes only into the record; submit blanks it again if the
                // not-inner-purchase radio is checked.
                followUpVO.setSourceShopName(name);


            }

        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view there is nothing
     * to hide.
     */
    private void hideKeyboard(){
        View v =  getCurrentFocus();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /** 获取自定义字段（如采购方式）并弹出选择框 */
    public void getCustomizedFields(String fieldCode){
        loadingDialog.show();
        CarRetrofitFactory.getSettingInstance().create(ApiSetting.class).getCustomizedFields(fieldCode).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                // The payload is cast unchecked to a list of CustomizedFields.
                handleCustomizedFields((List<CustomizedFields>) data);
            }

            protected void handleCustomizedFields(List<CustomizedFields> data){
                loadingDialog.dismiss();
                // A null payload closes the loading dialog and opens nothing.
                if (data != null){

                    List<DictModel> list = new ArrayList<>();
                    // Each field's valueCode and valueName become a DictModel code and name, the
                    // shape the select window takes.
                    for (int i = 0; i < data.size(); i++){
                        DictModel dictModel = new DictModel();
                        dictModel.setCode(data.get(i).getValueCode());
                        dictModel.setName(data.get(i).getValueName());
                        list.add(dictModel);
                    }
                    // Records the current purchase type so it is preselected, and sets the key id
                    // that routes the confirmation to the purchase-type branch.
                    selectedValues.put(R.id.carlib_ll_follow_up_purchase_type, followUpVO.getPurchaseType());
                    selectWindow.setSelectKeyId(R.id.carlib_ll_follow_up_purchase_type);
                    selectWindow.setCanCancel(false);
                    showSelectWindow(getResources().getString(R.string.carlib_create_assess_purchase_type), R.id.carlib_ll_follow_up_purchase_type, list);

                    try {
                        selectWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
                    } catch (WindowManager.BadTokenException e) {

                    }
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure the dialog is closed, and this callback shows no message.
                loadingDialog.dismiss();
            }
        });
    }

    private void loadCarInfo(){
        // Reads the car's saved assessment by id; on success only the assessment, visit, purchase,
        // cooperation, contract and store fields are copied into the record before the form is
        // drawn.
        CarRetrofitFactory.getErpInstance().create(ApiFollow.class).getCarInfo(carId).enqueue(new Callback<StandRespS<CarInforModel>>() {
            @Override
            public void onResponse(Call<StandRespS<CarInforModel>> call, Response<StandRespS<CarInforModel>> response) {
                loadingDialog.dismiss();
                // parseResponse returns null for a successful reply; otherwise the error goes to
                // the shared API error action and the form stays unfilled.
                ResponseError errorResponse = StandRespS.parseResponse(response);
                if (errorResponse == null){
                    CarInforModel carInforModel = response.body().getData();
                    followUpVO.setAssessResult(carInforModel.getAssessResult());
                    followUpVO.setVisitTime(carInforModel.getVisitTime());
                    followUpVO.setPurchaseType(carInforModel.getPurchaseType());
                    followUpVO.setPurchasePrice(carInforModel.getPurchasePrice());
                    followUpVO.setCooperationCompany(carInforModel.getCooperationCompany());
                    followUpVO.setCooperationMoney(carInforModel.getCooperationMoney());
                    followUpVO.setContractSignDate(carInforModel.getContractSignDate());
                    followUpVO.setStore(carInforModel.getStore());
                    followUpVO.setStoreName(carInforModel.getStoreName());
                    // carId comes from the intent, not from the reply, so the saved record targets
                    // the car this screen was opened for.
                    followUpVO.setCarId(carId);
                    fillAssessData();

                }else{
                    CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, errorResponse);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarInforModel>> call, Throwable t) {
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, ResponseError.networkError());
            }
        });
    }

    private void checkAuditStatus(){
        // Asks whether purchases for the current store need approval, using the fixed PURCHASE and
        // INTERNAL parameters.
        auctionApi.queryAuditStatus(followUpVO.getStore(),
                "PURCHASE",
                "INTERNAL")
                .enqueue(new Callback<StandRespS<Integer>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Integer>> call, Response<StandRespS<Integer>> response) {
                        ResponseError errorResponse = StandRespS.parseResponse(response);
                        if (errorResponse == null) {
                            //需要审核是1，不需要审核是其他值
                            if (response.body().getData() == 1) {
                                auditRequired = true;
                            } else {
                                auditRequired = false;
                            }
                            // The label changes only while the result is buy; for other results it
                            // is left for selectWindowComfirm to set later from this flag.
                            if (TextUtils.equals(followUpVO.getAssessResult(),
                                    getResources().getString(R.string.carlib_assess_result_buy_code))){
                                if (auditRequired){
                                    saveText.setText("提交审批");
                                }else {
                                    saveText.setText("保存");
                                }
                            }
                        } else {
                            CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, errorResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Integer>> call, Throwable t) {
                        CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, ResponseError.networkError());
                    }
                });
    }

    /**
     * Posts the serialized record as a JSON string; the activity finishes only after the server
     * accepts it.
     */
    public void toSaveFollowUpData(String followUpJson){
        CarRetrofitFactory.getErpInstance().create(ApiFollow.class).toSaveFollowUpData(followUpJson).enqueue(new Callback<StandRespS<CarLibCarModelData>>() {
            @Override
            public void onResponse(Call<StandRespS<CarLibCarModelData>> call, Response<StandRespS<CarLibCarModelData>> response) {
                ResponseError errorResponse = StandRespS.parseResponse(response);

                loadingDialog.dismiss();
                if (errorResponse == null){

                    // Notifies the router caller under the incoming request code with an empty
                    // result map before closing.
                    Router.invokeCallback(requestCode, new HashMap<String, Object>());
                    finish();
                }else {
                    CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, errorResponse);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarLibCarModelData>> call, Throwable t) {
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(FollowUpActivity.this, ResponseError.networkError());
            }
        });
    }
}

/*
 * Builds a new CRM customer from a form and saves it to the server. onCreate binds the views, then
 * initViews sets the default selections and the sales picker, then initData seeds customerDetail
 * from the intent extras and picks the default owning sales. Pickers and click handlers fill
 * sourceCode, belongSalesId and the radio states, and AddMoreCustomerInfoActivity edits the same
 * customerDetail through DataHolder and request code 3. On save, submitCustomer validates the
 * form, copies every section into customerDetail and posts it with CustomerApi.saveCustomer; on
 * success it opens the customer's detail page and finishes with RESULT_OK. The pickers are
 * attached in onStart and detached in onStop, and the EventBus registration is held from onResume
 * to onPause.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickerAdapter;
import com.lanvitor.fengche.crm.DataHolder;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.demand.BuyCarDemandEditView;
import com.lanvitor.fengche.crm.demand.SellDemandEditView;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crm.service.CustomerApi;
import com.lanvitor.fengche.crm.views.ContractRecordView;
import com.lanvitor.fengche.crm.views.CustomerSalesPicker;
import com.lanvitor.fengche.crm.views.CustomerSourcePicker;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.window.CommonPromptDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddCustomerDetailActivity extends BaseActivity {

    /**
     * Intent extras read once in initData; phone and shop code are passed on as they are, null
     * included, while a missing name extra leaves the name field empty.
     */
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_SHOP_CODE = "key_shop_code";
    public static final String KEY_NAME = "key_name";

    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_wechat)
    EditText mEtWeChat;
    @BindView(R.id.base_info_man_radio)
    View mManRatio;
    @BindView(R.id.base_info_female_radio)
    View mFemaleRatio;
    @BindView(R.id.ll_source)
    View mViewLlSource;
    @BindView(R.id.tv_source_text)
    TextView mTvSourceText;
    @BindView(R.id.ll_add_more_info)
    View mViewLlMoreInfo;
    @BindView(R.id.et_remark_info)
    EditText mEtRemarkInfo;
    @BindView(R.id.buy_car_demand_edit_view)
    BuyCarDemandEditView buyCarDemandView;
    @BindView(R.id.contract_record_view)
    ContractRecordView contractRecordView;
    @BindView(R.id.sell_demand_show_radio)
    View mSellDemandShowRadio;
    @BindView(R.id.sell_demand_hide_radio)
    View mSellDemandHideRadio;
    @BindView(R.id.sell_demand_edit_view)
    SellDemandEditView sellDemandEditView;

    @BindView(R.id.tv_sold_belong_to)
    TextView mTvSoldBelongTo;
    @BindView(R.id.ll_sold_belong_to)
    LinearLayout mLlSoldBelongTo;

    @BindColor(R.color.grey_arrow_right)
    int grey;
    @BindColor(R.color.base_fc_c1)
    int orange;

    /**
     * Request body assembled across the screen: created in initData, shared with
     * AddMoreCustomerInfoActivity through DataHolder, and refilled from the form in
     * submitCustomer.
     */
    private CustomerDetail customerDetail;

    /**
     * Stays null until a source is picked, and submitCustomer refuses to save while it is null.
     */
    private String sourceCode;

    /**
     * Account id of the owning sales. "be_allocated" is the id given to the 销售经理 picker entry, so
     * the default in initData and the fallback in onEvent both point at that entry.
     */
    private String belongSalesId;
    private CustomerSalesPicker salesPicker;
    private CustomerSourcePicker sourcePicker;
    private FCLoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_add_customer_detail);
        ButterKnife.bind(this);

        // initViews must run before initData, because initData calls salesPicker.setShopCode on
        // the picker that initViews creates.
        initViews();
        initData();
    }

    private void initViews() {

        //基本信息
        mManRatio.setSelected(true);
        mFemaleRatio.setSelected(false);

        // 购车意向
        buyCarDemandView.setBaseRequestCode(0);
        buyCarDemandView.foldContent();
        buyCarDemandView.setCanViewCarDetail(false);


        // 卖车需求
        mSellDemandShowRadio.setSelected(false);
        mSellDemandHideRadio.setSelected(true);
        sellDemandEditView.setVisibility(View.GONE);
        sellDemandEditView.setBaseRequestCode(2);

        //所属销售
        mLlSoldBelongTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salesPicker.show(mRootLayout, belongSalesId);
            }
        });

        loadingDialog = new FCLoadingDialog(this);

        // 初始为暂不归属客户
        ShopStaff staff = new ShopStaff();
        staff.setNickName("暂不归属");

        ShopStaff be_allocated = new ShopStaff();
        // The fixed 销售经理 entry carries the account id "be_allocated", the same value used as the
        // default owner and as the fallback owner.
        be_allocated.setNickName("销售经理");
        be_allocated.setAccountId("be_allocated");

        List<ShopStaff> salesList = new ArrayList<>();
        salesList.add(staff);
        salesList.add(be_allocated);
        salesPicker = new CustomerSalesPicker(this, salesList);
        salesPicker.setOnItemPickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String text, int position) {
                salesPicker.dismiss();

                belongSalesId = salesPicker.getSaleCode(position);
                mTvSoldBelongTo.setText(text);

                // Remind-time editing is enabled only when the chosen owner id equals the
                // logged-in user's id.
                boolean isCreateCustomerRole = TextUtils.equals(FengCheAppLike.getLoginInfo().getId(), belongSalesId);
                contractRecordView.enableRemindTimeChange(isCreateCustomerRole);
            }
        });
    }

    private void initData() {
        String phone = getIntent().getStringExtra(KEY_PHONE);
        String shopCode = getIntent().getStringExtra(KEY_SHOP_CODE);
        String customerName = getIntent().getStringExtra(KEY_NAME);

        customerDetail = new CustomerDetail();
        CustomerBaseInfo customer = new CustomerBaseInfo();
        customer.setPhone(phone);
        customer.setShopCode(shopCode);
        if (customerName != null) {
            customer.setName(customerName);
            mEtName.setText(customerName);
        }
        customerDetail.setCustomer(customer);

        //默认所属销售
        if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
            //默认自己
            belongSalesId = FengCheAppLike.getLoginInfo().getId();
            mTvSoldBelongTo.setText(FengCheAppLike.getLoginInfo().getNickName());

            contractRecordView.setBelongToMe(true);
        } else {
            //默认销售经理
            belongSalesId = "be_allocated";
            mTvSoldBelongTo.setText("销售经理");
        }


        buyCarDemandView.setCustomerInfo(null, shopCode);
        // Without CRM-USER-DEMAND the demand edit section is hidden, and submitCustomer skips the
        // budget and brand checks.
        if (!FengCheAppLike.hasPermission("CRM-USER-DEMAND")) {
            buyCarDemandView.hindEditSection();
        }

        sourcePicker = new CustomerSourcePicker(this, shopCode);
        // sourceItemClickListener is a field initializer, so it is already set by the time
        // onCreate reaches this line.
        sourcePicker.setOnItemPickListener(sourceItemClickListener);

        sellDemandEditView.setShopCode(shopCode);

        salesPicker.setShopCode(shopCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both pickers are created during onCreate, so they exist by the first onStart; attaching
        // and detaching are paired with the activity's visible lifetime.
        sourcePicker.attatchWindow();
        salesPicker.attatchWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sourcePicker.detatchFromWindow();
        salesPicker.detatchFromWindow();
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(mLlRootView);
    }

    @OnClick({R.id.base_info_man_radio, R.id.base_info_female_radio, R.id.ll_source, R.id.ll_add_more_info})
    public void onClickBaseInfoEvent(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.base_info_man_radio: {
                mManRatio.setSelected(true);
                mFemaleRatio.setSelected(false);
            }
            break;
            case R.id.base_info_female_radio: {
                mManRatio.setSelected(false);
                mFemaleRatio.setSelected(true);
            }
            break;
            case R.id.ll_source: {
                // Passes the current sourceCode, which is null before the first pick.
                sourcePicker.show(mLlRootView, sourceCode);
            }
            break;
            case R.id.ll_add_more_info: {
                openMoreInfo();
            }
            break;
        }
    }

    @OnClick({R.id.sell_demand_show_radio, R.id.sell_demand_hide_radio})
    public void onClickSoldCarEvent(View view) {
        hideKeyboard();
        // Only the show radio's selected state decides whether submitCustomer sends a sell demand;
        // the edit view's visibility just mirrors it.
        if (view.getId() == R.id.sell_demand_show_radio) {
            mSellDemandShowRadio.setSelected(true);
            mSellDemandHideRadio.setSelected(false);
            sellDemandEditView.setVisibility(View.VISIBLE);
        } else {
            mSellDemandShowRadio.setSelected(false);
            mSellDemandHideRadio.setSelected(true);
            sellDemandEditView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_sold_belong_to)
    public void onClickSoldBelongTo(View view) {
        hideKeyboard();
        if (view.getId() == R.id.ll_sold_belong_to) {
            onSoldBelongToClick();
        }

    }

    private void onSoldBelongToClick() {
    }


    private void openMoreInfo() {
        // The detail object travels through DataHolder under the same key as the boolean extra.
        // When the screen returns with request code 3, onActivityResult reads the name and sex
        // back from customerDetail.
        DataHolder.getInstance().save("AddMoreCustomerInfoActivity_key_info", customerDetail);

        Intent intent = new Intent(this, AddMoreCustomerInfoActivity.class);
        intent.putExtra("AddMoreCustomerInfoActivity_key_info", true);
        startActivityForResult(intent, 3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each demand view gets the first chance at the result, by its own base request code (0
        // for buying, 2 for selling). Their return values do not stop the request-code-3 check
        // below.
        if (buyCarDemandView.onActivityResult_2(requestCode, resultCode, data)) {

        } else if (sellDemandEditView.onActivityResult_2(requestCode, resultCode, data)) {

        }
        // resultCode is not checked, so any return from the more-info screen re-syncs the name and
        // sex. Sex 0 selects male and any other value selects female; a null name leaves the field
        // as typed.
        if (requestCode == 3 && customerDetail != null) {
            CustomerBaseInfo customerBaseInfo = customerDetail.getCustomer();
            if (customerBaseInfo.getName() != null) {
                mEtName.setText(customerBaseInfo.getName());
            }

            if (customerBaseInfo.getSex() == 0) {
                mManRatio.setSelected(true);
                mFemaleRatio.setSelected(false);
            } else {
                mManRatio.setSelected(false);
                mFemaleRatio.setSelected(true);
            }
        }
    }

    @Override
    public void onNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    protected void back() {
        CommonPromptDialog tipsDialog = new CommonPromptDialog(this);
        tipsDialog.setNoTitle("确定要放弃创建？");
        tipsDialog.setOnResultListener(new CommonPromptDialog.OnResult() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        tipsDialog.show();
    }

    @Override
    protected void submit() {
        super.submit();
        submitCustomer();
    }

    private void submitCustomer() {
        // The checks run in order, and the first failure stops the save: a missing source (the
        // source row shakes), then budget and brand when the demand permission is held, then the
        // communication type.
        if (sourceCode == null) {
            Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.horizental_shake);
            mViewLlSource.startAnimation(shakeAnim);
            return;
        }

        if (FengCheAppLike.hasPermission("CRM-USER-DEMAND")) {
            // When requirement 1 is on, a null demand or a budget of 0 to 0 fails. For example,
            // budgetFrom 0 with budgetTo 10 passes.
            if (RequireController.checkRequire(1) && (buyCarDemandView.getBuyCarDemand() == null
                    || (buyCarDemandView.getBuyCarDemand().getBudgetTo() == 0 && buyCarDemandView.getBuyCarDemand().getBudgetFrom() == 0))) {
                FengCheAppLike.toast("请填写预算");
                return;
            }

            // When requirement 2 is on, a null demand, a null brand series or an empty list fails.
            if (RequireController.checkRequire(2) && (buyCarDemandView.getBuyCarDemand() == null
                    || buyCarDemandView.getBuyCarDemand().getBrandSeries() == null
                    || buyCarDemandView.getBuyCarDemand().getBrandSeries().size() <= 0)) {
                FengCheAppLike.toast("请填写品牌车系");
                return;
            }
        }

        if (TextUtils.isEmpty(contractRecordView.getData().getCommunicationType())) {
            FengCheAppLike.toast("请选择沟通方式");
            return;
        }

        // The dialog is shown only after validation passes, and both network callbacks dismiss it.
        loadingDialog.show();

        //保存客户
        CustomerBaseInfo customer = customerDetail.getCustomer();
        customer.setName(mEtName.getText().toString());
        // Sex is 0 when the male radio is selected and 1 otherwise, the same coding that
        // onActivityResult reads back.
        customer.setSex(mManRatio.isSelected() ? 0 : 1);
        customer.setSource(sourceCode);
        customer.setWechat(mEtWeChat.getText().toString());
        customer.setRemark(mEtRemarkInfo.getText().toString());

        customer.setBelongSales(belongSalesId);

        //保存购车需求
        customerDetail.setBuyCarDemand(buyCarDemandView.getBuyCarDemand());
        // The save body holds the customer library's models; the crm views give their own ones,
        // whose fields go over by name.
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // Gson turns a null list into JSON null and back into null, and drops any field that has
        // no matching name in IntentionCar.
        customerDetail.setIntentionCarViews(gson.<List<IntentionCar>>fromJson(gson.toJson(buyCarDemandView.getIntentionCars()),
                new TypeToken<List<IntentionCar>>() {}.getType()));
        //联系会话
        customerDetail.setFollow(gson.fromJson(gson.toJson(contractRecordView.getData()), Follow.class));
        //卖车需求
        if (mSellDemandShowRadio.isSelected()) {
            SellCarDemand sellCarDemand = sellDemandEditView.getDataModel();
            List<SellCarDemand> sellCarDemands = new ArrayList<>();
            sellCarDemands.add(sellCarDemand);
            customerDetail.setSellCarDemands(sellCarDemands);

        } else {
            customerDetail.setSellCarDemands(null);
        }

        CustomerApi api = RetrofitFactory.getCrmInstance().create(CustomerApi.class);

        api.saveCustomer(customerDetail).enqueue(new retrofit2.Callback<StandRespI<CustomerDetail>>() {
            @Override
            public void onResponse(Call<StandRespI<CustomerDetail>> call, Response<StandRespI<CustomerDetail>> response) {
                loadingDialog.dismiss();
                // A null error means the request succeeded. A success with no data only closes the
                // loading dialog and keeps the screen open.
                ResponseError err = StandRespI.parseResponse(response);
                if (err == null) {
                    CustomerDetail customerDetail = response.body().getData();
                    if (customerDetail != null) {
                        String customerId = customerDetail.getCustomer().getId();
                        // Opens the new customer's detail page, clears the IntentionCarHolder
                        // singleton and returns RESULT_OK to the caller before finishing.
                        Navigator.toCustomerDetail(AddCustomerDetailActivity.this, customerId);
                        IntentionCarHolder.getInstance().clear();
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    ErrorHandler.commonError(AddCustomerDetailActivity.this, err);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<CustomerDetail>> call, Throwable t) {
                loadingDialog.dismiss();
                // Transport failures are reported as a generic network error, and the throwable
                // itself is not used.
                ErrorHandler.commonError(AddCustomerDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is registered only while resumed, so onEvent can run only in that window.
        EventBus.getDefault().register(this);

        mEtName.clearFocus();
        mEtRemarkInfo.clearFocus();

    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * When the sales list was loaded for a shop other than the login's store and it lacks the
     * current owner, ownership falls back to 销售经理. Loads for the user's own store leave the owner
     * unchanged.
     */
    public void onEvent(CustomerSalesPicker.LoadDataEvent event) {
        if (!event.shopCode.equals(FengCheAppLike.getLoginInfo().getStore())) {
            if (!salesPicker.hasSale(belongSalesId)) {
                belongSalesId = "be_allocated";
                mTvSoldBelongTo.setText("销售经理");
            }
        }

    }

    /**
     * Shows the picked source's text and stores its code, which is what lets submitCustomer pass
     * the source check.
     */
    private final PickerAdapter.OnItemClickListener sourceItemClickListener = new PickerAdapter.OnItemClickListener() {
        @Override
        public void onClick(String text, int position) {
            mTvSourceText.setText(text);
            sourceCode = sourcePicker.getSourceCode(position);
            sourcePicker.dismiss();
        }
    };
}

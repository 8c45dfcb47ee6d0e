/*
 * Shows a finance dashboard made of one store row and six list rows. onCreate inflates the layout,
 * binds views with ButterKnife, registers click listeners on the seven rows and then calls
 * initView, which calls loadData. onClick routes each tap by view id: the store row opens the city
 * and shop picker, and each of the other rows opens FinanceListActivity with its own type code
 * under INTENT_TYPE. The picker's answer comes back through onActivityResult, which writes the
 * chosen store name into the store row.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * 财务管理
 */
public class FinanceManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by FinanceManageActivity_ViewBinding from the view with the matching id. Like every
     * field below, it is package-private so that class can assign it, and it stays null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.find_car_shop_arrow)
    IconTextView mFindCarShopArrow;
    @BindView(R.id.finance_store_name)
    TextView mFinanceStoreName;
    @BindView(R.id.finance_store)
    RelativeLayout mFinanceStore;
    @BindView(R.id.finance_sales_money_not_pay_name)
    TextView mFinanceSalesMoneyNotPayName;
    @BindView(R.id.finance_sales_money_not_pay_number)
    TextView mFinanceSalesMoneyNotPayNumber;
    @BindView(R.id.finance_sales_money_not_pay)
    RelativeLayout mFinanceSalesMoneyNotPay;
    @BindView(R.id.finance_sales_money_payed_name)
    TextView mFinanceSalesMoneyPayedName;
    @BindView(R.id.finance_sales_money_payed_number)
    TextView mFinanceSalesMoneyPayedNumber;
    @BindView(R.id.finance_sales_money_payed)
    RelativeLayout mFinanceSalesMoneyPayed;
    @BindView(R.id.finance_car_money_not_pay_name)
    TextView mFinanceCarMoneyNotPayName;
    @BindView(R.id.finance_car_money_not_pay_number)
    TextView mFinanceCarMoneyNotPayNumber;
    @BindView(R.id.finance_car_money_not_pay)
    RelativeLayout mFinanceCarMoneyNotPay;
    @BindView(R.id.finance_car_money_payed_name)
    TextView mFinanceCarMoneyPayedName;
    @BindView(R.id.finance_car_money_payed_number)
    TextView mFinanceCarMoneyPayedNumber;
    @BindView(R.id.finance_car_money_payed)
    RelativeLayout mFinanceCarMoneyPayed;
    @BindView(R.id.finance_receipt_record_name)
    TextView mFinanceReceiptRecordName;
    @BindView(R.id.finance_receipt_record_number)
    TextView mFinanceReceiptRecordNumber;
    @BindView(R.id.finance_receipt_record)
    RelativeLayout mFinanceReceiptRecord;
    @BindView(R.id.finance_payment_record_name)
    TextView mFinancePaymentRecordName;
    @BindView(R.id.finance_payment_record_number)
    TextView mFinancePaymentRecordNumber;
    @BindView(R.id.finance_payment_record)
    RelativeLayout mFinancePaymentRecord;
    @BindView(R.id.view_horizon_line)
    View mViewHorizonLine;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 1:待收欠款
     */
    public static final int FINANCE_LIST_TYPE_SALE_NOT_PAY = 0x1;
    /**
     * 2:已收欠款
     */
    public static final int FINANCE_LIST_TYPE_SALE_PAYED = 0x2;
    /**
     * 3:待付欠款
     */
    public static final int FINANCE_LIST_TYPE_CAR_NOT_PAY = 0x3;
    /**
     * 4:已付欠款
     */
    public static final int FINANCE_LIST_TYPE_CAR_PAYED = 0x4;
    /**
     * 5:收款记录
     */
    public static final int FINANCE_LIST_TYPE_RECEIPT_RECORD = 0x5;
    /**
     * 6:付款记录
     */
    public static final int FINANCE_LIST_TYPE_PAYMENT_RECORD = 0x6;
    /**
     * Request code for the shop picker, matched in onActivityResult; it must stay distinct from
     * any other request code this activity starts an activity with.
     */
    public static final int REQUEST_CODE_CHOOSE_SHOP = 0x11;

    /**
     * Extra key that carries the list type (1 to 6) to FinanceListActivity, which has to read the
     * type under this same key.
     */
    public static final String INTENT_TYPE = "INTENT_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_finance_manage);
        // Must follow setContentView, because the binding looks each view up in the inflated
        // layout and throws if one is missing; bindClickListeners must come after it, as the row
        // fields are null until then.
        ButterKnife.bind(this);
        bindClickListeners();
        initView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The cases mirror the seven rows registered in bindClickListeners; for example, tapping
        // finance_car_money_not_pay calls openFinanceList(3).
        switch (view.getId()) {
            case R.id.finance_store:
                openShopSelector();
                break;
            case R.id.finance_sales_money_not_pay:
                openFinanceList(FINANCE_LIST_TYPE_SALE_NOT_PAY);
                break;
            case R.id.finance_sales_money_payed:
                openFinanceList(FINANCE_LIST_TYPE_SALE_PAYED);
                break;
            case R.id.finance_car_money_not_pay:
                openFinanceList(FINANCE_LIST_TYPE_CAR_NOT_PAY);
                break;
            case R.id.finance_car_money_payed:
                openFinanceList(FINANCE_LIST_TYPE_CAR_PAYED);
                break;
            case R.id.finance_receipt_record:
                openFinanceList(FINANCE_LIST_TYPE_RECEIPT_RECORD);
                break;
            case R.id.finance_payment_record:
                openFinanceList(FINANCE_LIST_TYPE_PAYMENT_RECORD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data Intent are checked; getStringExtra returns
        // null when the 'STORE_NAME' extra is absent.
        if (requestCode == REQUEST_CODE_CHOOSE_SHOP && data != null) {
            String shopName = data.getStringExtra("STORE_NAME");
            String shopCode = data.getStringExtra("STORE_ID");
            String shopCityCode = data.getStringExtra("CITY_CODE");
            mFinanceStoreName.setText(shopName);
        }
    }

    private void initView() {
        loadData();
    }

    private void bindClickListeners() {
        // These seven ids are the ones handled in onClick, so a new row needs both a listener here
        // and a case there.
        mFinanceStore.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceSalesMoneyNotPay.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceSalesMoneyPayed.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceCarMoneyNotPay.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceCarMoneyPayed.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceReceiptRecord.setOnClickListener(Zeus.newEventDelegate(this));
        mFinancePaymentRecord.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void openShopSelector() {
        // Without the 'APP-CAR-SELECT_SHOP' permission the method returns with no feedback, so
        // tapping the store row does nothing.
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            // 打开地区店铺选择
            FengCheAppUtil.addBury("car_source_range");
            // Started for a result with the ENTER_COMMON enter type, so the selection returns to
            // onActivityResult under REQUEST_CODE_CHOOSE_SHOP.
            Intent mIntent = new Intent(this, CarLibCityAndShopsActivity.class);
            mIntent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_COMMON);
            startActivityForResult(mIntent, REQUEST_CODE_CHOOSE_SHOP);
        }
    }

    private void openFinanceList(int type) {
        // Started without a result request, so nothing comes back here; the type code is the list
        // screen's only input, for example 5 for the receipt-record row.
        Intent intent = new Intent(this, FinanceListActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        startActivity(intent);
    }

    private void loadData() {

    }
}

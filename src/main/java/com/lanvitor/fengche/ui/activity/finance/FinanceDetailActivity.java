/*
 * Detail screen for one bookkeeping record. onCreate inflates the layout, binds the views with
 * ButterKnife, wires the four "check" text links and then loads data. Clicks on those links arrive
 * in onClick, which maps each view id to a method that starts PaymentRecordActivity. The title's
 * submit action builds a fresh popup under mTitleSubmit each time it fires. That popup offers four
 * entries whose ids name adding a cost, income, a receipt record and a payment record.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * @desc : {记一笔-详情页}
 */

public class FinanceDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by FinanceDetailActivity_ViewBinding when ButterKnife.bind runs; the fields are
     * assigned directly there, so they must not be private.
     */
    @BindView(R.id.activity_finance_detail)
    NestedScrollView mActivityFinanceDetail;
    @BindView(R.id.finance_list_car_picture)
    SimpleDraweeView mFinanceListCarPicture;
    @BindView(R.id.finance_list_tv_number)
    TextView mFinanceListTvNumber;
    @BindView(R.id.finance_list_fl_car_picture)
    FrameLayout mFinanceListFlCarPicture;
    @BindView(R.id.finance_list_tv_label)
    TextView mFinanceListTvLabel;
    @BindView(R.id.finance_list_tv_date_and_millege)
    TextView mFinanceListTvDateAndMillege;
    @BindView(R.id.finance_list_tv_price_name)
    TextView mFinanceListTvPriceName;
    @BindView(R.id.finance_list_tv_price)
    TextView mFinanceListTvPrice;
    @BindView(R.id.finance_detail_tv_total_cost)
    TextView mFinanceDetailTvTotalCost;
    @BindView(R.id.finance_detail_own_money_cost)
    TextView mFinanceDetailOwnMoneyCost;
    @BindView(R.id.finance_detail_tv_check_total_cost)
    TextView mFinanceDetailTvCheckTotalCost;
    @BindView(R.id.finance_detail_tv_total_income)
    TextView mFinanceDetailTvTotalIncome;
    @BindView(R.id.finance_detail_own_money_income)
    TextView mFinanceDetailOwnMoneyIncome;
    @BindView(R.id.finance_detail_tv_check_total_income)
    TextView mFinanceDetailTvCheckTotalIncome;
    @BindView(R.id.view_horizon_line)
    View mViewHorizonLine;
    @BindView(R.id.finance_detail_tv_total_payment)
    TextView mFinanceDetailTvTotalPayment;
    @BindView(R.id.finance_detail_tv_check_payment_reocrd)
    TextView mFinanceDetailTvCheckPaymentReocrd;
    @BindView(R.id.finance_detail_other_cost_1)
    TextView mFinanceDetailOtherCost1;
    @BindView(R.id.finance_detail_other_cost_2)
    TextView mFinanceDetailOtherCost2;
    @BindView(R.id.finance_detail_tv_total_receipt)
    TextView mFinanceDetailTvTotalReceipt;
    @BindView(R.id.finance_detail_tv_check_receipt_record)
    TextView mFinanceDetailTvCheckReceiptRecord;
    @BindView(R.id.finance_detail_other_income_1)
    TextView mFinanceDetailOtherIncome1;
    @BindView(R.id.finance_detail_other_income_2)
    TextView mFinanceDetailOtherIncome2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("记一笔");
        setContentView(R.layout.activity_finance_detail);
        // Must come after setContentView, because binding looks the ids up in the inflated layout
        // and fails on any that are absent.
        ButterKnife.bind(this);
        // Runs after bind so the four check links are no longer null when listeners are attached.
        bindClickListeners();
        initData();
    }

    private void initData() {

    }

    /**
     * The base class sees every click first; then only the four check-link ids are dispatched, and
     * any other id falls through the default branch without action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.finance_detail_tv_check_total_cost:
                openTotalCostRecord();
                break;
            case R.id.finance_detail_tv_check_total_income:
                openTotalIncomeRecord();
                break;
            case R.id.finance_detail_tv_check_payment_reocrd:
                openPaymentRecord();
                break;
            case R.id.finance_detail_tv_check_receipt_record:
                openReceiptRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Each call inflates a new popup view and PopupWindow, so nothing is kept between presses.
     */
    @Override
    protected void submit() {
        super.submit();
        //todo 记一笔popupwindow
        final View popView = LayoutInflater.from(this).inflate(R.layout.popview_finance_charge_up, null);
        final PopupWindow popupWindow = new PopupWindow(popView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focusable plus outside-touchable lets a tap outside reach the popup as ACTION_OUTSIDE;
        // the transparent ColorDrawable gives the window a background with no visible colour,
        // which PopupWindow relies on for outside-touch handling on older platform releases.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.PopupAddAnimation);
        // Anchored below the title's submit view and shown before the listeners are set; the
        // listeners still take effect because they are only consulted on later touches.
        popupWindow.showAsDropDown(mTitleSubmit);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it and is consumed; any other touch returns
                // false so it reaches the popup's own entries.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Each entry listener is wrapped by Zeus.newEventDelegate in the same way as the page's
        // check links.
        popView.findViewById(R.id.popview_finance_charge_up_add_cost).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 启动新增费用页面

            }
        }));
        popView.findViewById(R.id.popview_finance_charge_up_add_income).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 启动新增收款页面

            }
        }));

        popView.findViewById(R.id.popview_finance_charge_up_add_receipt_record).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 启动新收款页面

            }
        }));
        popView.findViewById(R.id.popview_finance_charge_up_add_payment_record).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 启动新打款页面

            }
        }));


    }

    /**
     * All four links share this activity as listener, so onClick must tell them apart by view id.
     */
    private void bindClickListeners() {
        mFinanceDetailTvCheckTotalCost.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceDetailTvCheckTotalIncome.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceDetailTvCheckPaymentReocrd.setOnClickListener(Zeus.newEventDelegate(this));
        mFinanceDetailTvCheckReceiptRecord.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * Starts PaymentRecordActivity with a bare intent; no record data is passed as extras.
     */
    private void openTotalCostRecord() {
        //todo 启动总支出页
        startActivity(new Intent(this,PaymentRecordActivity.class));
    }

    /**
     * Same target and bare intent as openTotalCostRecord.
     */
    private void openTotalIncomeRecord() {
        //todo 启动总收入页

        startActivity(new Intent(this,PaymentRecordActivity.class));
    }

    private void openPaymentRecord() {
        //todo 启动打款记录页

        startActivity(new Intent(this,PaymentRecordActivity.class));
    }

    private void openReceiptRecord() {
        //todo 启动收款记录页

        startActivity(new Intent(this,PaymentRecordActivity.class));
    }
}

/*
 * Shows the details of a single Bill received as an intent extra. The status title gets a colour
 * and icon chosen by the transaction status code. Amount, order id and both times are always
 * filled in, while the fee, record number, business type and funding source rows are made visible
 * only when their value is non-blank. The cancel button closes the screen.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.Bill;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

/**
 * 交易明细页
 */
public class NewTransDetailActivity extends Activity implements View.OnClickListener{

    private Bill bill;
    /**
     * Extra key under which callers pass the serializable Bill.
     */
    public static final String KEY_TRANS_RECORD = "TRANS_RECORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_detail);

        // showDetail reads the bill without a null check, so the extra must be present.
        bill = (Bill) getIntent().getSerializableExtra(KEY_TRANS_RECORD);
        showDetail();
    }

    private void showDetail() {

        LayoutInflater inflater = getLayoutInflater();
        View bottomView = inflater.inflate(R.layout.view_trans_separate_order_bottom, null);

        TextView tvState = (TextView) findViewById(R.id.tv_state);
        RelativeLayout rlOrderCode = (RelativeLayout) findViewById(R.id.rl_order_code);

        // Concatenating with an empty string turns a null title into the text "null".
        tvState.setText(bill.getRecordDetailTitle() + "");

        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);

        // 交易失败 transactionStatus = 2
        if ("2".equals(bill.getTransactionStatus())) {
            tvState.setTextColor(getResources().getColor(R.color.red));
            ivIcon.setImageResource(R.drawable.ic_trade_detail_fail);
        }
        // 处理中
        else if ("0".equals(bill.getTransactionStatus()) || "3".equals(bill.getTransactionStatus())) {
            tvState.setTextColor(getResources().getColor(R.color.text_light_blue));
            ivIcon.setImageResource(R.drawable.ic_trade_detail_progress);
        }
        // 交易成功
        else if ("1".equals(bill.getTransactionStatus())) {
            tvState.setTextColor(getResources().getColor(R.color.text_green));
            ivIcon.setImageResource(R.drawable.ic_trade_detail_success);
        }

        TextView tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvAmount.setText(bill.getTransactionMoney());

        // Each optional row becomes visible only when its field is non-blank; otherwise it keeps
        // the visibility set in the layout.
        if (!StringUtils.isBlank(bill.getRecordDetailTitleSfee())) {
            findViewById(R.id.rl_fee).setVisibility(View.VISIBLE);
            TextView tvFee = (TextView) findViewById(R.id.tv_fee);
            tvFee.setText(bill.getRecordDetailTitleSfee() + "");
        }



        if (!StringUtils.isBlank(bill.getRecordNumber())) {
            findViewById(R.id.rl_order_code).setVisibility(View.VISIBLE);

            TextView tvOrderCode = (TextView) findViewById(R.id.tv_order_code);
            tvOrderCode.setText(bill.getRecordNumber() + "");
        }

        if (!StringUtils.isBlank(bill.getBusinessType())) {
            findViewById(R.id.rl_bussiness_type).setVisibility(View.VISIBLE);

            TextView tvBussinessType = (TextView) findViewById(R.id.tv_bussiness_type);
            tvBussinessType.setText(bill.getBusinessType() + "");
        }

        // Unlike the optional rows, the serial number and both times are always written, even when
        // empty.
        TextView tvOrderId = (TextView) findViewById(R.id.tv_order_id);
        tvOrderId.setText(bill.getSerialNumber());

        if (!StringUtils.isBlank(bill.getFundingSources())) {
            findViewById(R.id.rl_captial_channel).setVisibility(View.VISIBLE);

            TextView tvCapitalChannel = (TextView) findViewById(R.id.tv_captial_channel);
            tvCapitalChannel.setText(bill.getFundingSources() + "");
        }

        TextView tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        tvCreateTime.setText(bill.getRecordCreatTime() + "");

        TextView tvUpdateTime = (TextView) findViewById(R.id.tv_update_time);
        tvUpdateTime.setText(bill.getRecordUpdateTime() + "");

        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignores a second tap that comes too quickly.
        if(CommonUtils.isFastDoubleClick(view)) return;
        int id = view.getId();
        if(id == R.id.tv_cancel){
            finish();
        }
    }
}

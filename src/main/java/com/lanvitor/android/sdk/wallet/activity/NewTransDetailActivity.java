/*
 * Shows the details of one bill passed in as a serializable intent extra. The transaction status
 * string picks the title colour and the icon: "1" uses the success icon, "2" the failure icon, and
 * "0" or "3" the progress icon. Fee, order number, business type and funding source rows are made
 * visible only when their values are not blank. The cancel view closes the screen.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.Bill;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

/**
 * 交易详情
 */
public class NewTransDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key under which callers must put a serializable Bill before starting this screen.
     */
    public static final String KEY_TRANS_RECORD = "TRANS_RECORD";

    private Bill bill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_trans_detail);

        // Read once in onCreate; initView dereferences it directly.
        bill = (Bill) getIntent().getSerializableExtra(KEY_TRANS_RECORD);

        initView();
    }

    private void initView() {
        final TextView tv_state = (TextView) findViewById(R.id.tv_state);
        tv_state.setText(bill.getRecordDetailTitle());

        //设置颜色以及图标
        ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);
        // A status outside "0" to "3" keeps the layout's default colour and icon.
        if ("1".equals(bill.getTransactionStatus())) {
            tv_state.setTextColor(ContextCompat.getColor(NewTransDetailActivity.this,R.color.text_green));
            iv_icon.setImageResource(R.drawable.ic_trade_detail_success);
        } else if ("2".equals(bill.getTransactionStatus())) {
            tv_state.setTextColor(ContextCompat.getColor(NewTransDetailActivity.this,R.color.red));
            iv_icon.setImageResource(R.drawable.ic_trade_detail_fail);
        } else if ("0".equals(bill.getTransactionStatus()) || "3".equals(bill.getTransactionStatus())) {
            tv_state.setTextColor(ContextCompat.getColor(NewTransDetailActivity.this,R.color.text_light_blue));
            iv_icon.setImageResource(R.drawable.ic_trade_detail_progress);
        }

        ((TextView) findViewById(R.id.tv_amount)).setText(bill.getTransactionMoney());

        // Each optional row is shown only for a non-blank value; otherwise the row keeps the
        // visibility set in the layout.
        if (!StringUtils.isBlank(bill.getRecordDetailTitleSfee())) {
            findViewById(R.id.rl_fee).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_fee)).setText(bill.getRecordDetailTitleSfee());
        }

        if (!StringUtils.isBlank(bill.getRecordNumber())) {
            findViewById(R.id.rl_order_code).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_order_code)).setText(bill.getRecordNumber());
        }
        if (!StringUtils.isBlank(bill.getBusinessType())) {
            findViewById(R.id.rl_bussiness_type).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_bussiness_type)).setText(bill.getBusinessType());
        }


        ((TextView) findViewById(R.id.tv_order_id)).setText(bill.getSerialNumber());
        if (!StringUtils.isBlank(bill.getFundingSources())) {
            findViewById(R.id.rl_captial_channel).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_captial_channel)).setText(bill.getFundingSources());
        }
        ((TextView) findViewById(R.id.tv_create_time)).setText(bill.getRecordCreatTime());
        ((TextView) findViewById(R.id.tv_update_time)).setText(bill.getRecordUpdateTime());

        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
    }


    @Override
    public void onClick(View v) {
        // Ignores a quick repeated tap on the same view.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}

/*
 * Shows the details of one transaction record passed in the intent. showRecordDetail fills the
 * state, order id, create and update times, amount and type texts. The record's type then sets the
 * title, the labels and which optional rows appear, and its state sets the icon and the state
 * colour. The back button closes the screen.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.TransRecord;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.util.Date;

/**
 * 交易记录详情
 */
public class TransDetailActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extra key for the serializable TransRecord shown here.
     */
    public static final String KEY_TRANS_RECORD = "TRANS_RECORD";
    private TransRecord transRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);

        // showRecordDetail reads this record without a null check, so callers must always pass the
        // extra.
        transRecord = (TransRecord) getIntent().getSerializableExtra(KEY_TRANS_RECORD);
        showRecordDetail();
    }

    private void showRecordDetail() {
        getLayoutInflater().inflate(R.layout.view_trans_separate_order_bottom, null);

        TextView stateView = (TextView) findViewById(R.id.tv_state);
        RelativeLayout orderLayout = (RelativeLayout) findViewById(R.id.rl_order_code);

        stateView.setText(transRecord.getStateMsg());
        // Selected is true for every state except 30.
        stateView.setSelected(transRecord.getState() != 30);
        // This order-code label is filled only for type 3. Times below are epoch milliseconds, as
        // new Date(long) expects, shown with year, month, day and 24-hour time.
        TextView orderLabelView = (TextView) findViewById(R.id.tv_order_code);
        ((TextView) findViewById(R.id.tv_order_id)).setText(transRecord.getOrderId());
        ((TextView) findViewById(R.id.tv_create_time)).setText(DateUtils.format("yyyy年MM月dd日 HH:mm:ss", new Date(transRecord.getCreateTime())));
        ((TextView) findViewById(R.id.tv_update_time)).setText(DateUtils.format("yyyy年MM月dd日 HH:mm:ss", new Date(transRecord.getUpdateTime())));

        // Only type 2 writes to this buffer: bank name, account name and card suffix, joined by
        // single spaces. The amount line prefixes the formatted price with the record's amount
        // modifier.
        StringBuffer withdrawBankCardInfo = new StringBuffer();
        ((TextView) findViewById(R.id.tv_amount)).setText(transRecord.getAmountModifier() + StringUtils.doubleToPriceString(transRecord.getAmount()));
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        TextView typeView = (TextView) findViewById(R.id.tv_type);
        TextView accountLabel = (TextView) findViewById(R.id.tv_account_label);
        TextView amountLabel = (TextView) findViewById(R.id.tv_amount_label);
        TextView typeLabelView = (TextView) findViewById(R.id.tv_type_label);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        typeView.setText(transRecord.getTypeValue());
        typeLabelView.setText(transRecord.getTypeLabel());

        // Type 3 also shows the order-code row, type 1 sets only the title and labels, and type 2
        // also builds the account text. Any other type leaves the title and labels as laid out.
        if (transRecord.getType() == 3) {
            titleView.setText(R.string.collect_and_payment_detail);
            accountLabel.setText(R.string.account);
            amountLabel.setText(R.string.charge_amount);
            orderLayout.setVisibility(View.VISIBLE);
            orderLabelView.setText(transRecord.getOrderCode());
        } else if (transRecord.getType() == 1) {
            titleView.setText(R.string.charge_detail);
            accountLabel.setText(R.string.charge_account);
            amountLabel.setText(R.string.charge_amount);
        } else if (transRecord.getType() == 2) {
            titleView.setText(R.string.withdraw_detail);
            accountLabel.setText(R.string.withdraw_account);
            amountLabel.setText(R.string.withdraw_amount);
            withdrawBankCardInfo.append(transRecord.getBankName());
            withdrawBankCardInfo.append(" ");
            withdrawBankCardInfo.append(transRecord.getBankAccountName());
            withdrawBankCardInfo.append(" ");
            withdrawBankCardInfo.append(transRecord.getBankCardCodeSuffix());
        }

        ((TextView) findViewById(R.id.tv_account)).setText(withdrawBankCardInfo.toString());
        // For every type other than 2 the buffer stays empty, so the account row is hidden.
        if(StringUtils.isBlank(withdrawBankCardInfo.toString())){
            findViewById(R.id.rl_account).setVisibility(View.GONE);
        }
        ImageView iconView = (ImageView) findViewById(R.id.iv_icon);
        // State 20 shows the success icon in green, 10 hides the icon and uses blue, and 30 shows
        // the failed icon in grey; any other state keeps the layout's icon and colour.
        if (transRecord.getState() == 20) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.ic_trans_success);
            stateView.setTextColor(getResources().getColor(R.color.text_green));
        } else if (transRecord.getState() == 10) {
            iconView.setVisibility(View.GONE);
            stateView.setTextColor(getResources().getColor(R.color.text_blue));
        } else if (transRecord.getState() == 30) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.ic_trans_failed);
            stateView.setTextColor(getResources().getColor(R.color.text_grey));
        }

        // A non-blank reason is shown in the failed-reason row; a blank reason hides that row.
        if (!StringUtils.isBlank(transRecord.getReason())){
            ((TextView) findViewById(R.id.tv_failed_reason)).setText(transRecord.getReason());
        } else {
            findViewById(R.id.rl_failed_reason).setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        // Clicks that CommonUtils.isFastDoubleClick reports as too close together are ignored.
        if (CommonUtils.isFastDoubleClick(v)) return;

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        }
    }
}

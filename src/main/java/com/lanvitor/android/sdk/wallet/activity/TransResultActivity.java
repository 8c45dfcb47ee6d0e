/*
 * Shows the outcome of a transaction from three extras: type, success flag and amount text. The
 * type strings "directpay", "payment" and "recharge" map to the names for collect, pay and
 * recharge; any other type gives an empty name. The title is that name plus success or failure. On
 * success the message also includes the amount with the yuan unit and a success icon, and on
 * failure the message repeats the title.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.zeus.Zeus;

public class TransResultActivity extends BaseActivity {

    private static final String KEY_TRANSACTION_TYPE = "TRANSACTION_TYPE";
    private static final String KEY_RESULT = "RESULT";
    private static final String KEY_TRANSACTION_AMOUNT = "TRANSACTION_AMOUNT";


    public static void start(Context context,
                             String transactionType, boolean result, String transactionAmount) {
        Intent intent = new Intent(context, TransResultActivity.class);
        intent.putExtra(KEY_TRANSACTION_TYPE, transactionType);
        intent.putExtra(KEY_RESULT, result);
        intent.putExtra(KEY_TRANSACTION_AMOUNT, transactionAmount);

        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_transaction_result);
        Intent intent = getIntent();
        String transactionType = intent.getStringExtra(KEY_TRANSACTION_TYPE);
        // A missing result extra counts as failure.
        boolean result = intent.getBooleanExtra(KEY_RESULT, false);
        String transAmount = intent.getStringExtra(KEY_TRANSACTION_AMOUNT);

        ImageView iv_result = (ImageView) findViewById(R.id.iv_result);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) findViewById(R.id.tv_message);
        String transactionName;
        if ("directpay".equals(transactionType)) {
            transactionName = "收款";
        } else if ("payment".equals(transactionType)) {
            transactionName = "支付";
        } else if ("recharge".equals(transactionType)) {
            transactionName = "充值";
        } else {
            transactionName = "";
        }
        String title = transactionName + (result ? "成功" : "失败");

        String msg;
        if (result) {
            // For example, type "payment", result true and amount "10.00" give the message
            // "成功支付10.00元" and the title "支付成功"; the amount string is shown exactly as passed.
            msg = "成功" + transactionName + transAmount + "元";
            iv_result.setImageResource(R.drawable.ic_result_success);
        } else {
            iv_result.setImageResource(R.drawable.ic_result_failed);
            msg = title;
        }
        tv_msg.setText(msg);
        tv_title.setText(title);

        // The close button only finishes this screen.
        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransResultActivity.this.finish();
            }
        }));
    }

}

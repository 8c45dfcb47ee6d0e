/*
 * Shows the outcome of a transaction from intent extras: an icon, a title and a message built from
 * a Chinese verb chosen by type and from the success flag. A Transaction extra, when present,
 * supplies the type and, on success, the amount. The cancel view just finishes the activity.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.Transaction;

public class TransResultActivity extends Activity {
    public static final String KEY_TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String KEY_TRANSACTION = "TRANSACTION";
    public static final String KEY_RESULT = "RESULT";

    private boolean success;

    private int resultType;

    private Transaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_result);
        // Defaults to -1 when the extra is absent. That value matches none of the branches below,
        // so the prefix stays empty.
        resultType = getIntent().getIntExtra(KEY_TRANSACTION_TYPE, -1);

        this.transaction = (Transaction) getIntent().getSerializableExtra(KEY_TRANSACTION);
        //如果transaction不为空，则以transaction为准
        if (this.transaction != null) {
            resultType = this.transaction.getType();
        }
        success = getIntent().getBooleanExtra(KEY_RESULT, false);


        ImageView view = (ImageView) findViewById(R.id.iv_result);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title);
        TextView infoTextView = (TextView) findViewById(R.id.tv_message);
        String message = "", title = "";
        String fixWord = "";
        // Types 0, 1 and 9999 pick 收款, 充值 or 开通商户. Any other value leaves fixWord empty, so a
        // success title reads just 成功.
        if (resultType == 0) {
            fixWord = "收款";
        } else if (resultType == 1) {
            fixWord = "充值";
        } else if(resultType == 9999){
            fixWord = "开通商户";
        }
        // Example: a successful type 1 with a transaction gives the title 充值成功 and the message
        // 成功充值, followed by the amount and 元. A failure uses 充值失败 for both title and message.
        if (success) {
            title = fixWord + "成功";
            message = "成功"+fixWord;
            if(transaction != null){
                message += this.transaction.getAmount()+"元";
            }
            view.setImageResource(R.drawable.ic_result_success);
        } else {
            message = fixWord + "失败";
            view.setImageResource(R.drawable.ic_result_failed);
            title = message;
        }
        infoTextView.setText(message);
        titleTextView.setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

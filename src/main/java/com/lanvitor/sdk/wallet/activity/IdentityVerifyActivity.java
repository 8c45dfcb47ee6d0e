/*
 * Lets the user correct the card owner's name and ID number carried in a SupportBank extra, then
 * either resubmit or switch to manual verification. The inputs are prefilled from that extra, and
 * every button except cancel first requires both fields to be non-blank. Resubmitting writes the
 * trimmed values back into the SupportBank and passes them as "name" and "id_number" to
 * PayUtils.sendApply with the entrance type read from shared preferences, whose default is "".
 * Manual verification forwards the updated SupportBank to ArtificialVerifyActivity under the same
 * key.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份信息认证页面
 */
public class IdentityVerifyActivity extends Activity implements View.OnClickListener {

    /**
     * Intent key used both to receive the bank info here and to forward it to
     * ArtificialVerifyActivity.
     */
    public static final String KEY_SUPPORT_BANK = "KEY_SUPPORT_BANK";
    private EditText cardOwnerInput;
    private EditText idCardInput;
    private TextView reverifyButton;
    private TextView artificialVerifyButton;
    private ImageView cancelIcon;
    private SupportBank supportBank;
    private String entranceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_verify);
        PayUtils.saveCurrentActivity("KEY_ACTIVITY_IDENTITY_VERIFY", this);
        initViews();
    }

    private void initViews() {
        supportBank = (SupportBank) getIntent().getSerializableExtra(KEY_SUPPORT_BANK);
        entranceType = (String) SharedPreferencesUtils.getParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        cardOwnerInput = (EditText) findViewById(R.id.et_card_owner);
        idCardInput = (EditText) findViewById(R.id.et_id_card);

        reverifyButton = (TextView) findViewById(R.id.tv_reverify);
        artificialVerifyButton = (TextView) findViewById(R.id.tv_artificial_verify);

        cancelIcon = (ImageView) findViewById(R.id.iv_cancel);

        cancelIcon.setOnClickListener(this);

        reverifyButton.setOnClickListener(this);
        artificialVerifyButton.setOnClickListener(this);

        fillInputs(supportBank);
    }

    /**
     * A missing extra leaves both fields empty, so the user must type them before any action but
     * cancel.
     */
    private void fillInputs(SupportBank bank) {
        if (bank != null) {
            cardOwnerInput.setText(bank.getRealName());
            idCardInput.setText(bank.getIdCardNum());
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Validation runs for every button except cancel, so the screen can always be closed
        // even while the name or ID number is blank.
        if (CommonUtils.isFastDoubleClick(v) || (viewId != R.id.iv_cancel && !validateInputs())) {
            return;
        }

        if (viewId == R.id.tv_reverify) {
            // Without bank info the resubmit button does nothing, though validation still runs.
            if (supportBank != null) {
                Map<String, Object> errCodeInfo = new HashMap<>();
                String cardOwner = cardOwnerInput.getText().toString().trim();
                String idCardNum = idCardInput.getText().toString().trim();
                errCodeInfo.put("name", cardOwner);
                errCodeInfo.put("id_number", idCardNum);
                // The bank object is updated in place so it carries the corrected values as well.
                supportBank.setRealName(cardOwner);
                supportBank.setIdCardNum(idCardNum);
                PayUtils.sendApply(this, entranceType, errCodeInfo);
            }
        } else if (viewId == R.id.tv_artificial_verify) {
            Intent artificialIntent = new Intent(this, ArtificialVerifyActivity.class);
            if (supportBank != null) {
                supportBank.setRealName(cardOwnerInput.getText().toString().trim());
                supportBank.setIdCardNum(idCardInput.getText().toString().trim());
            }
            // The extra is put even when supportBank is null.
            artificialIntent.putExtra(KEY_SUPPORT_BANK, supportBank);
            startActivity(artificialIntent);
        } else if (viewId == R.id.iv_cancel) {
            finish();
        }

    }

    /**
     * Checks the name first and shows only the first missing field's toast; values are trimmed, so
     * spaces alone count as blank.
     */
    private boolean validateInputs() {
        boolean isValid = false;
        if (StringUtils.isBlank(cardOwnerInput.getText().toString().trim())) {
            ToastUtils.show("请输入姓名", 4);
        } else if (StringUtils.isBlank(idCardInput.getText().toString().trim())) {
            ToastUtils.show("请输入身份证号", 4);
        } else {
            isValid = true;
        }
        return isValid;
    }
}

package com.fenvetix.cashier.ui.phone.mobilecharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.PhoneNumberInputWatcher;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CommonUtil;

/** Mobile recharge: the number and the face value, then the card pays. */
public class FenvetixRechargeOrderInputActivity extends BaseActivity {
    /** Face values (yuan) offered; the product code is the value. */
    static final String[] FACE_VALUES = {"30", "50", "100", "200", "300", "500"};

    private MobileRechargeInfo rechargeInfo;
    private EditText mobile;
    private RadioGroup values;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rechargeInfo = (MobileRechargeInfo) getIntent().getSerializableExtra("trans_info");
        if (rechargeInfo == null) {
            rechargeInfo = new MobileRechargeInfo();
        }
        FormLayout form = new FormLayout(this);
        mobile = form.addNumberEdit("手机号码");
        mobile.addTextChangedListener(new PhoneNumberInputWatcher());
        values = new RadioGroup(this);
        for (int i = 0; i < FACE_VALUES.length; i++) {
            RadioButton b = new RadioButton(this);
            b.setId(i + 1);
            b.setText(FACE_VALUES[i] + "元");
            values.addView(b);
        }
        ((android.view.ViewGroup) ((android.view.ViewGroup) form.getView()).getChildAt(0)).addView(values);
        form.addButton("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        setContentView(form.getView());
    }

    private void next() {
        String number = CommonUtil.removeSpaces(mobile.getText().toString());
        if (!CommonUtil.isPhoneNumber(number)) {
            showToast("请输入11位有效手机号");
            return;
        }
        int checked = values.getCheckedRadioButtonId();
        if (checked < 1) {
            showToast("请选择充值金额");
            return;
        }
        rechargeInfo.mobile = number;
        rechargeInfo.code = FACE_VALUES[checked - 1];
        rechargeInfo.setAmount(FACE_VALUES[checked - 1] + ".00");
        Intent i = new Intent(this, RechargePaymentActivity.class);
        i.putExtra("trans_info", rechargeInfo);
        startActivity(i);
    }
}

package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.CaptchaCheckDTO;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 快捷支付验证码: the code the bank sent to the reserved phone binds the card for quick pay; on
 * success this screen and the phone check close, and the pay screen checks the card again.
 */
public class QuickPaySendVCodeActivity extends BaseActivity implements View.OnClickListener {

    private static final String KEY_PARAMS = "params";

    public static final class Params implements Serializable {
        final String bankCardNo;
        final String channelCode;
        final String bindNo;
        final String phone;
        final String realName;
        final String idNumber;
        final boolean isNewBind;
        final String bankCardId;

        public Params(String bankCardNo, String channelCode, String bindNo, String phone, String realName,
                      String idNumber, boolean isNewBind, String bankCardId) {
            this.bankCardNo = bankCardNo;
            this.channelCode = channelCode;
            this.bindNo = bindNo;
            this.phone = phone;
            this.realName = realName;
            this.idNumber = idNumber;
            this.isNewBind = isNewBind;
            this.bankCardId = bankCardId;
        }
    }

    private Params mParams;
    private EditText et_validate;

    public static void start(Activity activity, Params params) {
        activity.startActivity(new Intent(activity, QuickPaySendVCodeActivity.class).putExtra(KEY_PARAMS, params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_quick_pay_send_vcode);
        mParams = (Params) getIntent().getSerializableExtra(KEY_PARAMS);
        if (mParams == null) {
            finish();
            return;
        }
        TextView tv_tip = findById(R.id.tv_tip);
        tv_tip.setText("验证码已发送至手机：" + mParams.phone);
        et_validate = findById(R.id.et_validate);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            finish();
            return;
        }
        ServiceAccessor.getWalletSpayService().captchaCheck(mParams.bankCardNo, mParams.realName, mParams.phone,
                mParams.idNumber, mParams.channelCode, et_validate.getText().toString().trim(), mParams.bindNo,
                mParams.isNewBind ? 1 : 0, mParams.bankCardId).enqueue(new AbsCallback<CaptchaCheckDTO>() {
            @Override
            public void onResponse(Call<StdResponse<CaptchaCheckDTO>> call, Response<StdResponse<CaptchaCheckDTO>> response) {
                super.onResponse(call, response);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<StdResponse<CaptchaCheckDTO>> call, Throwable t) {
                NetworkToastUtil.showMessage(t, "验证失败");
            }
        });
    }
}

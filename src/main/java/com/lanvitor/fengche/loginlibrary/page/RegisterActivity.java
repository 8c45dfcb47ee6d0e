/*
 * Collects a phone number, name and password for a new account and submits them to the "basic"
 * host. The phone field starts filled from the "phoneNumber" extra. register validates the inputs
 * through collectInputs and sends them only when they pass. After a successful reply, the login
 * screen is started with the phone prefilled; failures go to the router's "errorHandler" target.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.R2;
import com.lanvitor.fengche.loginlibrary.api.RegisterApi;
import com.lanvitor.fengche.model.register.RegisterBean;

import unnamed.ValidationUtils;

/**
 * 注册页面
 */

public class RegisterActivity extends FCBaseActivity {
    @BindView(R2.id.phone_et)
    EditText mPhoneEt;
    @BindView(R2.id.password_et)
    EditText mPasswordEt;
    @BindView(R2.id.name_et)
    EditText mNameEt;

    /**
     * Filled by collectInputs right before submitRegister sends them; phone starts as the intent
     * extra.
     */
    private String name;
    private String phone;
    private String password;

    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Must run before initViews, which writes phone into the field.
        readPhoneFromIntent();
        initViews();
    }

    private void readPhoneFromIntent() {
        phone = getIntent().getStringExtra("phoneNumber");
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        mPhoneEt.setText(phone);
    }

    private void submitRegister() {
        loadingDialog.show();
        FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("basic"))
                .create(RegisterApi.class)
                .register(phone, name, password)
                .enqueue(new StandSCallback() {
                    @Override
                    protected void onSuccess(Object result) {
                        handleResult((RegisterBean) result);
                    }

                    protected void handleResult(RegisterBean result) {
                        // The loading dialog is dismissed on both the success and failure paths.
                        loadingDialog.dismiss();

                        if (result != null) {
                            // The server message is shown whether or not registration succeeded,
                            // and a null body shows nothing at all.
                            FCToast.toast(RegisterActivity.this, result.getMessage(), 0, 0);
                            if (result.isSuccess()) {
                                // Sends the phone as the name with an empty password, so
                                // LoginActivity prefills the phone field and skips its history
                                // list.
                                startLoginWithCredentials(RegisterActivity.this, phone, "");
                            }
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError responseError) {
                        loadingDialog.dismiss();

                        Router.start(RegisterActivity.this,
                                RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(responseError)));
                    }
                });
    }

    private static void startLoginWithCredentials(Context context, String name, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LoginActivity.KEY_USER_INFO_NAME, name);
        intent.putExtra(LoginActivity.KEY_USER_INFO_PASSWORD, password);
        // CLEAR_TOP removes screens above an existing login screen; NEW_TASK is included because
        // context is only typed as a plain Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * 读取输入，返回输入是否有效
     */
    private boolean collectInputs() {
        boolean valid = true;
        name = mNameEt.getText().toString();
        phone = mPhoneEt.getText().toString();
        // Phone and password are checked separately, so both toasts can appear together; for
        // example, a bad phone with a valid password yields one toast and false. The name is
        // stored without any check.
        if (!ValidationUtils.isPhoneNumber(phone)) {
            FCToast.toast(this, "请输入有效的电话号码", 0, 0);
            valid = false;
        }
        password = mPasswordEt.getText().toString();
        if (!ValidationUtils.isValidPassword(password)) {
            FCToast.toast(this, "密码格式不对", 0, 0);
            valid = false;
        }
        return valid;
    }

    @OnClick(R2.id.confirm_tv)
    void register() {

        // Nothing is sent unless both checks pass.
        if (collectInputs()) {
            submitRegister();
        }
    }
}

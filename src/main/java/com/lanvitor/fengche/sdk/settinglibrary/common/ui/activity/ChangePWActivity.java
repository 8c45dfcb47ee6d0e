/*
 * Lets the signed-in user change the password. The save button validates three fields locally,
 * then sends them with the login name, and on success signs the account out and closes the screen.
 * The view fields must be bound in onCreate before the save handler can run, and the loading
 * dialog is shown for the length of the request.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.LoginApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.utils.BasicToast;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePWActivity extends BaseActivity {

    @BindView(R2.id.setting_change_pw_oldPassword)
    EditText mOldPassword;
    @BindView(R2.id.setting_change_pw_newPassword)
    EditText mNewPassword;
    @BindView(R2.id.setting_change_pw_confirmPassword)
    EditText mConfirmPassword;

    private LoginApi loginApi;

    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.setting_activity_setting_change_pw);
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        loginApi = RetrofitFactory.getDefault().create(LoginApi.class);
    }

    @OnClick(R2.id.btn_save)
    void savePassword() {
        // Clears errors from any earlier attempt before validating again.
        mOldPassword.setError(null);
        mNewPassword.setError(null);
        mConfirmPassword.setError(null);
        String oldPassword = mOldPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();
        String confirmPassowrd = mConfirmPassword.getText().toString();
        View focusView = null;
        boolean cancel = false;
        // The checks run in order and stop at the first failure, so only one toast is shown and
        // focus moves to that field. For example, an empty new password with a filled old one
        // focuses the new password field even if the confirmation is also empty.
        if (TextUtils.isEmpty(oldPassword)) {
            BasicToast.toast("旧密码不能为空");
            focusView = mOldPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            BasicToast.toast("新密码不能为空");
            focusView = mNewPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(confirmPassowrd)) {
            BasicToast.toast("确认密码不能为空");
            focusView = mConfirmPassword;
            cancel = true;
        } else if (!TextUtils.equals(newPassword, confirmPassowrd)) {
            BasicToast.toast("新密码不一致");
            focusView = mConfirmPassword;
            cancel = true;
        }

        // focusView is set whenever cancel is true, so it is never null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            loadingDialog.show();
            // The confirmation is sent along with the new password even though the two were
            // already checked to be equal.
            String mobile = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
            loginApi.changePwd(mobile, oldPassword, newPassword, confirmPassowrd).enqueue(new Callback<StandRespS<String>>() {
                @Override
                public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                    loadingDialog.dismiss();
                    // Any parsed error, whatever its cause, is reported as a wrong old password,
                    // and focus returns to that field.
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        BasicToast.toast("修改成功，请重新登录");
                        // Signing out before finish makes the user log in again with the new
                        // password.
                        AccountInfoManager.exitAccount(ChangePWActivity.this);
                        finish();
                    } else {
                        BasicToast.toast("旧密码错误");
                        mOldPassword.requestFocus();
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<String>> call, Throwable e) {
                    // Transport failures only close the loading dialog; the fields keep their
                    // input for another attempt.
                    loadingDialog.dismiss();
                }
            });
        }

    }
}

/*
 * Signs a user in with phone and password and opens the main screen. onCreate skips the form when
 * a login is already stored. Otherwise it fills the phone field from intent extras or from the
 * most recent saved login name. attemptLogin checks the fields, sends the request with the push
 * registration ID and device details, and on success updates two history lists in preferences. It
 * then stores the user and calls goMain, which records crash details, resumes push, registers for
 * system messages and starts the main screen. The other buttons open the reset page or an external
 * browser.
 */
package com.lanvitor.fengche.ui.activity.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.LoginApi;
import com.lanvitor.fengche.common.CrashHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.model.setting.UserInfo;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.sysmsglib.SysMsgSdk;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A login screen that offers login via phone/password.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Intent extra keys; when either is present, these values fill the form instead of the login
     * history.
     */
    public static final String KEY_USER_INFO_NAME = "name";
    public static final String KEY_USER_INFO_PASSWORD = "password";

    @BindView(R.id.login_phone)
    AutoCompleteTextView mPhoneView;

    @BindView(R.id.login_password)
    EditText mPasswordView;

    /**
     * Shown while the login request runs; setLoading hides it on every response and failure path.
     */
    private FCLoadingDialog loadingDialog;

    private LoginApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An existing login goes straight to goMain without building the form.
        if (FengCheAppLike.isLogin()) {
            goMain(FengCheAppLike.getLoginInfo());
        } else {
            enableNoTitle();
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);

            loadingDialog = new FCLoadingDialog(this);
            loginApi = RetrofitFactory.getDefault().create(LoginApi.class);

            // Saved login names as a JSON array, most recent first; the "[]" default gives an
            // empty list when none are stored.
            List<String> historyLoginList =
                    (List<String>)SingleInstanceUtils.getGsonInstance().fromJson(
                            FengCheAppLike.getPrefData("loginList", "[]"),
                            new TypeToken<List<String>>() {
                            }.getType());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    historyLoginList);

            String preName = getIntent().getStringExtra(KEY_USER_INFO_NAME);
            String prePwd = getIntent().getStringExtra(KEY_USER_INFO_PASSWORD);

            // Extras win over history. The dropdown and the most recent name are used only when
            // both extras are empty and the history has entries.
            if (TextUtils.isEmpty(preName) && TextUtils.isEmpty(prePwd)) {
                if (!historyLoginList.isEmpty()) {
                    mPhoneView.setAdapter(adapter);
                    mPhoneView.setText(historyLoginList.get(0));

                }
            } else {
                mPhoneView.setText(preName);
                mPasswordView.setText(prePwd);
            }
        }

    }

    /**
     * Send key on the password field submits; returning false for other actions leaves them to the
     * default handling.
     */
    @OnEditorAction(R.id.login_password)
    boolean editPassword(int id) {
        if (id == EditorInfo.IME_ACTION_SEND) {
            attemptLogin();
            return true;
        }
        return false;
    }

    @OnClick(R.id.login_sign_in)
    void attemptLogin() {
        mPhoneView.setError(null);
        mPasswordView.setError(null);

        String phone = mPhoneView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Both fields get an error when both are empty, and focus goes to the first one that
        // failed.
        if (TextUtils.isEmpty(phone)) {
            mPhoneView.setError(getString(R.string.error_field_required));
            focusView = mPhoneView;
            cancel = true;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = focusView == null ? mPasswordView : focusView;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Registration ID, platform, app version and device model go with the credentials.
            String registrationID = JPushInterface.getRegistrationID(FengCheAppLike.getContext());
            setLoading(true);
            loginApi.attemptLogin(
                    phone,
                    password,
                    registrationID,
                    "android",
                    "5.8.0",
                    CrashHandler.getDeviceModelName())
                    .enqueue(new Callback<StandRespI<User>>() {
                        @Override
                        public void onResponse(Call<StandRespI<User>> call,
                                               Response<StandRespI<User>> response) {
                            ResponseError responseError =
                                    StandRespI.parseResponse(response);
                            // A null parse result means success; otherwise its server message is
                            // shown on the password field.
                            if (responseError == null) {
                                // 添加历史登录名
                                List<String> historyLoginList = SingleInstanceUtils.getGsonInstance()
                                        .fromJson(FengCheAppLike.getPrefData("loginList", "[]"),
                                                  new TypeToken<List<String>>() {
                                                  }.getType());
                                List<UserInfo> historyUsersInfo =
                                        SingleInstanceUtils.getGsonInstance()
                                                .fromJson(
                                                        FengCheAppLike.getPrefData(
                                                                "historyUsersInfo", "[]"),
                                                        new TypeToken<List<UserInfo>>() {
                                                        }.getType());
                                // Name is read from the field again at response time. Removing it
                                // and re-inserting at index 0 keeps one copy, most recent first:
                                // ["a","b"] after signing in as "b" gives ["b","a"].
                                String userName = mPhoneView.getText().toString();
                                if (historyLoginList.contains(userName)) {
                                    historyLoginList.remove(userName);
                                }
                                historyLoginList.add(0, userName);
                                FengCheAppLike.putPrefData(
                                        "loginList",
                                        SingleInstanceUtils.getGsonInstance().toJson(
                                                historyLoginList));

                                User loginInfo = response.body().getData();
                                // The returned user gets the typed password, which
                                // setCrashUserInfo compares when goMain runs.
                                loginInfo.setPassword(mPasswordView.getText().toString());
                                FengCheAppLike.setLoginInfo(loginInfo);
                                // 添加历史用户信息
                                UserInfo userInfo = new UserInfo();
                                userInfo.id = loginInfo.getId();
                                userInfo.loginName = loginInfo.getLoginName();
                                // History entries keep profile fields, but the password is stored
                                // empty.
                                userInfo.password = "";
                                userInfo.nickName = loginInfo.getNickName();
                                userInfo.potraitUrl = loginInfo.getPotraitUrl();
                                userInfo.role = loginInfo.getRole();

                                // An equal existing entry is removed so the user is re-added once,
                                // at the end; this list puts the most recent user last, unlike the
                                // name list.
                                if (historyUsersInfo.contains(userInfo)) {
                                    historyUsersInfo.remove(userInfo);
                                }
                                historyUsersInfo.add(userInfo);
                                FengCheAppLike.putPrefData(
                                        "historyUsersInfo",
                                        SingleInstanceUtils.getGsonInstance().toJson(
                                                historyUsersInfo));

                                // Dialog is dismissed before goMain finishes this activity.
                                setLoading(false);
                                goMain(loginInfo);
                            } else {
                                setLoading(false);
                                mPasswordView.setError(responseError.serveErrorMsg);
                                mPasswordView.requestFocus();
                            }
                        }

                        @Override
                        public void onFailure(Call<StandRespI<User>> call, Throwable t) {
                            // Transport failures show the common network error; server errors are
                            // handled in onResponse.
                            setLoading(false);
                            ErrorHandler.commonError(LoginActivity.this, ResponseError.networkError());
                        }
                    });
        }
    }

    @OnClick(R.id.login_forget)
    void forgetPassWord() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        intent.putExtra("url", HostUtils.getInstance().getHost().getForgetHost());
        startActivity(intent);
    }

    @OnClick(R.id.login_sign_up)
    void goSignUp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.prompt_sign_up_url)));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装系统浏览器程序");
        }
    }

    private void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    private void setCrashUserInfo(User user) {
        final String loginName = user.getLoginName();
        // Requires a change of password when it equals the last six characters of the login name.
        // "13800001234" compares "001234"; a name of three characters or fewer compares against
        // the whole name.
        FengCheAppLike.setIsNeedChangePwd(
                TextUtils.equals(loginName.substring(Math.max(0, loginName.length() - 6)), user.getPassword()));
        FengCheAppLike.putCrashData(
                "build_stamp",
                "app_release_2017-01-11 14:38:44_8705");
        FengCheAppLike.putCrashData(
                "username",
                user.getLoginName());
        FengCheAppLike.putCrashData(
                "token",
                user.getToken());
    }

    /**
     * 进入主界面
     */
    public void goMain(User user) {
        // With no user, the stored account is cleared and no screen is started.
        if (user == null) { // 登录信息为空，清除账号
            FengCheAppLike.clearAccount();
            return;
        }

        setCrashUserInfo(user);

        // 恢复推送
        JPushInterface.resumePush(FengCheAppLike.getContext());
        // 注册系统消息
        SysMsgSdk.register(JPushInterface.getRegistrationID(mAppContext),
                           "YOUR_APP_ID");

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP clears any matching activities above the main screen; finish
        // removes the login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

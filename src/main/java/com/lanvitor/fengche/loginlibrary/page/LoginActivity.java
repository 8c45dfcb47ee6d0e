/*
 * Drives the login screen. An already signed-in user is sent straight to the main page; everyone
 * else gets a form that is prefilled from intent extras or from a cached list of past accounts.
 * attemptLogin checks the agreement box and the inputs, then checkLoginInput posts the phone and
 * password to the "sso" host. A successful reply hands its data to the swipe check through
 * FCLoginRouterUtil, and that check's callback completes the login and closes the screen. The
 * other buttons open the password reset page, registration, the external sign-up address and the
 * agreement pages.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.loginlibrary.ActionAccountRouterConst;
import com.lanvitor.fengche.loginlibrary.FCLoginResContext;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.R2;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.loginlibrary.utils.AsteriskPasswordTransformationMethod;
import com.lanvitor.fengche.model.login.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录
 */

public class LoginActivity extends FCBaseActivity {
    public static final String PREF_HAS_USER_INFO = "CACHE_HAS_loginInfo";
    /**
     * Preference key for a JSON array of past account names; the first entry prefills the phone
     * field.
     */
    public static final String PREF_LOGIN_LIST = "loginList";
    public static final String PREF_USER_INFO = "loginInfo";

    @BindView(R2.id.login_user_protocol_imgv)
    AppCompatCheckBox checkBox;

    private static final String TAG = LoginActivity.class.getSimpleName();
    // UI references.
    private AutoCompleteTextView loginPhoneView;
    private EditText passwordView;
    private ImageView topIconView;
    /**
     * Static, so the last password read from the field outlives this instance and can be read
     * through getCurrentPassWordInfo; it is null until the first login attempt.
     */
    private static String currentPassword;

    private String name;
    private String password;

    /**
     * Extra keys for a name and password to prefill; RegisterActivity sends the new phone number
     * with an empty password.
     */
    public static final String KEY_USER_INFO_NAME = "name";
    public static final String KEY_USER_INFO_PASSWORD = "password";

    /**
     * Server error code that shows the "user does not exist" dialog instead of the general error
     * handler.
     */
    public static final int SERVER_CODE_NO_ACCOUNT = 405;
    private SCDialog dialog;
    private FCLoadingDialog loadingDialog;

    public static String getCurrentPassWordInfo() {
        return currentPassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已登录时直接进入用户版本的主页
        if (FCLoginRouterUtil.isLogin()) {
            // The screen closes right away and returns before any layout or binding, so none of
            // the view fields are set on this path.
            IntellijCall.create(ActionAccountRouterConst.MAIN_PAGE, "open").put("needNotReloadDict", true).call(this);
            finish();
            return;
        }

        loadIntentExtras();
        enableNoTitle();
        setContentView(FCLoginResContext.getFc_login_layout_id());
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initViews();

        fillFields();
    }

    private void fillFields() {
        // Extras win when either one is non-empty. For example, phone "138..." with password ""
        // fills both fields and skips the history; only when both are empty is the cached list
        // loaded.
        if (!isInputEmpty()) {
            loginPhoneView.setText(name);
            passwordView.setText(password);
        } else {
            loadLoginHistory(new ArrayList<String>());
        }
    }

    private void showAccountList(List<String> accountList) {
        // An empty history leaves the field blank with no dropdown. Otherwise the dropdown offers
        // every entry and the field starts with the first one.
        if (!accountList.isEmpty()) {
            ArrayAdapter<String> accountListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                    accountList);
            loginPhoneView.setAdapter(accountListAdapter);

            loginPhoneView.setText(accountList.get(0));
        }
    }

    private boolean isInputEmpty() {
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(password);
    }

    private void loadIntentExtras() {
        name = getIntent().getStringExtra(KEY_USER_INFO_NAME);
        password = getIntent().getStringExtra(KEY_USER_INFO_PASSWORD);
    }

    @SuppressLint("StaticFieldLeak")
    private void loadLoginHistory(final List<String> history) {
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected void onPostExecute(List<String> strings) {
                applyHistory(strings);
            }

            @Override
            protected List<String> doInBackground(Void... params) {
                return loadHistoryInBackground(params);
            }

            protected List<String> loadHistoryInBackground(Void... params) {
                // The preference read goes through the router off the main thread. The default
                // "[]" makes Gson return an empty list when nothing is stored.
                String cachedHistoryRaw = (String) IntellijCall.create("getStringPrefCache", "get")
                        .put("prefKey", PREF_LOGIN_LIST)
                        .put("default", "[]")
                        .call(LoginActivity.this);

                return SingleInstanceUtils.getGsonInstance().fromJson(cachedHistoryRaw, new TypeToken<List<String>>() {}.getType());
            }

            // Runs on the main thread. A null parse result adds nothing, so showAccountList still
            // gets the caller's list, which is empty here.
            protected void applyHistory(List<String> strings) {
                if (strings != null) {
                    history.addAll(strings);
                }
                showAccountList(history);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showLoading(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);

        // Set up the login form.
        loginPhoneView = findViewById(R.id.login_phone);

        passwordView = findViewById(R.id.login_password);
        // Masks typed characters with asterisks instead of the default dots.
        passwordView.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        topIconView = findViewById(R.id.login_img_fengche);
        topIconView.setImageResource(FCLoginResContext.getFc_login_top_icon());
    }

    private void cacheCurrentPassword() {
        currentPassword = passwordView.getText().toString();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent() pointing at the latest intent when this existing instance is brought
        // back, for example by the CLEAR_TOP intents from the reset and register screens.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @OnEditorAction(R2.id.login_password)
    boolean editPassword(int id) {
        // Only the IME send action starts a login and is consumed; any other action returns false
        // so the default editor handling still runs.
        if (id == EditorInfo.IME_ACTION_SEND) {
            attemptLogin();
            return true;
        }
        return false;
    }

    /**
     * 登录
     */
    @OnClick(R2.id.login_sign_in)
    void attemptLogin() {
        // The agreement box must be ticked before anything else is checked; otherwise a toast is
        // shown and nothing is sent.
        if (!checkBox.isChecked()) {
            FCToast.toast(this, "尚未同意大风车用户协议和隐私政策", 1, 0);
            return;
        }

        // Stored before validation so the static copy matches the field even when the attempt is
        // rejected.
        cacheCurrentPassword();

        View focusView = null;
        boolean cancel = false;

        // Check for an empty phoneNum.
        if (TextUtils.isEmpty(loginPhoneView.getText().toString())) {
            focusView = loginPhoneView;
            cancel = true;
        }

        // 密码输入不能为空
        if (TextUtils.isEmpty(currentPassword)) {
            // The phone field keeps priority for focus. With both fields empty, focus goes to the
            // phone while the password toast is still shown.
            if (focusView == null) {
                focusView = passwordView;
            }
            FCToast.toast(this, "请输入您的密码", 0, 0);
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            checkLoginInput();
        }
    }

    /**
     * 忘记密码
     */
    @OnClick(R2.id.login_forget)
    void forgetPassWord() {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        // Passes the host map's "forget" address, which ForgetPasswordActivity loads in its
        // WebView.
        intent.putExtra(ForgetPasswordActivity.PW_URL, HostEnvContext.getInstance().getHostMap().get("forget"));
        startActivity(intent);
    }

    /**
     * 注册新账号
     */
    @OnClick(R2.id.count_register)
    void register() {
        gotoRegister();
    }

    @OnClick(R2.id.login_sign_up)
    void goSignUp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the address from a string resource in an external app; if no app can handle
            // it, the catch shows a toast instead of crashing.
            intent.setData(Uri.parse(getString(R.string.prompt_sign_up_url)));
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            FCLoginRouterUtil.toast(this, "未安装系统浏览器程序");
        }
    }

    @OnClick(R2.id.user_agreement)
    void gotoUserAgreement() {
        String h5Host = HostEnvContext.getInstance().getHostMap().get("H5Page");

        // The page address is the "H5Page" host plus a fixed path, handed to the router's
        // "swipeFCCheckToMain" target.
        IntellijCall.create("swipeFCCheckToMain", "open")
                .put("url",h5Host + "/projects/dafengche/dafengche-car-manage-h5/dfc-user-agreement.html")
                .call(this);
    }

    @OnClick(R2.id.privacy_policy)
    void gotoPrivacyPolicy() {
        String h5Host = HostEnvContext.getInstance().getHostMap().get("H5Page");

        IntellijCall.create("swipeFCCheckToMain", "open")
                .put("url", h5Host + "/projects/dafengche/dafengche-car-manage-h5/dfc-privacy-agreement.html")
                .call(this);
    }

    private void checkLoginInput() {
        // The dialog is dismissed first thing in both callbacks, so every path through the request
        // hides it again.
        showLoading(true);

        LoginApi loginApi = FCNetwork
                .getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("sso"))
                .create(LoginApi.class);

        // Sends the trimmed nothing: the phone is taken raw from the field and the password from
        // the copy cached in attemptLogin.
        Call<StandRespS<String>> loginCall = loginApi.checkLoginInputInfo(loginPhoneView.getText().toString(), currentPassword);
        loginCall.enqueue(new retrofit2.Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                showLoading(false);

                // A null result means the reply counts as a success. On that path the body's data
                // string is passed on, and the field is read again into the static copy.
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    cacheCurrentPassword();

                    navigateToSwipeCheck(response.body().getData());

                } else if (responseError.serveErrorCode == SERVER_CODE_NO_ACCOUNT) {
                    showUserNotExistDialog();
                } else {
                    // For a failure whose body carries the code "login", a toast asks the user to
                    // sign in with a different app edition instead of opening the error handler.
                    if(response.body() != null && TextUtils.equals(response.body().getCode(), "login")) {
                        SCToast.toast(LoginActivity.this, null, "请使用家选商家版登录", 1);
                    } else {
                        Router.start(LoginActivity.this,
                                RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(responseError)));
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                showLoading(false);

                // 网络错误
                Router.start(LoginActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error(t))));
            }
        });
    }

    private void showUserNotExistDialog() {
        // The dialog is created once and reused, while the title and buttons are set again on
        // every call; the right button opens phone validation for registration.
        if (dialog == null) {
            dialog = new SCDialog(this);
        }
        dialog.withTitle("用户不存在");

        dialog.withLeftButton("取消");
        dialog.withRightButton("免费注册", LoginActivity.this::gotoRegister);

        dialog.show();
    }

    private void navigateToSwipeCheck(String encrypted) {
        FCLoginRouterUtil.goSwipeCheck(this,
                encrypted,
                new com.lanvitor.android.router.core.Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        // The callback map holds the signed-in User under the key "User", the
                        // simple class name. loginSuccess receives it before this screen closes.
                        FCLoginRouterUtil.loginSuccess(LoginActivity.this, (User) map.get(User.class.getSimpleName()));
                        LoginActivity.this.finish();
                    }
                });
    }

    private void gotoRegister() {
        // Registration starts by validating the phone number; RegisterActivity is reached later
        // with that number as an extra.
        Intent intent = new Intent(this, ValidatePhoneActivity.class);
        startActivity(intent);
    }
}

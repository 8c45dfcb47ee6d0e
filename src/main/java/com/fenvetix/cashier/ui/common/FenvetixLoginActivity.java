/*
 * Logs a merchant in during a cashier payment, using the TransInfo passed under "trans_info" for
 * the prefilled phone number, the channel code and a security parameter. Tapping login first runs
 * isInputValid, which also fills the phone and password fields that the background login thread
 * reads, so it must run before startLogin. The thread calls TransactionService.login with the
 * password encrypted by CipherHelper. Code 0000 passes the returned "param" into fenvetixPayment
 * to retry the payment. Other results are posted as message codes to defaultHandler, which runs on
 * the main thread to show dialogs or toasts and re-enable the login button.
 */
package com.fenvetix.cashier.ui.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.crypto.CipherHelper;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.InputMethodHelper;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.phone.common.DeviceManagementActivity;

import org.json.JSONObject;

/**
 * 登录界面
 */
public class FenvetixLoginActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the live login screen, or null
     * once that screen is gone.
     */
    public static FenvetixLoginActivity instance = null;

    private ImageView phoneText, passwordText;
    private EditText phoneEdit, passwordEdit;
    private CheckBox checkkeep;
    private TextView findPWText, registerBtn;
    private BtnWithTopLine loginBtn;

    /**
     * recordUserName writes the remembered user name through this.
     */
    private SharedPreferences sp;
    private NetworkClient manager;

    private TransInfo transInfo;
    /**
     * Security parameter from TransInfo, forwarded unchanged as an argument of the login call.
     */
    private String params;

    /**
     * Message codes for defaultHandler; DIALOG_SHOW is 0, the one code handleMessage excludes from
     * its up-front button re-enable.
     */
    private final int DIALOG_SHOW = 0;
    private final int DIALOG_CANCEL = 1;
    private final int NOT_REGISTER = 2;
    private final int ERROR_PASSWORD = 3;
    private final int CHECK_IN_OK = 4;
    private final int ERROR_MSG = 5;
    private final int LOGIN_FAIL = 6;
    private final int TO_SHOUDAN = 7;
    private static final int MESSAGE_WHAT_SHOW_UPDATE_DIALOG = 8;

    private String userToken = null;
    private MerchantInfo merchantInfo;
    /**
     * Holds the server message of the latest login response, which the ERROR_MSG case shows as a
     * toast.
     */
    private String info = null;
    /**
     * Filled by isInputValid, already trimmed, and read by the login thread.
     */
    private String phone = null;
    private String password = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_login"));//R.layout.fenvetix_activity_login
        // The static instance points at the most recently created login screen until it is destroyed.
        instance = this;
        // The launching intent must carry a TransInfo under "trans_info"; without one, the next
        // line throws a NullPointerException.
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        params = transInfo.getSecurityParam();
        initUI();
    }

    @Override
    protected void initUI() {

        ((TextView) findViewById(getId("fenvetix_cashier_id_titlebar_title"))).setText("登录");//R.id.fenvetix_cashier_id_titlebar_title

        phoneText = (ImageView) findViewById(getId("id_phone_text"));//R.id.id_phone_text
        phoneEdit = (EditText) findViewById(getId("id_phone_edit"));//R.id.id_phone_edit
        CashierUtils.log("　账　号");

        passwordText = (ImageView) findViewById(getId("id_passwor_text"));//R.id.id_passwor_text
        passwordEdit = (EditText) findViewById(getId("id_passwor_edit"));//R.id.id_passwor_edit
        CashierUtils.log("　密　码");

        //设置对passwordEdit输入的限制
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20);
        InputFilter[] inputFilters = {lengthFilter};
        passwordEdit.setFilters(inputFilters);

        checkkeep = (CheckBox) findViewById(getId("keep_phone"));//R.id.keep_phone
        findPWText = (TextView) findViewById(getId("find_login_PW"));//R.id.find_login_PW

        registerBtn = (TextView) findViewById(getId("tv_register"));//R.id.tv_register
        loginBtn = (BtnWithTopLine) findViewById(getId("login"));//R.id.login

        // Prefills the account field from TransInfo; the user can still edit it before logging in.
        phoneEdit.setText(transInfo.getPhoneNumber());
        loginBtn.setBtnText("登录");

        //登录，对用户名和密码进行合法性校验
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the login thread starts, which blocks repeat taps
                // until a handler message re-enables it.
                if (isInputValid()) {
                    InputMethodHelper.hideInputMethod(FenvetixLoginActivity.this);
                    disableView(loginBtn);
                    //用户登录
                    FenvetixLoginActivity.this.startLogin();
                }
            }
        });
    }


    /**
     * Opens DeviceManagementActivity; reached from the TO_SHOUDAN message, which also finishes
     * this screen.
     */
    private void startShouDan() {
        Intent i = new Intent();
        i.setClass(FenvetixLoginActivity.this, DeviceManagementActivity.class);
        FenvetixLoginActivity.this.startActivity(i);
    }

    /**
     * When the box is checked, stores the phone field's raw, untrimmed text. Otherwise it stores
     * an empty string, so a name saved earlier is overwritten instead of left behind. commit
     * writes synchronously.
     */
    private void recordUserName() {
        boolean flag = checkkeep.isChecked();
        if (flag) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("userName", phoneEdit.getText().toString());
            ed.commit();
        } else {
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("userName", "");
            ed.commit();
        }
    }

    //用户登录
    private void startLogin() {
        // Runs the network login on a worker thread; results reach the UI through defaultHandler
        // messages, and the finally block always hides the progress dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showProgressDialog(null);
                    //进行登录
                    ApiResponse response = TransactionService.getInstance().login(
                            transInfo.getChannelCode(), CashierUtils.getDeviceId(FenvetixLoginActivity.this),
                            phone, params, CipherHelper.getInstance(1).encrypt(password));
                    String code = response.code;
                    Object result = response.data;
                    String message = response.message;
                    // Saved before branching, so the ERROR_MSG toast shows the server's own
                    // wording.
                    info = message;

                    // Only a JSONObject payload is examined. Any other data, including null, goes
                    // to fenvetixPayment.onInterrupted, and no handler message is posted.
                    if (result instanceof JSONObject) {
                        String resultData = ((JSONObject) result).optString("param");

                        // Code 0000 hands the returned param to the payment flow and retries the
                        // pending payment; the listener callbacks do nothing here, so the outcome
                        // is handled by fenvetixPayment itself.
                        if (code.equals("0000")) {
                            fenvetixPayment.onPaymentSuccess(resultData);
                            fenvetixPayment.setIfFinish(true);
                            fenvetixPayment.retryPay(FenvetixLoginActivity.this, new BusinessListener() {
                                @Override
                                public void onBusinessSucceed(BusinessCode businessCode, String tradeNo) {

                                }

                                @Override
                                public void onBusinessFailed(BusinessCode businessCode, String errorCode, String msg) {

                                }

                                @Override
                                public void onInterrupted(BusinessCode businessCode, int code, String message) {

                                }

                                @Override
                                public void onBusinessTimeout(BusinessCode businessCode) {

                                }
                            }, resultData);
                        } else if (code.equals("1002")) {//用户未注册
                            defaultHandler.sendEmptyMessage(NOT_REGISTER);
                            return;
                        } else if (code.equals("1004")) {//密码错误
                            defaultHandler.sendEmptyMessage(ERROR_PASSWORD);
                            return;
                        } else {
                            defaultHandler.sendEmptyMessage(ERROR_MSG);
                            return;
                        }
                    } else {
                        fenvetixPayment.onInterrupted(0, "服务异常");
                    }

                } catch (Exception e) {
                    // Any exception lands here, including a response whose code is null, because
                    // code.equals then throws a NullPointerException.
                    defaultHandler.sendEmptyMessage(LOGIN_FAIL);
                } finally {
                    hideProgressDialog();
                }
            }
        }).start();

    }

    /**
     * Builds a dialog only for NOT_REGISTER and ERROR_PASSWORD; every other state does nothing.
     * The dialog is final so its button listener can dismiss that same instance.
     */
    private void showLoginState(int state) {
        final CustomDialog dialog;
        switch (state) {
            case NOT_REGISTER://用户未注册
                dialog = new CustomDialog(FenvetixLoginActivity.this);
                dialog.setTitle("用户名错误");
                dialog.setMessage("输入的用户名未注册");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case ERROR_PASSWORD://密码错误
                dialog = new CustomDialog(FenvetixLoginActivity.this);
                dialog.setTitle("登录失败");
                dialog.setMessage("用户名或密码错误");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }


    //手机号,密码的合法性检查
    protected boolean isInputValid() {

        phone = phoneEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();

        if (phone.length() == 0) {
            showToast("请输入用户名");
            return false;
        }

        // Accepts 6 to 20 characters after trimming; the input filter already stops typing past
        // 20.
        if (password.length() < 6 || password.length() > 20) {
            showToast("请输入6-20位登录密码");
            return false;
        }

        return true;
    }

    /**
     * Only request code 111 with non-null result data is handled; the returned "phoneNumber" extra
     * replaces the account field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 111) {
                phoneEdit.setText(data.getStringExtra("phoneNumber"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Hashes the char string of the first signing certificate joined with a constant and the
     * current password, then encrypts the hash with CipherHelper instance 1. Returns an empty
     * string when there are no signatures or the package lookup fails.
     */
    private String getSignatureMd5() {
        String result = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = pi.signatures;
            if (signatures.length != 0) {
                result = CashierUtils.hashString(signatures[0].toCharsString() + "SIGNATURE_SALT_PLACEHOLDER" + password);
                result = CipherHelper.getInstance(1).encrypt(result);
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getSignatureMd5", e.toString());
        }
        return result;
    }

    /**
     * Acts only on an enabled view; setPressed(true) keeps the pressed look while the view is
     * disabled.
     */
    protected void disableView(View v) {

        if (v != null && v.isEnabled()) {
            v.setEnabled(false);
            v.setPressed(true);
        }

    }

    /**
     * Reverses disableView and does nothing if the view is null or already enabled, so repeated
     * calls are harmless.
     */
    protected void enableView(View v) {
        if (v != null && !v.isEnabled()) {
            v.setEnabled(true);
            v.setPressed(false);
        }
    }


    //消息处理
    private Handler defaultHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Re-enables the login button for every code except DIALOG_SHOW; the extra enableView
            // calls in the cases below then have no effect.
            if (msg.what != 0) {
                enableView(loginBtn);
            }

            switch (msg.what) {
                case DIALOG_SHOW:
                    showProgressDialog(null);
                    break;
                case DIALOG_CANCEL:
                    hideProgressDialog();
                    enableView(loginBtn);
                    break;
                case NOT_REGISTER:
                    hideProgressDialog();
                    showLoginState(NOT_REGISTER);
                    enableView(loginBtn);
                    break;
                case ERROR_PASSWORD:
                    hideProgressDialog();
                    showLoginState(ERROR_PASSWORD);
                    // Moves focus off the fields after a wrong password, so the password is not
                    // left under the cursor.
                    loginBtn.requestFocus();
                    enableView(loginBtn);
                    break;
                case CHECK_IN_OK:
                    recordUserName();
                    hideProgressDialog();
                    // Returns -1, the value of RESULT_OK, to the caller with the original intent,
                    // then closes the login screen.
                    setResult(-1, getIntent());
                    FenvetixLoginActivity.this.finish();
                    break;
                case ERROR_MSG:
                    hideProgressDialog();
                    enableView(loginBtn);
                    showToast(info);
                    break;
                case LOGIN_FAIL:
                    hideProgressDialog();
                    final CustomDialog dialog=new CustomDialog(FenvetixLoginActivity.this);
                    dialog.setMessage("登录失败，请重新登录");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    enableView(loginBtn);
                    break;
                case TO_SHOUDAN:
                    recordUserName();
                    startShouDan();
                    FenvetixLoginActivity.this.finish();
                    break;
                case MESSAGE_WHAT_SHOW_UPDATE_DIALOG:
                    // This code expects an Intent in msg.obj; any other object would throw a
                    // ClassCastException.
                    startActivity((Intent) msg.obj);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Clears the static reference only if it still points here, so a newer login screen's
     * reference is kept.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

}

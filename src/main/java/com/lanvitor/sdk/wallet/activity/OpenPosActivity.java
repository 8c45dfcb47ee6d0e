/*
 * Lets the user enable POS card collection through the Fenvetix cashier SDK, or phone the service
 * line. A boolean read from SharedPreferences under KEY_IS_OPEN_POS sets the tip text and decides
 * whether the open button does anything. Tapping open fetches parameters from
 * WalletRestClient.getEnablePosParam behind a loading dialog, then passes the returned secret with
 * businessListener to FenvetixPayment.startPayment. When the SDK reports success for
 * MERCHANT_REGISTER, the flag is saved as true, so later launches show the enabled tip and skip
 * the flow.
 */
package com.lanvitor.sdk.wallet.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.WalletRestClient;
import com.lanvitor.android.sdk.wallet.utils.JsonHelper;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import org.json.JSONObject;

/**
 * POS 开通POS机收款 Activity
 *
 */
public class OpenPosActivity extends Activity implements View.OnClickListener {
    private View callView;
    private View openView;
    private LoadingDialog loadingDialog;
    /**
     * Loaded from preferences in onCreate and set to true only by businessListener; false means
     * POS collection is not yet enabled.
     */
    private boolean isOpenPos = false;
    private View cancelView;
    private TextView tipView;
    /**
     * Dialed through a tel: URI when the call view is tapped.
     */
    private final String servicePhone = "4000000000";
    private final String tag = "OpenPosActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pos);
        initViews();
        // initViews must run before this, because updateTipText writes to tipView; a missing key
        // reads as false.
        isOpenPos = (boolean) SharedPreferencesUtils.getParam(this, "KEY_IS_OPEN_POS", false);
        updateTipText();


    }

    private void updateTipText() {
        if (isOpenPos) {
            tipView.setText("第三方绑定用户已开通商户");
        } else {
            tipView.setText("您尚未开通车牛POS机收款功能");

        }
    }

    private void initViews() {
        callView = findViewById(R.id.tv_call);
        callView.setOnClickListener(this);
        openView = findViewById(R.id.tv_open);
        openView.setOnClickListener(this);
        tipView = (TextView) findViewById(R.id.tv_tip);
        cancelView = findViewById(R.id.rl_cancel);
        cancelView.setOnClickListener(this);
        // Created once and reused for every open attempt.
        loadingDialog = new LoadingDialog(OpenPosActivity.this);
        loadingDialog.setMessage("正在获取数据");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_cancel) {
            finish();
        } else if (id == R.id.tv_call) {
            // ACTION_CALL dials straight away instead of opening the dialer, so it needs
            // CALL_PHONE; without that grant, startActivity would throw a SecurityException.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("用户未授权app打电话权限");
            } else {
                startActivity(intent);
            }
        } else if (id == R.id.tv_open) {
            // Already enabled: only a toast at the top of the screen, and no network call.
            if (true == isOpenPos) {
                ToastUtils.show("第三方绑定用户已开通商户", Gravity.TOP);
            } else {

                // Shown before the request and dismissed first thing in both callbacks, so it
                // never stays up after a reply.
                loadingDialog.show();
                WalletRestClient.getInstance(this).getEnablePosParam(new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        loadingDialog.dismiss();
                        // A failure can arrive without a response, in which case a fixed message
                        // is shown instead of the server's.
                        if (response != null) {
                            Toast.makeText(OpenPosActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(OpenPosActivity.this, "获取参数失败", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(Response response) {
                        loadingDialog.dismiss();
                        // The secret is read from the response's JSON data and passed to
                        // FenvetixPayment.startPayment. It is not stored in this class.
                        JSONObject object = (JSONObject) response.getData();
                        String secret = JsonHelper.optString(object, "secret");
                        FenvetixPayment instance = FenvetixPayment.getInstance();

                        instance.startPayment(OpenPosActivity.this, businessListener, secret);

                    }
                });

            }
        }
    }

    /**
     * Receives the SDK's outcome for startPayment; only a successful registration changes state,
     * and the other callbacks just log and toast.
     */
    private BusinessListener businessListener = new BusinessListener() {
        // 回调函数 （返回执行结果：成功 & 失败）
        @Override
        public void onBusinessSucceed(BusinessCode businessCode, String s) {
            Log.i(tag, "onBusinessSucceed,bCode=" + businessCode + " param=" + s);
            // Only the MERCHANT_REGISTER business code counts as enabling POS; success for any
            // other code is only logged.
            if (BusinessCode.MERCHANT_REGISTER.equals(businessCode)) {
                Toast.makeText(OpenPosActivity.this, "开通POS机收款成功", Toast.LENGTH_SHORT).show();
                // Saved before the field is updated, so the next onCreate also reads true.
                SharedPreferencesUtils.setParam(OpenPosActivity.this, "KEY_IS_OPEN_POS", true);
                isOpenPos = true;
                updateTipText();
            }
        }

        @Override
        public void onBusinessFailed(BusinessCode businessCode, String s, String s1) {
            Log.i(tag, "onBusinessFailed,bCode=" + businessCode + " param=" + s + " errMsg=" + s1);
            // s1 carries the error message; it is toasted only when not blank, and the saved flag
            // stays unchanged.
            if (!StringUtils.isBlank(s1)) {
                ToastUtils.show(s1);
            }
        }

        @Override
        public void onBusinessTimeout(BusinessCode businessCode) {
            Log.i(tag, "onBusinessTimeout,bCode=" + businessCode);
            // A timeout always shows the same fixed text and leaves the flag untouched.
            ToastUtils.show(R.string.opera_timeout);
        }

        // 回调函数(业务被中断)
        @Override
        public void onInterrupted(BusinessCode businessCode, int i, String s) {
            Log.i(tag, "onInterrupted,bCode=" + businessCode + " code=" + i + " err=" + s);
            // An interruption toasts its message, if any, and leaves isOpenPos as it was.
            if (!StringUtils.isBlank(s)) {
                ToastUtils.show(s);
            }
        }

    };
}

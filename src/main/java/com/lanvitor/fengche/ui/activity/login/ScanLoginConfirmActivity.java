/*
 * Asks the user to confirm a login for the QR id passed in the intent. Confirm sends the account
 * token and that id through LoginApi.scanLogin while a loading dialog is up. Success dismisses the
 * dialog and opens MainActivity. Failure dismisses it and shows a one-button message dialog whose
 * button finishes this activity. Close opens MainActivity without sending any request. Both qrId
 * and loadingDialog are set in onCreate, so the click handlers rely on onCreate having run.
 */
package com.lanvitor.fengche.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;

/**
 * 扫码登录二次确认弹窗
 * */
public class ScanLoginConfirmActivity extends Activity {
    /**
     * Callers put the QR id under this key; onCreate reads it once.
     */
    public static final String INTENT_EXTRA_DATA_QR_ID = "qrId";

    /**
     * Server error code that handleRequestError turns into the expired-QR tip instead of the
     * server's own message.
     */
    public static final int SERVER_CODE_OVERDUE = 503;

    public static final String TIP_QR_OVERDUE = "二维码已过期\n请刷新二维码后重试";

    public static final String TIP_NETWORK_ERROR = "网络异常，操作失败，请重试";

    /**
     * Created on the first error and then reused, so each later error retitles the same dialog.
     */
    private SCDialog messageDialog;

    private String qrId;

    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login_confirm);
        ButterKnife.bind(this);

        // Null when the extra is absent; the value is passed to scanLogin unchanged.
        qrId = getIntent().getStringExtra(INTENT_EXTRA_DATA_QR_ID);

        loadingDialog = new FCLoadingDialog(this);
    }

    private void requestScanLogin() {

        // Shown before the request is queued; the failure path dismisses it directly and the
        // success path dismisses it through handleLoginSuccess.
        loadingDialog.show();
        RetrofitFactory.getLoginCheckInstance().create(LoginApi.class)
                .scanLogin(AccountInfoManager.getLoginInfoWithExitAction().getToken(), qrId)
                .enqueue(new StandSCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The payload is cast to String, but handleLoginSuccess does not read it.
                        handleLoginSuccess((String)data);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        loadingDialog.dismiss();
                        handleRequestError(error);
                    }
                });
    }

    protected void handleLoginSuccess(String result) {
        loadingDialog.dismiss();
        navigateToMain();
    }

    private void handleRequestError(ResponseError error) {

        // Cases are checked in order: errorCodeStatus 1 shows the network tip whatever the server
        // code is. Otherwise any server code except 503 shows serveErrorMsg, and only 503 shows
        // the expired tip. For example, status 0 with code 503 gives TIP_QR_OVERDUE.
        if (1 == error.errorCodeStatus) {
            showMessageDialog(TIP_NETWORK_ERROR);

        } else if (SERVER_CODE_OVERDUE != error.serveErrorCode) {

            showMessageDialog(error.serveErrorMsg);

        } else {
            showMessageDialog(TIP_QR_OVERDUE);
        }
    }

    @OnClick(R.id.close_tv)
    void close() {
        navigateToMain();
    }

    @OnClick(R.id.confirm_tv)
    void confirm() {
        requestScanLogin();
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in its task; this activity
        // does not call finish itself here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void showMessageDialog(String message) {

        if (messageDialog == null) {
            messageDialog = new SCDialog(this);
        }

        // The title is replaced on every call, so the reused dialog always shows the latest
        // message.
        messageDialog.withTitle(message);

        // The listener is set again on every call; pressing it finishes the activity, so any
        // failed confirm ends this screen.
        messageDialog.withCenterButton("我知道了", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                finish();
            }
        });

        messageDialog.show();
    }
}

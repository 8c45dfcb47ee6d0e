/*
 * Requires the payment password before opening a URL. The public checkPassword decodes the URL and
 * moves to the UI thread. The private overload asks MobilePayResClient.hasPassword whether a
 * password exists; if none exists, it shows the set-password dialog first. It then shows the input
 * dialog, and a successful verification opens the URL through Router. A non-Activity context does
 * nothing.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * 检测支付密码，有则弹出密码输入框，无则设置密码
 */
public class CheckPayPassword {
    private static final String KEY_TO_URL = "toUrl";

    public static void checkPassword(final Context context, String toUrl) {
        if (!(context instanceof Activity)) {
            return;
        }

        final Activity activity = (Activity) context;

        // For example, a%3Fb decodes to a?b. If decoding throws, the original string is kept.
        try {
            toUrl = URLDecoder.decode(toUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            TextUtils.isEmpty(toUrl);
        }
        // A separate final copy is needed because toUrl was reassigned, and the anonymous Runnable
        // can only capture effectively final locals.
        final String finalToUrl = toUrl;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkPassword(activity, finalToUrl, true);
            }
        });

    }

    private static void checkPassword(final Activity activity, final String toUrl, boolean check) {
        final Window window = activity.getWindow();
        // The dialogs need a live window and its content view as their parent. A finishing
        // activity or a missing view ends the flow without any message.
        if (window == null || activity.isFinishing()) {
            return;
        }

        final View parent = window.getDecorView().findViewById(android.R.id.content);

        if (parent == null) {
            return;
        }

        if (check) {
            MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {
                @Override
                public void onFailure(Response response, Throwable throwable) {
                    NetworkToastUtil.showResponseMessage(response, throwable, "网络异常");
                }

                @Override
                public void onSuccess(Response response) {
                    JSONObject jsonObject = (JSONObject) response.getData();
                    // When r_code is true, the input dialog shows directly. A missing key reads as
                    // false and leads to the set-password dialog.
                    boolean setPassword = jsonObject.optBoolean("r_code");
                    if (setPassword) {
                        showInputPassword(activity, parent, toUrl);
                    } else {
                        // 显示设置密码框
                        PasswordHelper.showSetPassWord(parent, new PasswordHelper.OnResultListener() {

                            @Override
                            public void onSuccess() {
                                // After setting a new password, the user still has to enter it
                                // before the URL opens. If setting fails, the flow stops there.
                                showInputPassword(activity, parent, toUrl);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    }
                }
            });
        } else {
            showInputPassword(activity, parent, toUrl);
        }
    }


    /**
     * 显示密码输入框
     */
    private static void showInputPassword(final Context context, View parent, final String protocol) {
        PasswordHelper.showInputPassWord(parent, new PasswordHelper.VerifyPwdAdapter() {
            @Override
            public void onVerifyCurrentPwdSuccess(String password) {
                // An empty protocol still shows and verifies the password, but then opens nothing.
                if (!TextUtils.isEmpty(protocol)) {
                    Router.start(context, protocol);
                }
            }
        });
    }

}

/*
 * Starts the pay-password flow from a context that must be an Activity. It asks the server whether
 * a pay password is already set, then shows either the verify-old-password dialog or the direct
 * set-password dialog, both anchored on the window's decor view. When the new password is
 * verified, the success screen opens with the decor view's context. A failed request shows a toast
 * instead.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lanvitor.android.sdk.wallet.activity.ResetPayPasswordSuccessActivity;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;

import org.json.JSONObject;

public class ForgetPayPasswordFlow {

    public static void forget(Context context) {
        // Other contexts are ignored without any message, because the dialogs need an activity
        // window.
        if (!(context instanceof Activity)) return;
        final Activity activity = (Activity) context;
        // Moves to the UI thread, so callers may call forget from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                checkPassword(activity);
            }
        });
    }

    private static void checkPassword(Activity activity) {
        final Window window = activity.getWindow();
        // A finishing activity, or one without a window or decor view, has nothing to anchor the
        // dialogs, so the flow stops.
        if (window == null || activity.isFinishing()) return;
        final View view = window.getDecorView();
        if (view == null) return;

        MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {

            @Override public void onSuccess(Response response) {
                // The response data is cast to JSONObject. optBoolean returns false when "r_code"
                // is missing, and that sends the user to the direct-set branch.
                boolean hasPassword = ((JSONObject) response.getData()).optBoolean("r_code");
                PasswordHelper.VerifyPwdAdapter adapter = new PasswordHelper.VerifyPwdAdapter() {
                    @Override public void onVerifyNewPwdSuccess() {
                        Context context = view.getContext();
                        ResetPayPasswordSuccessActivity.open(context);
                    }
                };

                if (hasPassword) {
                    //已设置支付密码的情况，需要去修改支付密码
                    PasswordHelper.showVerifyOldPassWord(view, adapter);
                } else {
                    //直接去设置支付密码
                    PasswordHelper.showDirectModifyPassWord(view, adapter);
                }
            }

            @Override public void onFailure(Response response, Throwable e) {
                // "网络异常" is shown only when the response has no message of its own.
                NetworkToastUtil.showResponseMessage(response, e, "网络异常");
            }
        });
    }
}

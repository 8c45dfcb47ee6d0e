/*
 * Builds the payment-password popup flows: entering the current password, changing it after the
 * old one is verified, changing it directly, and setting it for the first time. Submit handlers
 * pass the popup's hash to MobilePayResClient. On success they show a toast, notify the optional
 * callback and dismiss the popup. On failure they show the popup's confirm dialog with the server
 * message. The change flow chains two popups through a static stack, so closing the new-password
 * popup also closes the old-password one.
 */
package com.lanvitor.sdk.wallet.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.PayPasswordListener;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.dialogs.PayPasswordPopWindow;
import com.lanvitor.sdk.wallet.dialogs.PayPasswordSetPopWindow;

import java.util.Stack;

public class PasswordHelper {
    /**
     * When the old password is correct, the old popup stays open and is pushed on the stack before
     * the new-password popup appears. The new popup then sees a non-empty stack and marks that it
     * has a previous page.
     */
    public static void showVerifyOldPassWord(final View parentView, final VerifyPwdAdapter adapter) {
        final PayPasswordPopWindow passwordWindow = new PayPasswordPopWindow(parentView);
        passwordWindow.setTitle(R.string.modify_pay_password);
        passwordWindow.setPromptInfo(R.string.input_old_pay_password);
        passwordWindow.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String pwdHash) {
                popupStack.push(passwordWindow);
                if (adapter != null) adapter.onVerifyOldPwdSuccess();
                showModifyPassWord(parentView, R.string.modify_pay_password, R.string.input_new_pay_password, adapter);
            }
        });
        passwordWindow.show();
    }

    /**
     * Static and shared by every flow in the process. It is filled by showVerifyOldPassWord and
     * showModifyPassWord, and emptied only by the new-password popup's dismiss listener.
     */
    private static final Stack<PopupWindow> popupStack = new Stack<>();

    public static void showModifyPassWord(final View parentView,
                                          int titleRes,
                                          int promptInfoRes,
                                          final VerifyPwdAdapter adapter) {
        final PayPasswordSetPopWindow passwordSetWindow = new PayPasswordSetPopWindow(parentView);
        passwordSetWindow.setTitle(titleRes);
        passwordSetWindow.setPromptInfo(promptInfoRes);
        passwordSetWindow.setOnDismissListener(new PayPasswordSetPopWindow.OnDismissListener() {
            @Override
            public void onDissmiss() {
                // Pops and closes every stacked popup, including this one, which was pushed after
                // show; the isShowing check skips popups that are already closed.
                while (!popupStack.empty()) {
                    PopupWindow popupWindow = popupStack.pop();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        passwordSetWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
            @Override
            public void onSubmit(String pwdHash) {
                // Sends the popup's hash to modifyPassword; the result comes back through the
                // callback below.
                MobilePayResClient.getInstance(parentView.getContext()).modifyPassword(pwdHash, new AbstractRestClient.ResponseCallBack() {

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // Falls back to an empty message when there is no response, as in
                        // showSetPassWord.
                        passwordSetWindow.showConfimDialog(response != null ? response.getMessage() : "");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ToastUtils.show(R.string.modify_pay_password_success);
                        // On success the adapter is told about the new password before the popup
                        // is dismissed.
                        if (adapter != null) adapter.onVerifyNewPwdSuccess();
                        passwordSetWindow.dismiss();
                    }
                });
            }
        });
        // A non-empty stack means this popup was reached from another one, as in
        // showVerifyOldPassWord, so it is marked as having a previous page.
        if (!popupStack.empty()) {
            passwordSetWindow.setHasPrePage(true);
        }
        passwordSetWindow.show();
        // Pushed after show so that its own dismiss listener pops and closes it together with the
        // popups beneath it.
        popupStack.push(passwordSetWindow);
    }

    /**
     * Handles submit the same way as showModifyPassWord, but calls directModifyPassword, uses the
     * set-password title, and never reads or changes the popup stack.
     */
    public static void showDirectModifyPassWord(final View parentView, final VerifyPwdAdapter adapter) {
        final PayPasswordSetPopWindow passwordSetWindow = new PayPasswordSetPopWindow(parentView);
        passwordSetWindow.setTitle(R.string.set_pay_password);
        passwordSetWindow.setPromptInfo(R.string.input_new_pay_password);
        passwordSetWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
            @Override
            public void onSubmit(String pwdHash) {
                MobilePayResClient.getInstance(parentView.getContext()).directModifyPassword(pwdHash, new AbstractRestClient.ResponseCallBack() {

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        passwordSetWindow.showConfimDialog(response != null ? response.getMessage() : "");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ToastUtils.show(R.string.modify_pay_password_success);
                        if (adapter != null) adapter.onVerifyNewPwdSuccess();
                        passwordSetWindow.dismiss();
                    }
                });
            }
        });
        passwordSetWindow.show();
    }

    /**
     * First-time setup calls setPassword and reports the outcome to an OnResultListener instead of
     * a VerifyPwdAdapter.
     */
    public static void showSetPassWord(final View parentView, final OnResultListener listener) {
        final PayPasswordSetPopWindow passwordSetWindow = new PayPasswordSetPopWindow(parentView);
        passwordSetWindow.setTitle(R.string.set_pay_password);
        passwordSetWindow.setPromptInfo(R.string.first_input_pay_password_info);
        passwordSetWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
            @Override
            public void onSubmit(String pwdHash) {
                MobilePayResClient.getInstance(parentView.getContext())
                        .setPassword(pwdHash, new AbstractRestClient.ResponseCallBack() {
                            @Override
                            public void onFailure(Response response, Throwable throwable) {
                                passwordSetWindow.showConfimDialog(response != null ? response.getMessage() : "");
                                // The confirm dialog is shown before the listener hears of the
                                // failure, and the popup is not dismissed on failure.
                                if (listener != null) listener.onFailed();
                            }

                            @Override
                            public void onSuccess(Response response) {
                                ToastUtils.show(R.string.set_pay_password_success);
                                if (listener != null) listener.onSuccess();
                                passwordSetWindow.dismiss();
                            }
                        });
            }
        });
        passwordSetWindow.show();
    }

    public interface OnResultListener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Dismisses the popup first, then passes the verified hash to the adapter. The overload below
     * does the same in the opposite order and takes caller-chosen texts.
     */
    public static void showInputPassWord(final View parentView, final VerifyPwdAdapter adapter) {
        final PayPasswordPopWindow passwordWindow = new PayPasswordPopWindow(parentView);
        passwordWindow.setTitle(R.string.input_pay_password);
        passwordWindow.setPromptInfo(R.string.input_pay_password_info);
        passwordWindow.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String pwdHash) {
                passwordWindow.dismiss();
                if (adapter != null) adapter.onVerifyCurrentPwdSuccess(pwdHash);
            }
        });
        passwordWindow.show();
    }

    public static void showInputPassWord(final View parentView,
                                         int titleRes,
                                         int promptInfoRes,
                                         final VerifyPwdAdapter adapter) {
        final PayPasswordPopWindow passwordWindow = new PayPasswordPopWindow(parentView);
        passwordWindow.setTitle(titleRes);
        passwordWindow.setPromptInfo(promptInfoRes);
        passwordWindow.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String pwdHash) {
                if (adapter != null) adapter.onVerifyCurrentPwdSuccess(pwdHash);
                passwordWindow.dismiss();
            }
        });
        passwordWindow.show();
    }

    /**
     * Gives empty bodies for all three callbacks, so callers override only the ones their flow
     * triggers.
     */
    public static class VerifyPwdAdapter implements OnVerifyPwdListener {

        @Override
        public void onVerifyOldPwdSuccess() {

        }

        @Override
        public void onVerifyCurrentPwdSuccess(String pwdHash) {

        }

        @Override
        public void onVerifyNewPwdSuccess() {
        }
    }

    /**
     * showVerifyOldPassWord calls onVerifyOldPwdSuccess. Both showInputPassWord overloads call
     * onVerifyCurrentPwdSuccess with the hash. The two change flows call onVerifyNewPwdSuccess
     * after the server accepts.
     */
    public interface OnVerifyPwdListener {

        void onVerifyOldPwdSuccess();

        void onVerifyCurrentPwdSuccess(String pwdHash);

        //设置新密码成功
        void onVerifyNewPwdSuccess();
    }
}

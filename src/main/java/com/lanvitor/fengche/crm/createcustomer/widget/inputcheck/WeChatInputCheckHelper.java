/*
 * Checks a WeChat ID when its field loses focus. The text is not normalised and must pass a local
 * format check before the loading dialog is shown and the server duplicate check is sent; invalid
 * input only produces a toast. A non-null result opens the same centred window as the phone
 * helpers, which either returns focus to the field or opens the returned customer's detail page.
 */
package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.crm.createcustomer.widget.CustomerCommonWindow;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 微信号验证帮助类 把微信号输入格式/客户验重结果显示写在一起
 * <p>
 * 校验规则：6到20位字母、数字、-或_，其中至少有一位为字母、-或_
 */
public class WeChatInputCheckHelper extends CustomerValidateInputCheckHelper {
    private Context context;

    protected WeChatInputCheckHelper(@NonNull EditText editText, @NonNull Context context) {
        super(editText);
        this.context = context;
    }

    /**
     * 对微信号进行验证，包括格式与连接服务器进行验重
     */
    @Override
    public void handleText(@NonNull final String weChat) {
        if (isValidWeChat(weChat)) {
            mDialog.show();
            // Only the weChat slot is filled; phone, originalPhone and backupPhone are null.
            requestValidation(null, weChat, null, null, new StandCallback<CustomerValidateResult>() {
                @Override
                protected void onSuccess(CustomerValidateResult data) {
                    handleResult(data);
                }

                protected void handleResult(final CustomerValidateResult result) {
                    // Closed before anything else so the non-cancelable dialog does not outlive
                    // the request.
                    mDialog.dismiss();
                    if (result != null && mEditText != null) {
                        final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");
                        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                        window.setNoTitle(result.getMsg());
                        window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                            @Override
                            public void onCancel() {
                                window.dismiss();
                                // Posted so focus, select-all and the keyboard request run after
                                // the current event, once the window has been dismissed.
                                mEditText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mEditText.requestFocus();
                                        mEditText.selectAll();
                                        // The keyboard is shown only when context is an Activity.
                                        if (context instanceof Activity) {
                                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onConfirm() {
                                ProtocolJumpUtil.toCustomerDetail(context, result.getCustomerId());
                            }
                        });
                        window.showCenter(mEditText.getRootView());
                    }

                }

                @Override
                protected void onFailed(ResponseError error) {
                    // Failure closes the dialog and tells the user; the text is kept.
                    mDialog.dismiss();
                    FengCheAppLike.toast("微信号验重失败，请重试");
                }
            });
        } else {
            // No request is made for a bad format, so the dialog is never shown in this branch.
            FengCheAppLike.toast("微信号格式不正确");
        }
    }

    /**
     * 进行微信号格式的校验
     *
     * @param weChat 输入的微信号
     * @return true验证通过 false为格式错误
     */
    private boolean isValidWeChat(@NonNull String weChat) {
        // The whole text must be 6 to 20 characters drawn from letters, digits, - and _. For
        // example, "wx-12" fails on length and "wx 12345" fails on the space.
        Pattern pattern = Pattern.compile("^[-_a-zA-Z0-9]{6,20}+$");
        // The text needs at least one letter, - or _. For example, "12345678" passes the first
        // pattern but fails here, while "wx_12345" passes both.
        Pattern letterPattern = Pattern.compile("^.*[-_a-zA-Z]{1,}+.*$");
        Matcher first = pattern.matcher(weChat);
        Matcher second = letterPattern.matcher(weChat);
        return first.matches() && second.matches();
    }
}

/*
 * Checks a WeChat account entered by the user; the text is passed to handleText on focus loss
 * without any normalising. handleText stops on empty input and toasts a format error when the text
 * contains a CJK ideograph. Otherwise it shows the loading dialog and sends the text as the weChat
 * argument of requestValidation. A non-null result opens the same back/view-customer popup as the
 * phone helpers. A failed request dismisses the dialog and toasts a retry message.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerValidateResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.CustomerCommonWindow;

import java.util.regex.Pattern;

/**
 * 微信号校验输入校验
 */
public class WeChatInputCheckHelper extends CustomerValidateInputCheckHelper {

    private Context context;

    protected WeChatInputCheckHelper(@NonNull EditText editText, @NonNull Context context) {
        super(editText);
        this.context = context;
    }

    @Override
    public void handleText(@NonNull String anotherString) {
        // The base focus listener already skips empty text, so this guard only matters for direct
        // calls.
        if (TextUtils.isEmpty(anotherString)) {
            return;
        }
        // Text such as "微信abc" is rejected here, before the dialog is shown or any request is
        // sent.
        if (!containsNoChinese(anotherString)) {
            AddCustomerHelper.toast(context, "微信号格式不正确");
            return;
        }

        mDialog.show();
        requestValidation(null, anotherString, null, null, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult customerValidateResult) {
                handleResult(customerValidateResult);
            }

            protected void handleResult(final CustomerValidateResult result) {
                mDialog.dismiss();
                if (result != null && mEditText != null) {
                    final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");

                    window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    window.setNoTitle(result.getMsg());
                    window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                        @Override
                        public void onCancel() {
                            window.dismiss();
                            mEditText.post(new Runnable() {
                                @Override
                                public void run() {
                                    mEditText.requestFocus();
                                    mEditText.selectAll();
                                    if (context instanceof Activity) {
                                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(mEditText, 1);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onConfirm() {
                            // Passes "weChatInputCheck" as the third argument, where the phone
                            // helpers pass their own strings.
                            RouteUtil.toCustomerDetail(context, result.getCustomerId(), "weChatInputCheck");
                        }
                    });
                    window.showCenter(mEditText.getRootView());
                }

            }


            @Override
            protected void onFailed(ResponseError responseError) {
                mDialog.dismiss();
                // Unlike the phone helpers, a failure here is reported to the user as well as
                // closing the dialog.
                AddCustomerHelper.toast(context, "微信号验重失败，请重试");
            }
        });
    }

    /**
     * Pattern.matches must match the whole string, so the pattern succeeds when any character lies
     * in U+4E00–U+9FA5. For example, "wx_abc" returns true (no Chinese) and "张三" returns false.
     */
    private boolean containsNoChinese(@NonNull String str) {
        return !Pattern.matches("^.*[\u4e00-\u9fa5]+.*$", str);
    }
}

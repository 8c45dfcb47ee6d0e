/*
 * Checks a customer's main phone number with the server when its field loses focus, after
 * normalising the typed text. The base focus listener calls validateAfterEditTextChanged and then
 * handleText. handleText shows the loading dialog and sends the number as the phone argument of
 * requestValidation. For any non-null result it shows a popup carrying the server message. The
 * popup's cancel path refocuses and selects the field; its confirm path opens the detail page for
 * the returned customer id.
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
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerValidateResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.CustomerCommonWindow;

/**
 * 手机号输入校验 helper
 */
public class PhoneInputCheckHelper extends CustomerValidateInputCheckHelper {

    private Context context;

    protected PhoneInputCheckHelper(@NonNull EditText editText, @NonNull Context context) {
        super(editText);
        this.context = context;
    }

    @Override
    protected void validateAfterEditTextChanged(EditText mEditText) {
        // For example, "+86 139 1234-5678" loses the leading "+86", then its dashes, then its
        // spaces, leaving "13912345678". Text with whitespace before "+86" keeps the prefix.
        if (mEditText != null && !TextUtils.isEmpty(mEditText.getText().toString())) {
            String text = mEditText.getText().toString();
            if (text.startsWith("+86")) {
                text = text.substring(3);
            }
            if (text.contains("-")) {
                text = text.replace("-", "");
            }
            if (text.contains(" ")) {
                text = text.replace(" ", "");
            }

            // Writing the text back here means handleText, which reads the field after this
            // method, validates the cleaned number.
            mEditText.setText(text);
        }
    }

    @Override
    public void handleText(@NonNull String anotherString) {
        mDialog.show();
        requestValidation(anotherString, null, null, null, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult customerValidateResult) {
                handleResult(customerValidateResult);
            }

            protected void handleResult(final CustomerValidateResult result) {
                // Dismissed first, so the dialog closes even when the result is null and no popup
                // follows.
                mDialog.dismiss();
                if (result != null && mEditText != null) {
                    final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");

                    // INPUT_METHOD_NOT_NEEDED lets the popup be placed without interacting with
                    // the soft keyboard.
                    window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    window.setNoTitle(result.getMsg());
                    window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                        @Override
                        public void onCancel() {
                            window.dismiss();
                            // Posted so that focus, selection and the keyboard are handled after
                            // the popup dismissal. selectAll lets the user type straight over the
                            // number that was flagged.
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
                            RouteUtil.toCustomerDetail(context, result.getCustomerId(), "phoneInputCheck");
                        }
                    });
                    window.showCenter(mEditText.getRootView());
                }

            }


            @Override
            protected void onFailed(ResponseError responseError) {
                mDialog.dismiss();
            }
        });
    }

}

/*
 * Checks the primary phone number for duplicates when its field loses focus.
 * validateAfterEditTextChanged strips the +86 prefix, dashes and spaces, and handleText then shows
 * the loading dialog and sends the result as the phone argument. A non-null result opens a centred
 * window whose back button returns focus to the field and whose other button opens the returned
 * customer's detail page.
 */
package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvitor.fengche.crm.createcustomer.widget.CustomerCommonWindow;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

/**
 * 验重码帮助类（首要号码）
 */
public class PhoneInputCheckHelper extends CustomerValidateInputCheckHelper {
    private Context context;

    protected PhoneInputCheckHelper(@NonNull EditText editText, @NonNull Context context) {
        super(editText);
        this.context = context;
    }

    @Override
    protected void validateAfterEditTextChanged(EditText editText) {
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString())) {
            String text = editText.getText().toString();
            // Example: "+86 139 1234-5678" becomes "13912345678". The prefix is removed only at
            // the start, so "086..." is left as it is.
            if (text.startsWith("+86")) {
                text = text.substring(3);
            }
            if (text.contains("-")) {
                text = text.replace("-", "");
            }
            editText.setText(text.replace(" ", ""));
        }
    }

    @Override
    public void handleText(@NonNull String text) {
        mDialog.show();
        // Only the phone slot is filled; the other three arguments are null.
        requestValidation(text, null, null, null, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult data) {
                handleResult(data);
            }

            protected void handleResult(final CustomerValidateResult result) {
                // Closed first so the non-cancelable dialog goes away whatever the result holds.
                mDialog.dismiss();
                if (result != null && mEditText != null) {
                    final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");
                    // Set so the popup does not interact with the input method.
                    window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    window.setNoTitle(result.getMsg());
                    window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                        @Override
                        public void onCancel() {
                            window.dismiss();
                            // Posted so the field is refocused, fully selected for retyping and
                            // given the keyboard after the window's dismiss has been handled.
                            mEditText.post(new Runnable() {
                                @Override
                                public void run() {
                                    mEditText.requestFocus();
                                    mEditText.selectAll();
                                    // The keyboard is requested only when context is an Activity.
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
                // A failed request only closes the dialog and shows no message.
                mDialog.dismiss();
            }
        });
    }

}

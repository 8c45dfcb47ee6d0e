/*
 * Checks a backup phone number for duplicates when its field loses focus. The focus listener in
 * InputCheckHelper first calls validateAfterEditTextChanged, which rewrites the field to bare
 * digits, and then calls handleText, which reads the rewritten text, shows the loading dialog and
 * sends that text with the original phone to the shared validation request. A non-null result
 * opens a centred window that either sends the user back to the field or opens that customer.
 */
package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
 * 验重码帮助类(备用号码)
 */
public class BackupPhoneInputCheckHelper extends CustomerValidateInputCheckHelper {
    /**
     * Null when adding a backup number through bindAddBackPhone, and the customer's existing phone
     * when editing; it is sent as the originalPhone argument.
     */
    private String originalPhone;
    private Context context;

    protected BackupPhoneInputCheckHelper(@NonNull EditText editText, @NonNull Context context, @Nullable String originalPhone) {
        super(editText);
        this.context = context;
        this.originalPhone = originalPhone;
    }

    @Override
    protected void validateAfterEditTextChanged(EditText editText) {
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString())) {
            String text = editText.getText().toString();
            // Example: "+86 138-0000-0000" loses its prefix, then its dashes, then its spaces, so
            // the field holds "13800000000" before handleText reads it.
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
        // Only the originalPhone and backupPhone slots are filled; phone and weChat stay null.
        requestValidation(null, null, originalPhone, text, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult data) {
                handleResult(data);
            }

            protected void handleResult(final CustomerValidateResult result) {
                // Dismissed before any check so the non-cancelable dialog closes even when the
                // result is null or the field has been unbound.
                mDialog.dismiss();
                if (result != null && mEditText != null) {
                    final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");
                    window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    window.setNoTitle(result.getMsg());
                    window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                        @Override
                        public void onCancel() {
                            window.dismiss();
                            // unbind sets mEditText to null, so this check skips refocusing a
                            // field the helper no longer owns.
                            if (mEditText == null) {
                                return;
                            }
                            // Posted so focus, selection and the keyboard request run after the
                            // current event; mEditText is tested again inside because unbind may
                            // run before the runnable does.
                            mEditText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mEditText == null) {
                                        return;
                                    }
                                    mEditText.requestFocus();
                                    mEditText.selectAll();
                                    // The keyboard is only requested when context is an Activity;
                                    // focus and selection happen either way.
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
                // A failure only closes the dialog; the field keeps its text and no message is
                // shown.
                mDialog.dismiss();
            }
        });
    }
}

/*
 * Validates a backup phone number against the server when its EditText loses focus. The focus
 * listener from InputCheckHelper first calls validateAfterEditTextChanged to normalise the text,
 * then calls handleText with the cleaned string. handleText shows the shared loading dialog and
 * sends originalPhone and the backup number through requestValidation. For any non-null result it
 * shows a popup with the server message, which either returns focus to the field or opens the
 * customer's detail page. originalPhone is null on the factory's add-customer path.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
 * 备用手机号输入校验 helper
 */
public class BackupPhoneInputCheckHelper extends CustomerValidateInputCheckHelper {

    private Context context;
    private String originalPhone;

    protected BackupPhoneInputCheckHelper(@NonNull EditText editText, @NonNull Context context, @Nullable String originalPhone) {
        super(editText);
        this.context = context;
        this.originalPhone = originalPhone;
    }

    @Override
    protected void validateAfterEditTextChanged(EditText mEditText) {
        // Normalises a pasted number in place. For example, "+86 138-0000-0000" becomes "
        // 138-0000-0000", then " 13800000000", then "13800000000". The "+86" prefix is removed
        // only when it is the very first three characters. setText runs even when nothing changed,
        // and the focus listener then reads this cleaned text for handleText.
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

            mEditText.setText(text);
        }
    }

    @Override
    public void handleText(@NonNull String anotherString) {
        mDialog.show();
        // The backup number fills the backupPhone slot and originalPhone is passed alongside it;
        // phone and weChat are null.
        requestValidation(null, null, originalPhone, anotherString, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult customerValidateResult) {
                handleResult(customerValidateResult);
            }

            protected void handleResult(final CustomerValidateResult result) {
                // The dialog is dismissed before anything else, so it closes once any response
                // arrives. mEditText is rechecked because unbind may have cleared it while the
                // request was in flight.
                mDialog.dismiss();
                if (result != null && mEditText != null) {
                    final CustomerCommonWindow window = new CustomerCommonWindow(context, "返回", "查看客户");

                    window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    window.setNoTitle(result.getMsg());
                    window.setOnResultListener(new CustomerCommonWindow.OnResult() {
                        @Override
                        public void onCancel() {
                            window.dismiss();
                            // Checked here and again inside the Runnable, because unbind can null
                            // mEditText between the popup appearing and the posted task running.
                            if (mEditText == null) {
                                return;
                            }
                            mEditText.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mEditText == null) {
                                        return;
                                    }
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
                            RouteUtil.toCustomerDetail(context, result.getCustomerId(), "backUpPhoneCheck");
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

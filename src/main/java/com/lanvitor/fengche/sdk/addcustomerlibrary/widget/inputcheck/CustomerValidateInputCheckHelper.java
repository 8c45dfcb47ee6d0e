/*
 * Base for helpers that check an input against the server. It builds one non-cancelable loading
 * dialog per helper from the EditText's context. It creates the API client lazily on the first
 * requestValidation call and reuses it afterwards. Subclasses show mDialog before calling
 * requestValidation and dismiss it in their callbacks.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.EditText;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.CustomerAppApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerValidateResult;

/**
 * 客户校验输入节点 helper
 */
public abstract class CustomerValidateInputCheckHelper extends InputCheckHelper {
    protected Dialog mDialog;
    private CustomerAppApi api;

    CustomerValidateInputCheckHelper(@NonNull EditText editText) {
        super(editText);
        mDialog = LoadingDialogCompat.dialog(mEditText.getContext(), "校验中...");
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Not cancelable, so the user cannot close it while a request is pending; only the
        // subclass callbacks dismiss it.
        mDialog.setCancelable(false);
    }

    void requestValidation(@Nullable String phone, @Nullable String weChat, @Nullable String originalPhone, @Nullable String backupPhone, @NonNull StandCallback<CustomerValidateResult> standCallback) {
        if (api == null) {
            api = AddCustomerHelper.getCrmRetrofit().create(CustomerAppApi.class);
        }
        api.validatePhoneOrWeChat(phone, weChat, originalPhone, backupPhone).enqueue(standCallback);
    }
}

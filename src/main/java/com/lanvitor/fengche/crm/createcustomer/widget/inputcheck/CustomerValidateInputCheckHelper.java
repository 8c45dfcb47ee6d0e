/*
 * Base for helpers that run the server duplicate check on an entered phone or WeChat value. It
 * owns the loading dialog that subclasses show before a request, and a lazily built API that
 * requestValidation uses.
 */
package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.EditText;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * 逐个对edittext进行校验
 */
public abstract class CustomerValidateInputCheckHelper extends InputCheckHelper {
    private CustomerAppApi appApi;
    protected FCLoadingDialog mDialog;

    CustomerValidateInputCheckHelper(@NonNull EditText editText) {
        super(editText);
        mDialog = new FCLoadingDialog(mEditText.getContext(),"校验中...");
        if (mDialog.getWindow() != null) {
            //不抢占输入法
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Not cancelable, so the dialog stays up until a request callback dismisses it.
        mDialog.setCancelable(false);
    }


    /**
     * Each caller fills only the slots it checks and passes null for the rest; the call is
     * enqueued asynchronously and the callback receives the result.
     */
    void requestValidation(@Nullable String phone, @Nullable String weChat, @Nullable String originalPhone,
                           @Nullable String backupPhone, @NonNull StandCallback<CustomerValidateResult> callback){
        // Created on first use and reused by later requests from this helper.
        if (appApi == null) {
            appApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
        }
        appApi.validatePhoneOrWeChat(phone,weChat,originalPhone,backupPhone).enqueue(callback);
    }

}

/*
 * Static constructors for the field helpers. Each one builds a helper whose constructor
 * immediately takes over the given EditText's focus listener, so the returned helper should be
 * kept for unbind.
 */
package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.EditText;

/**
 * Helper类生成器
 */

public class InputCheckHelperFactory {

    public static InputCheckHelper bindWeChat(@NonNull EditText et, @NonNull Context context){
        return new WeChatInputCheckHelper(et,context);
    }

    public static InputCheckHelper bindPhone(@NonNull EditText et, @NonNull Context context){
        return new PhoneInputCheckHelper(et,context);
    }

    /**
     * Editing passes the existing phone as originalPhone; bindAddBackPhone passes null instead.
     */
    public static InputCheckHelper bindEditBackPhone(@NonNull EditText et, @NonNull Context context, @NonNull String originalPhone){
        return new BackupPhoneInputCheckHelper(et, context, originalPhone);
    }

    public static InputCheckHelper bindAddBackPhone(@NonNull EditText et, @NonNull Context context){
        return new BackupPhoneInputCheckHelper(et, context, null);
    }
}

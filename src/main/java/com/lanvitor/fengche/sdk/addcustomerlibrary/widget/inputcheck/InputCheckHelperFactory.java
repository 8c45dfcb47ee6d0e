package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.EditText;

/**
 * 输入校验帮助类构造工厂
 */

public class InputCheckHelperFactory {
    /**
     * 绑定微信号输入校验
     *
     * @param editText 微信号输入框
     * @param context  上下文
     */
    public static InputCheckHelper bindWeChat(@NonNull EditText editText, @NonNull Context context) {
        // Each bind call attaches a focus listener to the EditText, replacing any earlier one.
        return new WeChatInputCheckHelper(editText, context);
    }

    /**
     * 绑定手机号输入校验
     *
     * @param editText 手机号输入框
     * @param context  上下文
     */
    public static InputCheckHelper bindPhone(@NonNull EditText editText, @NonNull Context context) {
        return new PhoneInputCheckHelper(editText, context);
    }

    /**
     * 编辑场景绑定备用手机号输入校验
     *
     * @param editText      备用手机号输入框
     * @param context       上下文
     * @param originalPhone 原手机号
     */
    public static InputCheckHelper bindEditBackPhone(@NonNull EditText editText, @NonNull Context context, @NonNull String originalPhone) {
        // The original phone is sent with the backup number, so the server can take the customer
        // being edited into account.
        return new BackupPhoneInputCheckHelper(editText, context, originalPhone);
    }

    /**
     * 新增客户场景绑定备用手机号输入校验
     *
     * @param editText 备用手机号输入框
     * @param context  上下文
     */
    public static InputCheckHelper bindAddBackPhone(@NonNull EditText editText, @NonNull Context context) {
        // A null original phone tells the request that no existing customer is being edited.
        return new BackupPhoneInputCheckHelper(editText, context, null);
    }

}

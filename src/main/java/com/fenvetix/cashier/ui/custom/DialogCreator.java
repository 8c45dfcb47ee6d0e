package com.fenvetix.cashier.ui.custom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The cashier's standard dialogs. */
public class DialogCreator {

    /** A message with two buttons: left (negative) and right (positive). */
    public static Dialog createFullContentDialog(Context context, String leftText, String rightText, String message,
                                                 DialogInterface.OnClickListener leftListener,
                                                 DialogInterface.OnClickListener rightListener) {
        CustomDialog d = new CustomDialog(context);
        d.setMessage(message);
        d.setNegativeButton(leftText, leftListener);
        d.setPositiveButton(rightText, rightListener);
        return d.create();
    }

    public static Dialog createOneConfirmButtonDialog(Context context, String buttonText, String message,
                                                      DialogInterface.OnClickListener listener) {
        CustomDialog d = new CustomDialog(context);
        d.setMessage(message);
        d.setPositiveButton(buttonText, listener);
        return d.create();
    }

    public static CustomDialog createConfirmDialog(Context context, String buttonText, String message) {
        CustomDialog d = new CustomDialog(context);
        d.setMessage(message);
        d.setPositiveButton(buttonText, null);
        return d;
    }

    /** A message without buttons that the user cannot dismiss (work in progress). */
    public static CustomDialog createDialogWithMessage(Context context, String message) {
        CustomDialog d = new CustomDialog(context);
        d.setMessage(message);
        d.setCanable(false);
        return d;
    }

    /** The form field (its label) that is wrong. */
    public static Dialog createInputPromptDialog(Context context, String title, int fieldIndex) {
        String[] fields = {"身份证号", "真实姓名", "电子邮箱", "商户名称", "商户地址", "开户银行", "银行账号", "开户名"};
        CustomDialog d = new CustomDialog(context);
        d.setTitle(title);
        d.setMessage(fieldIndex >= 0 && fieldIndex < fields.length ? "请检查" + fields[fieldIndex] : "请检查输入");
        d.setPositiveButton("确定", null);
        return d.create();
    }

    public static Dialog createConnectionTimeOutDialog(Context context) {
        return createOneConfirmButtonDialog(context, "确定", "网络连接超时，请稍后再试", null);
    }

    public static Dialog createSocketExceptionDialog(Context context) {
        return createSocketExceptionDialog(context, null);
    }

    public static Dialog createSocketExceptionDialog(Context context, DialogInterface.OnClickListener listener) {
        return createOneConfirmButtonDialog(context, "确定", "网络连接异常，请检查网络设置", listener);
    }

    public static Dialog getCustomProgressDialog(Context context) {
        ProgressDialog d = new ProgressDialog(context);
        d.setMessage("请稍候...");
        d.setCancelable(false);
        return d;
    }
}

package com.fenvetix.cashier.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Form helpers of the remittance screens. */
public class CommonUtil {
    public static boolean isEmpty(String s) {
        return CashierUtils.isEmpty(s);
    }

    public static String removeSpaces(String s) {
        return s == null ? "" : s.replaceAll("\\s", "");
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && s.matches("^1\\d{10}$");
    }

    public static String formatLabel(String label) {
        return CashierUtils.formatLabel(label);
    }

    public static String formatPhoneLabel(String label) {
        return CashierUtils.formatLabel(label);
    }

    public static String formatCardNumber(String cardNo) {
        return CardNumberFormatter.formatCardNo(cardNo);
    }

    /** A yuan amount with two decimals. */
    public static String formatMoney(String yuan) {
        if (isEmpty(yuan)) {
            return "0.00";
        }
        return new BigDecimal(yuan.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Server text for a dialog: literal "\n" sequences become line breaks. */
    public static String formatDialogText(String text) {
        return text == null ? "" : text.replace("\\n", "\n");
    }

    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showToast(String message) {
        CashierUtils.showToast(message);
    }

    public static void logException(Exception e) {
        CashierUtils.logException(e);
    }
}

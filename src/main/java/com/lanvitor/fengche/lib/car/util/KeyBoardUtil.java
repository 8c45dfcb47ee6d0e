package com.lanvitor.fengche.lib.car.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard and number-input helpers of the car forms.
 */
public class KeyBoardUtil {

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideSoftKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideKeyBoard(focus);
        }
    }

    /**
     * Hides the soft keyboard opened for the view.
     */
    public static void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Lets the field take a number with at most integerDigits digits before the point and
     * decimalDigits after it (no point at all when decimalDigits is 0).
     */
    public static void setDecimalFilter(EditText editText, final int integerDigits, final int decimalDigits) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    return null;
                }
                String pattern = decimalDigits > 0
                        ? "\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?"
                        : "\\d{0," + integerDigits + "}";
                return result.matches(pattern) ? null : "";
            }
        }});
    }
}

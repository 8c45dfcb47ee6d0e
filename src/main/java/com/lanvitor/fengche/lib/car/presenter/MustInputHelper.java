/*
 * Marks form fields as required through their hint text and hint color. Before submit, it checks
 * that a field is filled and shows a toast naming the field if it is not.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.fengche.lib.car.R;

public class MustInputHelper {
    private Context context;

    public MustInputHelper(Context context) {
        this.context = context;
    }

    /**
     * EditText is a TextView, so the same hint styling applies.
     */
    public void setEditViewMustInput(EditText editText) {
        setTextViewMustInput(editText);
    }

    public void setTextViewMustInput(TextView textView) {
        textView.setHint("必填");
        textView.setHintTextColor(ContextCompat.getColor(context, R.color.base_fc_c1));
    }

    /**
     * Returns true when the field has text, and false after a toast that appends mustInputsStr to
     * the prompt. Whitespace-only text counts as filled.
     */
    public boolean assetInputStateEmpty(TextView textView, String mustInputsStr) {
        if (TextUtils.isEmpty(textView.getText().toString())) {
            Toast.makeText(context, "请填写" + mustInputsStr, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}

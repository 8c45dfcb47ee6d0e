package com.fenvetix.cashier.ui.custom;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps an amount field to yuan with at most two decimals (and no leading zeros). */
public class MoneyInputWatcher implements TextWatcher {
    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        editing = true;
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot > 3) {
            s.delete(dot + 3, s.length());
        }
        if (text.startsWith(".")) {
            s.insert(0, "0");
        }
        while (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
            s.delete(0, 1);
        }
        editing = false;
    }
}

package com.fenvetix.cashier.ui.component;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows a mobile number as 3-4-4 digits: 138 1234 5678. */
public class PhoneNumberInputWatcher implements TextWatcher {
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
        String digits = s.toString().replace(" ", "");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                b.append(' ');
            }
            b.append(digits.charAt(i));
        }
        if (!b.toString().equals(s.toString())) {
            s.replace(0, s.length(), b.toString());
        }
        editing = false;
    }
}

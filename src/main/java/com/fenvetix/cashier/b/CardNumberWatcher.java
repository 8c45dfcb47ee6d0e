package com.fenvetix.cashier.b;

import android.text.Editable;
import android.text.TextWatcher;

/** A card number field: digits shown in groups of four. */
public class CardNumberWatcher implements TextWatcher {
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
            if (i > 0 && i % 4 == 0) {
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

package com.fenvetix.cashier.ui.component;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps spaces out of a field (names, id numbers, e-mail, addresses, account numbers). */
public class SpaceTextWatcher implements TextWatcher {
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
        for (int i = s.length() - 1; i >= 0; i--) {
            if (Character.isWhitespace(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
        editing = false;
    }
}

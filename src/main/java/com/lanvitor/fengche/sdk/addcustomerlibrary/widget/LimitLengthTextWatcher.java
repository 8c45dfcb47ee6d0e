/*
 * Caps an editable text at maxLength characters and, when a counter view is given, shows the
 * current length as "(n/max)" after each edit.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class LimitLengthTextWatcher implements TextWatcher {
    private final int maxLength;
    private TextView counterView;

    public LimitLengthTextWatcher(int maxLength, TextView counterView) {
        this.maxLength = maxLength;
        this.counterView = counterView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims everything past the limit, e.g. pasting 12 characters with a maximum of 10 deletes
        // positions 10 to 12; the delete fires this watcher again, which then finds the text
        // within the limit.
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
        // The counter is optional, and a null one just skips the display.
        if (counterView != null) {
            counterView.setText("(" + s.length() + "/" + maxLength + ")");
        }

    }
}

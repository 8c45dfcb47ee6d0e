/*
 * Formats amounts as the user types by putting a comma before every third digit of the integer
 * part, counted from the right, and keeps any decimal part unchanged. The text watcher strips old
 * commas, regroups the digits, writes the result back and moves the cursor to the end, and
 * getAmount hands back the value with the commas removed.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 金额输入框.
 */

public class AmountEditText extends EditText {

    public AmountEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        installAmountFormatter();
    }

    public AmountEditText(Context context) {
        super(context);
        installAmountFormatter();
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        installAmountFormatter();
    }

    /**
     * All three constructors call this, so every instance gets exactly one formatting watcher.
     */
    private void installAmountFormatter() {
        addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote; setText below fires afterTextChanged again,
            // and the equality check stops that second pass from looping.
            String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.equals(previousText)) {
                    text = text.replaceAll(",", "");

                    // Only the first dot splits the value; floats keeps the dot itself and
                    // everything after it, so "12.5" gives ints "12" and floats ".5".
                    int dotPos = text.indexOf('.');
                    String ints = text;
                    String floats = "";
                    if (dotPos != -1) {
                        ints = text.substring(0, dotPos);
                        floats = text.substring(dotPos, text.length());
                    }

                    int count = 0;
                    StringBuilder realInts = new StringBuilder();
                    // Walks the integer digits from the right and adds a comma after each group of
                    // three, except before the first digit: "1234567" becomes "1,234,567", while
                    // "123" gets no comma because the third digit is at index 0.
                    for (int i = ints.length() - 1; i >= 0; --i) {
                        realInts.insert(0, ints.charAt(i));
                        ++count;
                        if (count == 3) {
                            count = 0;
                            if (i > 0)
                                realInts.insert(0, ",");
                        }
                    }
                    realInts.append(floats);
                    text = realInts.toString();
                    previousText = text;
                    AmountEditText.this.setText(text);
                    // Rewriting the text would otherwise move the cursor, so it is put back at the
                    // end.
                    setSelection(text.length());
                }
            }
        });
    }

    /**
     * Removes the grouping commas so callers get the plain numeric text, for example "1,234.5"
     * becomes "1234.5".
     */
    public String getAmount() {
        return getText().toString().replaceAll(",", "");
    }
}

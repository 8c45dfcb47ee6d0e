package com.lanvitor.fengche.lib.car.widget.assess;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input of a bank account number; after each change it tells its listener how many characters
 * the account now has.
 */
public class BankEditText extends EditText {
    private AfterTextChangeListener changeListener;

    public BankEditText(Context context) {
        this(context, null);
    }

    public BankEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.afterTextChange(s.length());
                }
            }
        });
    }

    public void setChangeListener(AfterTextChangeListener p0) {
        this.changeListener = p0;
    }

    public interface AfterTextChangeListener {
        void afterTextChange(int p0);
    }
}

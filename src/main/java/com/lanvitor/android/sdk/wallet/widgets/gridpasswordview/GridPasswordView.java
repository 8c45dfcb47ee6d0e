package com.lanvitor.android.sdk.wallet.widgets.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-cell pay password input: typed digits go into one hidden field and each cell shows a
 * dot for a digit entered. Every change is reported with the whole password so far.
 */
public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        /** Called when all six digits are entered. */
        void onMaxLength(String psw);
    }

    private static final int LENGTH = 6;

    private final EditText mInput;
    private final TextView[] mCells = new TextView[LENGTH];
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mInput.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT));
        addView(mInput);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mCells[i] = cell;
            addView(cell);
        }
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    mCells[i].setText(i < s.length() ? "\u25CF" : "");
                }
                if (mListener != null) {
                    mListener.onChanged(s.toString());
                    if (s.length() == LENGTH) {
                        mListener.onMaxLength(s.toString());
                    }
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public String getPassWord() {
        return mInput.getText().toString();
    }

    public void setPassword(String password) {
        mInput.setText(password);
    }

    public void clearPassword() {
        mInput.setText("");
    }

    /** Focuses the hidden field and brings up the number keyboard. */
    public void forceInputViewGetFocus() {
        mInput.setFocusable(true);
        mInput.setFocusableInTouchMode(true);
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

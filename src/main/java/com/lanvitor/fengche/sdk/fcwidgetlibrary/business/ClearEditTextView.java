package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A one-line input with a clear button that shows while there is text.
 */
public class ClearEditTextView extends LinearLayout {

    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.rl_clear)
    RelativeLayout rlClear;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.fcwidget_view_clear_edit_text, this, true);
        ButterKnife.bind(this);
        rlClear.setVisibility(GONE);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                rlClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    @OnClick(R2.id.rl_clear)
    void onClick() {
        etInput.setText("");
    }

    public EditText getEditTextView() {
        return etInput;
    }

    public String getText() {
        return etInput.getText().toString();
    }

    public void setText(CharSequence text) {
        etInput.setText(text);
        if (text != null) {
            etInput.setSelection(etInput.getText().length());
        }
    }
}

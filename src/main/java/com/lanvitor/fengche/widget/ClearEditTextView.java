package com.lanvitor.fengche.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

import com.lanvitor.fengche.R;

/**
 * An input with a clear button: the button shows while there is text and empties the input when
 * tapped.
 */
public class ClearEditTextView extends LinearLayout {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_clear_edit_text, this, true);
        ButterKnife.bind(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        updateClear();
    }

    private void updateClear() {
        rlClear.setVisibility(TextUtils.isEmpty(etInput.getText()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rl_clear)
    void onClick() {
        etInput.setText("");
    }

    public void setText(String text) {
        etInput.setText(text);
        // The cursor goes to the end of the given text.
        etInput.setSelection(etInput.getText().length());
    }

    public String getText() {
        return etInput.getText().toString();
    }

    public EditText getEditTextView() {
        return etInput;
    }
}

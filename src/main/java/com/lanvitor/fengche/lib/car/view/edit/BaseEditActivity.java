/*
 * A single-field text editor with a character limit that subclasses configure. onCreate calls
 * setupData, which subclasses override to set the hint, the starting text and the limit. setupView
 * then reads those fields to fill the editor and counter. back() and submit() both save once the
 * trimmed text fits the limit. submitData only sets the result and hides the keyboard, leaving
 * closing and any model update to subclasses.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

public class BaseEditActivity extends BaseActivity {

    protected Activity mActivity;
    protected String mEditHint;
    protected String mEditContent;
    protected TextView mTvWordLimit;
    protected EditText mEtText;
    protected int mWordLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlib_activity_base_edit);
        enableNormalTitle("保存");
        // Order matters: setupView reads mEditHint, mEditContent and mWordLimit, so these must be
        // set first.
        setupData();
        setupView();
    }

    @Override
    protected void back() {
        // Unlike the live counter, this check trims the text, so surrounding spaces do not count
        // toward the limit. Back always saves when the text fits.
        if (mEtText.getText().toString().trim().length() > mWordLimit) {
            Toast.makeText(this, "最多输入" + mWordLimit + "个字", Toast.LENGTH_SHORT).show();
        } else {
            submitData();
        }
    }

    @Override
    protected void submit() {
        super.submit();
        if (mEtText.getText().toString().trim().length() > mWordLimit) {
            Toast.makeText(this, "最多输入" + mWordLimit + "个字", Toast.LENGTH_SHORT).show();
        } else {
            submitData();
        }
    }

    protected void setupView() {
        mEtText = (EditText) findViewById(R.id.carlib_et_text);
        mTvWordLimit = (TextView) findViewById(R.id.carlib_tv_word_limit);
        // The hint shows only when there is no starting text; otherwise the cursor is placed at
        // the end of that text.
        if (TextUtils.isEmpty(mEditContent)) {
            mEtText.setHint(mEditHint);
        } else {
            mEtText.setText(mEditContent);
            mEtText.setSelection(mEditContent.length());
        }
        if (!TextUtils.isEmpty(mEditContent)) {
            mTvWordLimit.setText(mEditContent.length() + "/" + mWordLimit);
        } else {
            mTvWordLimit.setText("0/" + String.valueOf(mWordLimit));
        }

        // Added after the initial setText, so loading the starting content does not fire the
        // over-limit toast; the counter is set by hand above instead.
        mEtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters. Every edit past the limit shows the toast again and keeps
                // the counter red.
                int length = mEtText.getText().length();
                mTvWordLimit.setText(String.valueOf(length) + "/" + String.valueOf(mWordLimit));
                if(length > mWordLimit){
                    Toast.makeText(BaseEditActivity.this,"当前字数超出限制",Toast.LENGTH_SHORT).show();
                    mTvWordLimit.setTextColor(Color.RED);
                }else {
                    mTvWordLimit.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }

        });
    }

    /**
     * Returns the trimmed text as EDIT_CONTENT but does not finish. Subclasses finish after
     * calling this and storing the text wherever they need it.
     */
    protected void submitData() {
        Intent intent = new Intent();
        intent.putExtra("EDIT_CONTENT", mEtText.getText().toString().trim());
        setResult(RESULT_OK, intent);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtText.getWindowToken(), 0);

    }

    /**
     * Empty hook where subclasses set the limit, hint and starting text. If mWordLimit were left
     * at 0, any non-blank text would be rejected.
     */
    protected void setupData() {

    }

}

package com.lanvitor.fengche.crm.createcustomer.widget.inputcheck;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import javax.annotation.Nullable;

/**
 * EditText输入检查帮助类
 */
public abstract class InputCheckHelper {
    //被绑定的EditText
    protected EditText mEditText;
    //不做校验的字符串
    private String forbiddenString;

    protected InputCheckHelper(@NonNull EditText editText) {
        mEditText = editText;
        // Runs in the constructor, so any focus listener already on the EditText is replaced.
        bindFocusChange();
    }

    private void bindFocusChange() {
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks only when focus is lost, the text is non-empty and differs from
                // forbiddenString; an exact match is skipped.
                if (!hasFocus && mEditText != null && !TextUtils.isEmpty(mEditText.getText()) && !TextUtils.equals(forbiddenString, mEditText.getText())) {
                    //edittext内日常的输入检查
                    validateAfterEditTextChanged(mEditText);
                    //实际处理
                    handleText(mEditText.getText().toString());
                }
            }


        });
    }

    public abstract void handleText(@NonNull String text);

    /**
     * 对输入框内的输入做检查
     * 比如：手机号移除+86开头、横线和空格
     *
     * @param editText 当前的EditText
     */
    protected void validateAfterEditTextChanged(EditText editText) {
        //Override in subclass
    }

    /**
     * 取消绑定
     */
    public void unbind() {
        // After unbind mEditText is null; the callbacks of a request still in flight check for
        // that and leave the field alone.
        mEditText.setOnFocusChangeListener(null);
        mEditText = null;
    }

    /**
     * 输入框特殊字符串（不进行检验）
     */
    public void setForbiddenString(@Nullable String forbiddenString) {
        this.forbiddenString = forbiddenString;
    }
}

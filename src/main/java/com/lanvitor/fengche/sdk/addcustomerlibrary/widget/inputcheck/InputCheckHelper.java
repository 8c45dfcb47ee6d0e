package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import javax.annotation.Nullable;

/**
 * 输入节点校验帮助类
 */
public abstract class InputCheckHelper {
    /**
     * Set to null by unbind. Callbacks that arrive after unbind will still dereference it.
     */
    protected EditText mEditText;
    private String forbiddenString;

    protected InputCheckHelper(@NonNull EditText editText) {
        mEditText = editText;
        bindFocusChangeListener();
    }

    private void bindFocusChangeListener() {
        // This replaces any focus listener already on the field, and unbind clears it. A field
        // should therefore be bound to only one helper.
        this.mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leave focus situation
                if (!hasFocus
                        && mEditText != null
                        && !TextUtils.isEmpty(mEditText.getText())
                        && !TextUtils.equals(forbiddenString, mEditText.getText())) {
                    // If you need to clean up the text with invalid characters, you can clean up the text and then verify
                    validateAfterEditTextChanged(mEditText);
                    // Reads the text again after validateAfterEditTextChanged, so subclass cleanup
                    // is what gets checked. Empty text and text equal to forbiddenString are
                    // skipped.
                    handleText(mEditText.getText().toString());
                }
            }
        });
    }

    /**
     * After this call the helper cannot be used again.
     */
    public void unbind() {
        this.mEditText.setOnFocusChangeListener(null);
        this.mEditText = null;
    }

    /**
     * Text equal to this value is not checked on blur. Passing null turns the skip off.
     */
    public void setForbiddenString(@Nullable String s) {
        this.forbiddenString = s;
    }

    /*
    When switching focus, if you need to post-process the text of editText, you need to process it in this lifecycle method
     */
    protected void validateAfterEditTextChanged(EditText mEditText){
    }

    /**
     * Receives the non-empty field text when focus is lost.
     */
    public abstract void handleText(@NonNull String anotherString);

}

/*
 * A WebView that changes only the keyboard type for numeric fields: after the platform fills the
 * editor attributes, any input type in the number class is replaced with a number type that also
 * allows a decimal point. The constructors only pass their arguments on to WebView.
 */
package com.lanvitor.sccwebviewlib;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

/**
 * 数字输入框改为带小数点的数字键盘
 */
public class ConfirmWebView extends WebView {

    public ConfirmWebView(Context context) {
        super(context);
    }

    public ConfirmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfirmWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConfirmWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConfirmWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super must run first, because it writes the focused field's type into outAttrs.
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // TYPE_NULL means there is no editable field. Masking with TYPE_MASK_CLASS ignores the
        // variation and flag bits, so a signed-number field still matches, while text or phone
        // classes are left as they are.
        if (outAttrs.inputType != InputType.TYPE_NULL && (outAttrs.inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
            // This replaces the whole value, so other number flags such as signed are dropped.
            outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return inputConnection;
    }

    private boolean hasFlag(int value, int flag) {
        return (value | flag) == value || (value | flag) == flag;
    }
}

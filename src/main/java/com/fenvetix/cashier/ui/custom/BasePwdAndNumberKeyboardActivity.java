package com.fenvetix.cashier.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.ui.BaseActivity;

/**
 * Screens whose number and password fields are typed on the phone's numeric keypad: the fields
 * are set up here, the keypad is shown on touch and hidden on demand, and the scroll view keeps
 * the focused field in sight while the keypad is up.
 */
public class BasePwdAndNumberKeyboardActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener {
    public static final int MDPI = AppConfig.DENSITY_MDPI;
    public static final int HDPI = AppConfig.DENSITY_HDPI;
    public static final int XHDPI = AppConfig.DENSITY_XHDPI;

    private boolean numberKeyboardShown;
    private boolean pwdKeyboardShown;

    /** Starts with the keypad hidden. */
    protected void initNumberKeyboard() {
        numberKeyboardShown = false;
        pwdKeyboardShown = false;
    }

    /**
     * A number field: decimals 0 for whole numbers (card and phone numbers), more for amounts;
     * at most maxLength characters.
     */
    protected void initNumberEdit(EditText edit, int decimals, int maxLength) {
        edit.setInputType(decimals > 0 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_NUMBER);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        edit.setOnTouchListener(this);
    }

    protected boolean isShowNumberKeyboard() {
        return numberKeyboardShown;
    }

    protected boolean isShowPwdKeyboard() {
        return pwdKeyboardShown;
    }

    protected void hideNumberKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (numberKeyboardShown) {
            numberKeyboardShown = false;
            onNumberKeyboardVisibilityChanged(false, 0);
        }
    }

    /** Called when the keypad shows or hides. */
    protected void onNumberKeyboardVisibilityChanged(boolean visible, int height) {
    }

    /** Scrolls so that the focused field is visible. */
    protected void resizeScrollView(ScrollView scrollView) {
        View focus = getCurrentFocus();
        if (scrollView == null || focus == null) {
            return;
        }
        Rect r = new Rect();
        focus.getDrawingRect(r);
        scrollView.offsetDescendantRectToMyCoords(focus, r);
        scrollView.smoothScrollTo(0, Math.max(0, r.top - scrollView.getHeight() / 3));
    }

    @Override
    public void onClick(View v) {
        hideNumberKeyboard();
    }

    /** Touching a number field brings the keypad up. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && v instanceof EditText) {
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
            if (!numberKeyboardShown) {
                numberKeyboardShown = true;
                onNumberKeyboardVisibilityChanged(true, 0);
            }
        }
        return false;
    }
}

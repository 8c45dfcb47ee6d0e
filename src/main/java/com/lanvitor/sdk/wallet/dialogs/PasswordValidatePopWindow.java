/*
 * Shows a full-screen popup holding a single password text field with submit and cancel buttons.
 * The constructor inflates the layout and binds the buttons. show() displays the popup at the top
 * of the parent's window, then focuses the field and raises the keyboard. Submit hands any
 * non-blank entry to the OnSubmitListener without closing the popup, and cancel, like any other
 * call to dismiss(), hides the keyboard before the window closes.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.utils.StringUtils;

public class PasswordValidatePopWindow extends PopupWindow implements View.OnClickListener {

    private final String tag = "PasswordValidatePopWindow";
    protected Context mContext;
    protected View thisView;
    protected View parentView;

    private OnSubmitListener submitListener;

    private EditText passwordEdit;

    /**
     * The target view supplies both the context and the parent that show() uses later. The popup
     * fills the screen and is focusable so the text field can receive keyboard input.
     */
    public PasswordValidatePopWindow(View target) {
        super(target.getContext());
        mContext = target.getContext();
        this.parentView = target;
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getResources()
                .getDrawable(R.color.white));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.RLAnimation);
        thisView = LayoutInflater.from(mContext).inflate(
                R.layout.popwindow_password_validate, null);
        this.setContentView(thisView);
        bindViews();
    }

    private void bindViews() {
        thisView.findViewById(R.id.tv_submit).setOnClickListener(this);
        thisView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        passwordEdit = (EditText) thisView.findViewById(R.id.et_password);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // Blank input or an unset listener makes submit do nothing. Either way the popup stays
            // open, so the listener decides when to dismiss it.
            if(!StringUtils.isBlank(passwordEdit.getText().toString()) && submitListener != null) {
                submitListener.onSubmit(passwordEdit.getText().toString());
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void show() {
        this.showAtLocation(this.parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Focus and keyboard are requested 200 ms after showAtLocation, so they run after the
        // popup window has been attached rather than inside the same call.
        thisView.postDelayed(new Runnable() {

            @Override
            public void run() {
                passwordEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        },200);
    }

    public void setOnSubmitListener(OnSubmitListener submitListener){
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener{
        void onSubmit(String password);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the field is still attached and has
        // a window token.
        hideKeyboard();
        super.dismiss();
    }

    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null token means the field is not in a window, as before show(), and then there is
        // nothing to hide.
        if(passwordEdit.getWindowToken() != null){
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        }
    }

    public void setTitle(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_title)).setText(resId);
        // Only the withdraw title reveals the extra tv_withdraw view, and no branch hides it again
        // once shown.
        if(resId == R.string.withdraw) {
            thisView.findViewById(R.id.tv_withdraw).setVisibility(View.VISIBLE);
        }
    }

    public void setSubmitButtonText(int resId){
        ((TextView) thisView.findViewById(R.id.tv_submit)).setText(resId);
    }
}

/*
 * Collects a new six-digit payment password in two rounds on a full-screen grid and reports it
 * only when both rounds match. The enabled flag marks the round. In the first round a full entry
 * is stored in password, the grid is cleared and the submit button appears disabled. In the second
 * round a full entry enables submit, and submit compares the grid with the stored value. A match
 * goes to the OnSubmitListener, and a mismatch shows a dialog that restarts from the first round.
 * Cancel either closes the popup at once or, once anything has been entered, asks for confirmation
 * through a reused give-up dialog.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.ConfirmDialog;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.widgets.gridpasswordview.GridPasswordView;

public class PayPasswordSetPopWindow extends PopupWindow implements View.OnClickListener {

    private final String tag = "PayPasswordSetPopWindow";
    protected Context mContext;
    protected View thisView;
    protected View parentView;

    private OnSubmitListener submitListener;
    GridPasswordView passwordView;
    OnDismissListener dismissListener;
    boolean enabled = true;
    private TextView infoText;
    private boolean hasPrePage;
    String password;
    private int promptResId;
    /**
     * Both dialogs are created once here and reused. Their message and buttons are set again each
     * time they are shown.
     */
    ConfirmDialog confirmDialog;
    ConfirmDialog giveUpDialog;
    /**
     * Message shown by the give-up dialog. setTitle switches it for the modify-password title.
     */
    private int giveUpTextResId = R.string.giveup_set_password;

    public PayPasswordSetPopWindow(View target) {
        super(target.getContext());
        mContext = target.getContext();

        confirmDialog = new ConfirmDialog(mContext);;
        giveUpDialog = new ConfirmDialog(mContext);
        this.parentView = target;
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getResources()
                .getDrawable(R.color.white));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.setAnimationStyle(R.style.RLAnimation);
        thisView = LayoutInflater.from(mContext).inflate(
                R.layout.popwindow_pay_password, null);
        this.setContentView(thisView);
        initViews();
    }

    private void initViews() {
        thisView.findViewById(R.id.tv_submit).setOnClickListener(this);
        thisView.findViewById(R.id.iv_cancel).setOnClickListener(this);
        passwordView = (GridPasswordView) thisView.findViewById(R.id.gpvNormalTwice);
        infoText = (TextView) thisView.findViewById(R.id.tv_info);
        thisView.findViewById(R.id.tv_submit).setOnClickListener(this);
        setupPasswordListener();
    }

    @Override
    public void onClick(View v) {
        if(CommonUtils.isFastDoubleClick(v)){
            return ;
        }
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // Confirmation is asked when there is a previous page, when the first entry is already
            // stored, or when the grid holds any digits. For example, three digits typed in the
            // first round open the give-up dialog, while an empty first round closes the popup at
            // once.
            if(hasPrePage || !enabled || !StringUtils.isBlank(passwordView.getPassWord())){
                showGiveUpDialog(mContext.getResources().getString(giveUpTextResId));
            }else{
                dismiss();
            }
        } else if (id == R.id.tv_submit) {
            // Submit is visible and enabled only in the second round, so password holds the first
            // entry here and the grid holds the second.
            if(passwordView.getPassWord().equals(password)){
                if(submitListener != null){
                    submitListener.onSubmit(password);
                }
            }else{
                showConfimDialog(mContext.getResources().getString(R.string.twice_input_not_same));
            }
        }
    }

    public void showConfimDialog(String text) {
        String confirm = mContext.getResources().getString(R.string.confirm);
        confirmDialog.setMessage(text);
        confirmDialog.setRightButton(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Resets to the first round: submit is hidden, the grid is emptied,
                        // enabled is restored and the prompt goes back to promptResId, which stays
                        // 0 unless setPromptInfo was called.
                        thisView.findViewById(R.id.tv_submit).setVisibility(
                                View.GONE);
                        passwordView.clearPassword();
                        enabled = true;
                        infoText.setText(promptResId);
                        requestPasswordFocus();
                    }
                });
        confirmDialog.show();
    }

    private void showGiveUpDialog(String text) {
        giveUpDialog.setMessage(text);
        giveUpDialog.setLeftButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining clears only the grid's digits. The round and any stored first
                        // entry are kept.
                        giveUpDialog.dismiss();
                        passwordView.clearPassword();
                        requestPasswordFocus();
                    }
                }).setRightButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUpDialog.dismiss();
                // Closes through this class's dismiss(), so the keyboard is hidden and the dismiss
                // listener runs.
                PayPasswordSetPopWindow.this.dismiss();
            }
        });
        giveUpDialog.show();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    void setupPasswordListener() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onMaxLength(String psd) {

            }

            @Override
            public void onChanged(String psd) {
                // First-round example: typing the sixth digit stores the entry, clears the grid
                // and switches to the second round. There, the next sixth digit only enables
                // submit.
                if(psd.length() == 6 && enabled){
                    passwordView.clearPassword();
                    enabled = false;
                    password = psd;
                    thisView.findViewById(R.id.tv_submit).setVisibility(
                            View.VISIBLE);
                    // Submit starts disabled so it cannot be pressed before the second entry is
                    // complete.
                    thisView.findViewById(R.id.tv_submit).setEnabled(false);
                    infoText.setText(R.string.reinput_pay_password_info);
                }else if(psd.length() ==6 && !enabled){
                    thisView.findViewById(R.id.tv_submit).setEnabled(true);
                }
            }
        });
    }



    public void show() {
        this.showAtLocation(this.parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        requestPasswordFocus();
    }

    private void requestPasswordFocus(){
        // Delayed by 200 ms so the focus request runs after the popup is attached or the covering
        // dialog has closed.
        thisView.postDelayed(new Runnable() {

            @Override
            public void run() {
                passwordView.forceInputViewGetFocus();
            }
        }, 200);
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(String password);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the grid is attached, and the listener is told before the
        // window is removed.
        hideKeyboard();
        if (dismissListener != null) {
            dismissListener.onDissmiss();
        }
        super.dismiss();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (passwordView.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
        }
    }

    public void setTitle(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_title)).setText(resId);
        // Only the modify title changes the give-up text, so setTitle must be called before cancel
        // is pressed for the change to apply.
        if(resId == R.string.modify_pay_password) {
            giveUpTextResId = R.string.giveup_modify_password;
        }
    }

    public void setPromptInfo(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_info)).setText(resId);
        // Kept so that a mismatch reset can restore this prompt.
        promptResId = resId;
    }

    public void setSubmitButtonText(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_submit)).setText(resId);
    }

    public interface OnDismissListener {
        void onDissmiss();
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

}

/*
 * Shows a full-screen six-digit payment password grid and checks the code with the server as soon
 * as the sixth digit is entered. Each time the grid's content reaches length six,
 * setupPasswordListener sends it through MobilePayResClient.verifyPwdOnly. Success is reported to
 * the PayPasswordListener, while a failure carrying data opens a forget-password dialog built from
 * the server message and error count. Closing that dialog clears and refocuses the grid after a
 * delay so the user can retry, and its right button also closes this popup. dismiss() hides the
 * keyboard and notifies the OnDismissListener before the window goes away.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.PayPasswordListener;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.ConfirmDialog;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.widgets.gridpasswordview.GridPasswordView;

import org.json.JSONObject;

public class PayPasswordPopWindow extends PopupWindow implements View.OnClickListener {

    private final String tag = "PayPasswordPopWindow";
    protected Context mContext;
    protected View thisView;
    protected View parentView;
    private PayPasswordListener payPasswordListener;

    private OnSubmitListener submitListener;
    GridPasswordView passwordView;
    OnDismissListener dismissListener;
    boolean enabled = true;
    private TextView infoText;
    /**
     * Created with no looper argument, so its delayed runnables run on the constructing thread's
     * looper, normally the UI thread.
     */
    private Handler handler = new Handler();
    String password;

    public PayPasswordPopWindow(View target) {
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
        // ADJUST_RESIZE lets the popup shrink when the soft keyboard opens, keeping the grid
        // visible above it.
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
        // Default prompt and title are set here. Callers can replace them with setPromptInfo and
        // setTitle after construction.
        setPromptInfo(R.string.input_pay_password_info);
        setTitle(R.string.input_pay_password);
        setupPasswordListener();
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by CommonUtils.isFastDoubleClick are ignored, and only the cancel icon has
        // an action here.
        if(CommonUtils.isFastDoubleClick(v)){
            return ;
        }
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        }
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
            public void onChanged(final String psd) {
                // This runs on every change, so each time the content reaches six digits a new
                // verification request goes out. Shorter content is ignored.
                if(psd.length() ==6){
                    // The field keeps the last six-digit value; the success callback reports the
                    // password that this request verified.
                    password = psd;
                    MobilePayResClient.getInstance(mContext).verifyPwdOnly(password, new AbstractRestClient.ResponseCallBack() {
                        @Override
                        public void onSuccess(Response response) {
                            if (payPasswordListener != null) {
                                // The window is not closed on success. The listener gets the
                                // verified code and decides what happens next.
                                payPasswordListener.onVerifyPasswordSuccess(psd);
                            }
                        }

                        @Override
                        public void onFailure(Response response, Throwable throwable) {
                            // With a null response or no data in it, nothing is shown and the six
                            // digits stay in the grid.
                            if (response != null) {
                                JSONObject data = (JSONObject) response.getData();
                                if (data != null) {
                                    // A missing r_error_count is passed to the dialog as 0.
                                    int errorCount = data.optInt("r_error_count", 0);
                                    final ConfirmDialog dialog = PayUtils.showForgetPwdDialog(mContext, response.getMessage(), errorCount);
                                    dialog.setOnRightBtnPressedListener(new ConfirmDialog.OnRightBtnPressedListener() {
                                        @Override
                                        public void onPressed() {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            // The right button closes both the dialog and this
                                            // popup, through the overridden dismiss(), so the
                                            // keyboard is hidden and the dismiss listener runs.
                                            dismiss();
                                        }
                                    });
                                    dialog.setOnDismissListener(new ConfirmDialog.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            if (handler != null) {
                                                // Clearing and refocusing wait 500 ms after the
                                                // dialog closes, so the grid takes focus again only
                                                // once the dialog is gone.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (passwordView != null) {
                                                            passwordView.forceInputViewGetFocus();
                                                            passwordView.clearPassword();
                                                        }
                                                    }
                                                }, 500);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }



    public void show() {
        this.showAtLocation(this.parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        thisView.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Focus on the grid's input is forced 200 ms after showing, once the popup has
                // been attached.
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
        // The keyboard is hidden while the grid is still attached, and the listener hears of the
        // close before the window is removed.
        hideKeyboard();
        if (dismissListener != null) {
            dismissListener.onDissmiss();
        }
        super.dismiss();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null token means the grid is not in a window, so there is no keyboard to hide.
        if (passwordView.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
        }
    }

    public void setTitle(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_title)).setText(resId);
    }

    public void setPromptInfo(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_info)).setText(resId);
    }

    public void setSubmitButtonText(int resId) {
        ((TextView) thisView.findViewById(R.id.tv_submit)).setText(resId);
    }

    public interface OnDismissListener {
        void onDissmiss();
    }

    public void setOnPayPasswordListener(PayPasswordListener listener) {
        this.payPasswordListener = listener;
    }
}

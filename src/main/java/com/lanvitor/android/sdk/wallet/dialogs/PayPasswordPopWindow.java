/*
 * Shows a full-screen popup in which the user types a six-digit pay password, and checks it with
 * the server as soon as the sixth digit arrives, with no submit step. The listener attached in
 * initView sends the value through MobilePayResClient.verifyPwdOnly. A success goes to the
 * PayPasswordListener. A failure that carries JSON data opens the dialog from
 * PayUtils.showForgetPwdDialog, with the server message and the remaining error count. Callers
 * register listeners and then call show; dismiss hides the keyboard and notifies the dismiss
 * listener before the window closes.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.android.zeus.Zeus;

import org.json.JSONObject;

/**
 * 验证支付密码
 */
public class PayPasswordPopWindow extends PopupWindow implements View.OnClickListener {

    private final String TAG = PayPasswordPopWindow.class.getSimpleName();
    boolean isFirst = true;// 是否是第一次输入密码
    protected View parentView;// 父亲
    protected View thisView;
    protected Context mContext;
    private OnSubmitListener mOnSubmitListener;
    PayPasswordPopWindow.OnDismissListener mOnDismissListener;
    GridPasswordView gpvNormal;
    private TextView tv_info;
    /**
     * Created during construction, so its posted runnables run on the looper of the thread that
     * built the popup; it delays the refocus after the error dialog closes.
     */
    private Handler handler = new Handler();
    private PayPasswordListener payPasswordListener;
    /**
     * Holds the last complete six-digit entry sent for verification and is overwritten by each new
     * complete entry.
     */
    String payPassword;

    /**
     * The popup fills the screen and takes focus so the password grid can receive keyboard input;
     * the content view must be inflated and set before initView looks up its children.
     */
    public PayPasswordPopWindow(View parentView) {
        super(parentView.getContext());
        mContext = parentView.getContext();
        this.parentView = parentView;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));// 设置背景为全白
        setFocusable(true);// 设置可获得焦点
        setTouchable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 软键盘弹出时调整布局
        setAnimationStyle(R.style.RLAnimation);
        thisView = LayoutInflater.from(mContext).inflate(R.layout.walletsdk_popwindow_pay_password, null);
        setContentView(thisView);
        initView();
    }

    /**
     * Runs once, from the constructor: it wires the cancel and submit clicks, caches the grid and
     * info views, sets the default prompt and title, then attaches the verification listener.
     */
    private void initView() {
        thisView.findViewById(R.id.tv_submit).setOnClickListener(Zeus.newEventDelegate(this));
        thisView.findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        gpvNormal = (GridPasswordView) thisView.findViewById(R.id.gpvNormalTwice);
        tv_info = (TextView) thisView.findViewById(R.id.tv_info);
        thisView.findViewById(R.id.tv_submit).setOnClickListener(Zeus.newEventDelegate(this));

        //设置默认状态的文字
        setPromptInfo(R.string.input_pay_password_info);
        //设置标题
        setTitle(R.string.input_pay_password);
        onPwdChangedTest();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Clicks that CommonUtils.isFastDoubleClick judges too quick are dropped before any branch
        // runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (id == R.id.iv_cancel) {
            // Goes through the overridden dismiss, so the keyboard is hidden and the dismiss
            // listener is called.
            dismiss();
        } else if (id == R.id.tv_submit) {


        }

    }

    public void setOnDismissListener(PayPasswordPopWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    void onPwdChangedTest() {
        gpvNormal.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onChanged(final String psw) {
                // Each time the entry reaches six digits a new request is sent; any shorter value,
                // including an empty one, does nothing.
                if (psw.length() == 6) {
                    payPassword = psw;
                    // onSuccess reports psw, the value this request actually sent.
                    MobilePayResClient.getInstance().verifyPwdOnly(payPassword, new AbstractRestClient.ResponseCallBack() {
                        @Override
                        public void onFailure(Response response, Throwable cause) {
                            // A failure with no response, or with null data, ends here with no
                            // dialog and leaves the entered digits in the grid.
                            if (response != null) {
                                JSONObject jsonObject = (JSONObject) response.getData();
                                if (jsonObject == null) {
                                    return;
                                }
                                // A missing r_error_count reads as 0 through optInt.
                                int r_error_count = jsonObject.optInt("r_error_count", 0);
                                final ConfirmDialog confirmDialog = PayUtils.showForgetPwdDialog(mContext, response.getMessage(), r_error_count);
                                confirmDialog.setOnRightBtnPressedListener(new ConfirmDialog.OnRightBtnPressedListener() {
                                    @Override
                                    public void onPressed() {
                                        if (confirmDialog != null) {
                                            confirmDialog.dismiss();
                                        }
                                        // The right button closes both the dialog and this popup,
                                        // which ends the attempt.
                                        PayPasswordPopWindow.this.dismiss();
                                    }
                                });
                                confirmDialog.setOnDismissListener(new ConfirmDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (handler == null) {
                                            return;
                                        }
                                        // Waits 500 ms after the dialog closes, then refocuses the
                                        // grid and clears the rejected digits so the user can type
                                        // again.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (gpvNormal != null) {
                                                    gpvNormal.forceInputViewGetFocus();
                                                    gpvNormal.clearPassword();
                                                }
                                            }
                                        }, 500);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onSuccess(Response response) {
                            // With no listener registered a success has no effect, and the popup
                            // is not dismissed here in either case.
                            if (payPasswordListener != null) {
                                payPasswordListener.onVerifyPasswordSuccess(psw);
                            }
                        }
                    });
                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });
    }

    /**
     * * 显示popupwindow,在屏幕顶部水平居中
     */
    public void show() {
        // Anchored to the parent view's window at the top, centered horizontally, with no offset;
        // the focus task below runs 200 ms later on the content view's queue.
        showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        //延迟让输入框获取焦点
        thisView.postDelayed(new Runnable() {
            @Override
            public void run() {
                gpvNormal.forceInputViewGetFocus();
            }
        }, 200);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the grid may still hold a window
        // token, and the listener hears of the close before the window goes.
        hideKeyBoard();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDissmiss();
        }
        super.dismiss();
    }

    private void hideKeyBoard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no window token, as when the popup was never shown, there is no window to hide the
        // keyboard from, so nothing is done.
        if (gpvNormal.getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(gpvNormal.getWindowToken(), 0);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(int title) {
        // Looks the title view up on each call; the argument is a string resource id, not text.
        TextView tv_title = (TextView) thisView.findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    /**
     * 设置底部提示信息
     */
    public void setPromptInfo(int startPromtInfo) {
        // Uses a local lookup of the info view rather than the cached field, and takes a string
        // resource id.
        TextView tv_info = (TextView) thisView.findViewById(R.id.tv_info);
        tv_info.setText(startPromtInfo);

    }

    /**
     * 设置提交按钮的文字
     */
    public void setSubmitButtonText(int subStr) {
        ((TextView) thisView.findViewById(R.id.tv_submit)).setText(subStr);
    }

    /**
     * The listener is read when the success callback arrives, so it must be set before the user
     * finishes typing to receive the verified password.
     */
    public void setOnPayPasswordListener(PayPasswordListener payPasswordListener) {
        this.payPasswordListener = payPasswordListener;
    }


    public interface OnSubmitListener {
        void onSubmit(String firstPwd);

    }

    public interface OnDismissListener {
        void onDissmiss();
    }
}

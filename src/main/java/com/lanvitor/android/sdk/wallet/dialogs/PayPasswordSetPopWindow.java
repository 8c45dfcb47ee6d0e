/*
 * Runs a two-step pay password setup inside one full-screen popup. The user enters six digits, the
 * grid is cleared for the same digits to be typed again, and the submit button compares the two
 * entries. The listener in onPwdChangedTest moves from the first step to the second through
 * isFirst and firstPwd, and the mismatch dialog resets both to the first step. Cancel either
 * closes at once or asks first, and both closing paths run the optional cancel runnable after
 * dismiss.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.android.zeus.Zeus;

/**
 * 支付密码设置，填第一次密码，再次输入密码
 */
public class PayPasswordSetPopWindow extends PopupWindow implements View.OnClickListener {

    private final String TAG = PayPasswordSetPopWindow.class.getSimpleName();
    /**
     * True while the first entry is awaited; cleared when six digits are stored in firstPwd and
     * set again by the mismatch reset.
     */
    boolean isFirst = true;// 是否是第一次输入密码
    String firstPwd;// 密码1
    /**
     * Both dialogs are created once in the constructor and reused, with message and buttons set
     * again each time they are shown.
     */
    ConfirmDialog confirmDialog;// 两次输入不一致弹窗
    ConfirmDialog cancleDialog;// 取消操作弹窗
    protected View parentView;// 父亲
    protected View thisView;
    protected Context mContext;
    private OnSubmitListener mOnSubmitListener;
    PayPasswordSetPopWindow.OnDismissListener mOnDismissListener;
    GridPasswordView gpvNormalTwice;
    private TextView tv_info;
    /**
     * String resource id restored by the mismatch reset; it stays 0 until setPromptInfo is called.
     */
    private int startPromtInfo;
    private int cancleWinMsg = R.string.giveup_set_password;
    private Runnable mCancelRunnable;

    /**
     * When true, cancel always asks for confirmation, even on an empty first step.
     */
    private boolean hasPrePage;


    public PayPasswordSetPopWindow(View parentView) {
        super(parentView.getContext());
        mContext = parentView.getContext();
        confirmDialog = new ConfirmDialog(mContext);
        cancleDialog = new ConfirmDialog(mContext);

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

    private void initView() {
        thisView.findViewById(R.id.tv_submit).setOnClickListener(Zeus.newEventDelegate(this));
        thisView.findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        gpvNormalTwice = (GridPasswordView) thisView.findViewById(R.id.gpvNormalTwice);
        tv_info = (TextView) thisView.findViewById(R.id.tv_info);
        thisView.findViewById(R.id.tv_submit).setOnClickListener(Zeus.newEventDelegate(this));
        onPwdChangedTest();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (id == R.id.iv_cancel) {
            // Closes without asking only if there is no previous page, the first entry is still
            // awaited and the grid is blank. For example, on the second step with nothing typed,
            // isFirst is false, so the dialog is shown.
            if (!hasPrePage && isFirst && StringUtils.isBlank(gpvNormalTwice.getPassWord())) {
                dismiss();
                // The runnable runs after dismiss, so it sees the popup already closed.
                if (mCancelRunnable != null) {
                    mCancelRunnable.run();
                }
            } else {
                showCanclePopWinDialog(mContext.getResources().getString(cancleWinMsg));
            }
        } else if (id == R.id.tv_submit) {
            // 判断两次输入是否一致
            if (gpvNormalTwice.getPassWord().equals(firstPwd)) {
                if (mOnSubmitListener != null) {
                    // The popup is not closed here; closing is left to the listener.
                    mOnSubmitListener.onSubmit(firstPwd);
                }
            } else {
                showConfimDialog(mContext.getResources().getString(R.string.twice_input_not_same));
            }
        }

    }

    /**
     * 设置取消操作
     */
    public void setCancelRunnable(Runnable runnable) {
        mCancelRunnable = runnable;
    }

    /***
     * 显示两次密码不一致的确认弹窗
     * @param errstr 不一致 提示
     */
    public void showConfimDialog(final String errstr) {
        final String rightBtnStr = mContext.getResources().getString(R.string.confirm);
        confirmDialog.setMessage(errstr);
        confirmDialog.setRightButton(rightBtnStr, new View.OnClickListener() {
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Resets to the first step: submit is hidden, the grid is cleared, isFirst
                        // is set back, the first prompt returns and the grid is refocused, so the
                        // next six digits overwrite firstPwd.
                        thisView.findViewById(R.id.tv_submit).setVisibility(View.GONE);
                        gpvNormalTwice.clearPassword();
                        isFirst = true;
                        tv_info.setText(startPromtInfo);
                        forceInputViewGetFocus();
                    }
                });
        confirmDialog.show();
    }

    private void showCanclePopWinDialog(final String errTxt) {

        cancleDialog.setMessage(errTxt);
        // The left button keeps the popup open, clears the grid and refocuses it, but leaves
        // isFirst and firstPwd, so the user stays on the current step.
        cancleDialog.setLeftButton("\u5426", new View.OnClickListener() {
                    public void onClick(View v) {
                        cancleDialog.dismiss();
                        gpvNormalTwice.clearPassword();
                        forceInputViewGetFocus();
                    }
                })
                .setRightButton("\u662f", new View.OnClickListener() {
                    public void onClick(View v) {
                        cancleDialog.dismiss();
                        dismiss();
                        if (mCancelRunnable != null) {
                            mCancelRunnable.run();
                        }

                    }
                });
        cancleDialog.show();
    }

    public void setOnDismissListener(PayPasswordSetPopWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    void onPwdChangedTest() {
        gpvNormalTwice.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onChanged(String psw) {
                // Only a six-digit value acts, so deleting digits after submit is enabled leaves
                // it enabled; the equals check in onClick still catches a short entry.
                if (psw.length() == 6) {
                    if (isFirst) {
                        // The first six digits are stored and the grid is emptied for the second
                        // entry; submit appears but stays disabled until that entry is complete.
                        gpvNormalTwice.clearPassword();
                        isFirst = false;
                        firstPwd = psw;
                        thisView.findViewById(R.id.tv_submit).setVisibility(View.VISIBLE);
                        thisView.findViewById(R.id.tv_submit).setEnabled(false);
                        tv_info.setText(R.string.reinput_pay_password_info);
                    } else {
                        thisView.findViewById(R.id.tv_submit).setEnabled(true);
                    }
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
        try {
            // Any exception from showing is swallowed, and focus is still scheduled afterwards.
            showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            // 忽略显示时的异常
        }
        //延迟让输入框获取焦点
        forceInputViewGetFocus();
    }

    //延迟让输入框获取焦点
    private void forceInputViewGetFocus() {
        // Posts to the content view so the grid takes focus 200 ms later; it is used after show
        // and after each dialog reset.
        thisView.postDelayed(new Runnable() {
            @Override
            public void run() {
                gpvNormalTwice.forceInputViewGetFocus();
            }
        }, 200);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden and the listener notified before super.dismiss, whose exceptions
        // are swallowed, so the listener is called even if the close throws.
        hideKeyBoard();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDissmiss();
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            // 忽略关闭时的异常
        }
    }

    private void hideKeyBoard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (gpvNormalTwice.getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(gpvNormalTwice.getWindowToken(), 0);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(int title) {
        TextView tv_title = (TextView) thisView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // Only the modify-password title changes the cancel message. Any other title leaves the
        // current one, which is giveup_set_password unless an earlier call changed it.
        if (title == R.string.modify_pay_password) {
            //修改密码
            cancleWinMsg = R.string.giveup_modify_password;
        }
    }

    /**
     * 设置底部提示信息
     */
    public void setPromptInfo(int startPromtInfo) {
        TextView tv_info = (TextView) thisView.findViewById(R.id.tv_info);
        tv_info.setText(startPromtInfo);
        // Kept so the mismatch reset can bring this prompt back after the second-step prompt
        // replaced it.
        this.startPromtInfo = startPromtInfo;
    }

    /**
     * 设置提交按钮的文字
     */
    public void setSubmitButtonText(int subStr) {
        ((TextView) thisView.findViewById(R.id.tv_submit)).setText(subStr);
    }

    public interface OnSubmitListener {
        void onSubmit(String firstPwd);

    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public interface OnDismissListener {
        void onDissmiss();
    }
}

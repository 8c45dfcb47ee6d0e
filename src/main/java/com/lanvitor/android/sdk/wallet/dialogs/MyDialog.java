/*
 * Payment-related dialog that picks one of three layouts in onCreate from the type field. The
 * public show methods store the activity, type and display data and then call show(); the first
 * show triggers onCreate, which inflates the layout and runs the matching init method that reads
 * those fields. In the payment layout, entering six digits sends the password to
 * MobilePayResClient for verification; success hands the password to the PayPasswordListener,
 * while a failure with response data shows a forget-password dialog and, when that closes, posts a
 * Message on the default EventBus.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.android.sdk.wallet.utils.JsonHelper;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.android.zeus.Zeus;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class MyDialog extends BaseDialog {

    /**
     * These constants only select which layout and init method onCreate uses; their values matter
     * only as switch labels.
     */
    private static final int TYPE_CNT_JOIN_GUARANTEE = 4;
    private static final int TYPE_COMMON_PAY_DIALOG = 5;
    private static final int TYPE_AUTH_REMIND_DIALOG = 9;


    /**
     * Read once in onCreate, which Android runs on the first show of a Dialog, so the type set
     * before that first show() fixes the layout for this instance.
     */
    private int type = TYPE_COMMON_PAY_DIALOG;

    private WithdrawFee withdrawFee;
    private String mAmount;
    private PayDialogType mPayDialogType;

    private PayPasswordListener payPasswordListener;

    private Activity activity;
    /**
     * Passed through to PayUtils.showForgetPwdDialog after a failed password check;
     * setBusinessAccount should be called before the password can be entered.
     */
    private boolean businessAccount;


    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 设置 businessAccount 标志
     */
    public void setBusinessAccount(boolean value) {
        this.businessAccount = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A type with no matching case leaves the dialog with no content view.
        switch (type) {


            case TYPE_COMMON_PAY_DIALOG:
                setContentView(R.layout.walletsdk_dialog_cheniu_wallet_pay);
                initCheniuPayDialog();
                break;


            case TYPE_CNT_JOIN_GUARANTEE:
                setContentView(R.layout.walletsdk_dialog_guarantee);
                initCntJoinGuaranteeDialog();
                break;


            case TYPE_AUTH_REMIND_DIALOG:
                setContentView(R.layout.walletsdk_dialog_bound_card_remind);
                initBoundRemindDialog();
                break;


        }
    }

    /**
     * 显示绑定卡提示
     */
    private void initBoundRemindDialog() {
        TextView tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tv_auth_info = (TextView) findViewById(R.id.tv_auth_info);

        // The two spans are character ranges 22 to 30 and 35 to 40 of the
        // walletsdk_auth_dialog_info string, so that text must be at least 40 characters long or
        // setSpan throws, and editing the string means moving these offsets.
        SpannableString spanInfo = new SpannableString(activity.getResources().getString(R.string
                .walletsdk_auth_dialog_info));
        spanInfo.setSpan(new TextAppearanceSpan(activity, R.style.auth_style_red), 22, 30, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spanInfo.setSpan(new TextAppearanceSpan(activity, R.style.auth_style_red), 35, 40, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_auth_info.setText(spanInfo, TextView.BufferType.SPANNABLE);


        tv_cancle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        }));
    }

    /**
     * 显示绑定卡提示dialog
     */
    public void showBoundRemindDialog(Activity activity) {
        // activity is read by initBoundRemindDialog, so it is assigned before show() triggers
        // onCreate.
        type = TYPE_AUTH_REMIND_DIALOG;
        this.activity = activity;
        show();
    }


    /**
     * 初始化车牛通用支付dialog
     */
    private void initCheniuPayDialog() {

        TextView tv_pay_money = (TextView) findViewById(R.id.tv_pay_money);
        TextView tv_pay_money_left = (TextView) findViewById(R.id.tv_pay_money_left);
        TextView tv_pay_money_right = (TextView) findViewById(R.id.tv_pay_money_right);
        TextView tv_detail_info = (TextView) findViewById(R.id.tv_detail_info);
        TextView tv_pay_channel = (TextView) findViewById(R.id.tv_pay_channel);
        final GridPasswordView gpv_pay_password = (GridPasswordView) findViewById(R.id.gpv_pay_password);

        // mPayDialogType must already be set by a showCommonPayDialog overload; WALLET_PAY has no
        // case of its own and falls to default, which shows the stored amount with a yuan sign or
        // leaves the text empty.
        switch (mPayDialogType) {
            case WITHDRAW:
                tv_pay_channel.setText("实际到账金额");
                tv_pay_money_left.setVisibility(View.VISIBLE);
                tv_pay_money_right.setVisibility(View.VISIBLE);
                tv_detail_info.setVisibility(View.VISIBLE);
                if (withdrawFee != null) {
                    tv_pay_money.setText(withdrawFee.getCalculateAmount());
                    tv_pay_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
                    // For WITHDRAW the large figure is the calculated amount; the fee is appended
                    // to the detail line only when the code type is not "T1", e.g. input 100 and
                    // fee 2 give the input and fee text, while "T1" gives just the input amount.
                    if (TextUtils.equals(withdrawFee.getCodeType(), "T1")) {
                        tv_detail_info.setText("申请转出" + withdrawFee.getInputAmount() + "元");
                    } else {
                        tv_detail_info.setText("申请转出" + withdrawFee.getInputAmount() + "元,手续费" + withdrawFee.getFee() + "元");
                    }
                }
                break;
            case CONFIRM_PAY:
                tv_pay_channel.setText(R.string.confrim_pay_dialog_info);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case NO_EXTRA_TIP:
                tv_pay_channel.setVisibility(View.INVISIBLE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            default:
                tv_pay_money.setText(StringUtils.isEmpty(mAmount) ? "" : "￥" + mAmount);
                break;
        }

        gpv_pay_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // Verification starts when the entered password reaches six characters;
                // onMaxLength is left empty, so this callback is the only trigger.
                if (psw.length() == 6) {
                    MyDialog.this.verifyPwd(psw);

                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The soft keyboard is hidden through the activity's input service before
                // dismissing, and only while the password view is still attached to a window.
                if (view.getId() == R.id.iv_cancle) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    if (gpv_pay_password.getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(gpv_pay_password.getWindowToken(), 0);
                    }
                    MyDialog.this.dismiss();
                }

            }
        };
        View iv_cancle = findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(Zeus.newEventDelegate(clickListener));
        // Focus is forced onto the password grid only once the dialog is visible, so the grid
        // receives input as soon as the dialog appears.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                gpv_pay_password.forceInputViewGetFocus();
            }
        });
    }

    /**
     * 验证密码
     */
    private void verifyPwd(final String psw) {
        MobilePayResClient.getInstance().verifyPwdOnly(psw, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable cause) {
                // This dialog is dismissed on both failure and success; on failure, a null
                // response or a null data object ends handling with nothing further shown.
                MyDialog.this.dismiss();
                if (response != null) {
                    JSONObject data = (JSONObject) response.getData();
                    if (data == null) {
                        return;
                    }
                    // The server-reported error count decides both the forget-password dialog
                    // content and which event is posted when it closes.
                    final int errorCount = JsonHelper.optInt(data, "r_error_count");
                    final ConfirmDialog confirmDialog = PayUtils.showForgetPwdDialog(MyDialog.this.activity, response
                            .getMessage(), errorCount, businessAccount);
                    confirmDialog.setOnDismissListener(new ConfirmDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                            // A count of 5 or more posts a Message with what 101, anything lower
                            // posts 102, e.g. 4 gives 102 and 5 gives 101; subscribers on the
                            // default EventBus distinguish the two by this value.
                            if (errorCount >= 5) {
                                Message msg = new Message();
                                msg.what = 101;
                                EventBus.getDefault().post(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 102;
                                EventBus.getDefault().post(msg);
                            }
                        }
                    });
                    // 重试间接处理
                    confirmDialog.setOnRightBtnPressedListener(new ConfirmDialog.OnRightBtnPressedListener() {
                        @Override
                        public void onPressed() {
                            confirmDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Response response) {
                // On success the plain six-digit password entered is passed on unchanged to the
                // listener, if one is set.
                MyDialog.this.dismiss();
                if (payPasswordListener != null) {
                    payPasswordListener.onVerifyPasswordSuccess(psw);
                }
            }
        });
    }

    public void setOnPayPasswordListener(PayPasswordListener listener) {
        this.payPasswordListener = listener;
    }

    /**
     * 显示通用支付dailog
     */
    public void showCommonPayDialog(Activity activity, PayDialogType payDialogType, String amount) {
        type = TYPE_COMMON_PAY_DIALOG;
        // The amount string is parsed as a double and reformatted by MoneyUtil, so a non-numeric
        // or null amount throws here before the dialog is shown.
        mAmount = MoneyUtil.toString(Double.valueOf(amount).doubleValue());

        this.activity = activity;
        this.mPayDialogType = payDialogType;
        this.show();
        // Width is applied after show(); setDialogWidth and the cancel handler both read activity,
        // which is assigned above.
        setDialogWidth();
    }

    /**
     * 显示通用支付dailog
     */
    public void showCommonPayDialog(Activity activity, PayDialogType payDialogType, WithdrawFee
            withdrawFee) {
        type = TYPE_COMMON_PAY_DIALOG;
        this.withdrawFee = withdrawFee;
        this.activity = activity;
        this.mPayDialogType = payDialogType;
        // Same flow as the amount overload, but the display data comes from withdrawFee, which
        // initCheniuPayDialog reads only in the WITHDRAW case and tolerates as null.
        this.show();
        setDialogWidth();
    }

    //    金融平台加入担保页弹框
    private void initCntJoinGuaranteeDialog() {
        TextView tv_left_action = (TextView) findViewById(R.id.tv_left_action);
        TextView tv_right_action = (TextView) findViewById(R.id.tv_right_action);
        tv_left_action.setVisibility(View.INVISIBLE);

        tv_right_action.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyDialog.this.dismiss();
            }
        }));
    }


    /**
     * 设置dialog的宽度
     */
    private void setDialogWidth() {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is 90 percent of the display width using integer arithmetic, multiplied before
            // dividing, e.g. 1080 gives 972 and 1079 gives 971.
            lp.width = (point.x * 9) / 10; // 宽度
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Chooses which labels and amounts initCheniuPayDialog shows; WALLET_PAY uses its default
     * branch.
     */
    public enum PayDialogType {
        WALLET_PAY,
        WITHDRAW,
        CONFIRM_PAY,
        NO_EXTRA_TIP
    }

}

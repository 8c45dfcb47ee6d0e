/*
 * Builds one popup from one of nine layouts, picked by dialogType: a three-tab move-area picker, a
 * photo source menu, a date-time wheel picker, a guarantee notice, a six-digit payment password
 * pad, a loan fee editor, two loan detail sheets and a card-binding reminder. Each public show
 * method stores its inputs and the calling Activity in fields, sets dialogType and calls show().
 * Android runs onCreate on that first show; onCreate inflates the matching layout and calls an
 * init method that reads those fields. The pay and fee dialogs then call the server through the
 * SDK rest clients. They report back through PayPasswordListener, EventBus messages or a TextView
 * the caller passes in.
 */
package com.lanvitor.sdk.wallet.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.LoanRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.PayPasswordListener;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.LoanOrdersData;
import com.lanvitor.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.sdk.wallet.utils.ConfirmDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;
import com.lanvitor.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.sdk.wallet.widgets.wheelview.OnWheelChangedListener;
import com.lanvitor.sdk.wallet.widgets.wheelview.WheelView;
import com.lanvitor.sdk.wallet.widgets.wheelview.adapters.NumericWheelAdapter;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance shows one kind of dialog, because the layout is chosen only once in onCreate; a
 * later show method on an instance that was already shown reuses the layout it first built.
 */
public class MyDialog extends BaseDialog {

    private Handler handler = new Handler();
    /**
     * 底部弹框类型,1:底部弹框选择城市,2:底部弹框拍照
     */
    private int dialogType = 1;
    /**
     * The year wheel spans START_YEAR to END_YEAR inclusive, and a wheel index equals the year
     * minus START_YEAR.
     */
    private static int START_YEAR = 1990, END_YEAR = 2100;
    /**
     * Wheels of the time picker. The year and month listeners read each other's current item to
     * size the day wheel.
     */
    WheelView wv_year;
    WheelView wv_month;
    WheelView wv_day;
    WheelView wv_hours;
    WheelView wv_mins;

    /**
     * The three move-area tabs in the order limit_city, limit_wq, all_can. Index 0 is selected
     * when the view is built.
     */
    TextView[] tabViews;

    /**
     * Containers whose visibility showTabLayout switches per tab. tempHeightView becomes
     * INVISIBLE, and so keeps its space, only under limit_wq; under the other tabs it is GONE.
     */
    View tempHeightView;
    View moveWhereLayout;
    View limitCityLayout;
    View allCanLayout;

    TextView moveSubmitView;
    /**
     * Amount fields of the limit_wq and all_can tabs. clearTabSelection empties each one when its
     * tab is left.
     */
    EditText moneyEdit;
    EditText allCanMoneyEdit;
    TextView timeSubmitView;

    /** 保证金 */
    String message;
    /**
     * Set by showLoanFeeModifyDialog. submitLoanFee sends the fee for this order id.
     */
    private String loanOrderId;
    /**
     * The caller's TextView. It receives the new fee only when the server accepts it.
     */
    private TextView feeView;
    /**
     * The order read by the cost-detail and charge-detail layouts. Both fill nothing from it when
     * it is null.
     */
    LoanOrdersData.LoanOrder loanOrder;
    /**
     * Mode of the pay dialog. WITHDRAW reads withdrawFee, the default branch (WALLET_PAY) reads
     * payAmountText, and CONFIRM_PAY reads neither.
     */
    private PayDialogType payDialogType;
    private String payAmountText;
    private WithdrawFee withdrawFee;
    /**
     * Called with the entered password only after the server accepts it.
     */
    private PayPasswordListener payPasswordListener;

    final int dialogId = 10000;

    /**
     * Every public show method sets mActivity before show(). The init methods use it for
     * resources, rest clients, wheel adapters and display size. mContext comes from the
     * constructor and supplies only the input method service in the fee editor.
     */
    Activity mActivity;
    Context mContext;


    public MyDialog(Context context) {
        super(context);
        mContext = context;

    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }


    /**
     * Android calls this on the first show(), so dialogType and every field the chosen init method
     * reads must already be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so the title bar
        // is removed first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Values 1 to 9 map to the nine layouts; any other value leaves the dialog without
        // content.
        switch (dialogType) {
            case 1:
                setContentView(R.layout.dialog_wheretomove_view);
                initMoveWhereView();
                break;
            case 2:
                setContentView(R.layout.dialog_beforephotot_view);
                initBeforePhotoView();
                break;
            case 3:
                setContentView(R.layout.view_time_picker);
                initTimePickerView();
                break;
            case 4:
                setContentView(R.layout.dialog_guarantee);
                initGuaranteeView();
                break;
            case 5:
                setContentView(R.layout.dialog_cheniu_wallet_pay);
                initCommonPayView();
                break;
            case 6:
                setContentView(R.layout.dialog_loan_set_fee);
                initLoanFeeSetView();
                break;
            case 7:
                setContentView(R.layout.dialog_loan_cost_detail);
                initLoanCostDetailView();
                break;
            case 8:
                setContentView(R.layout.dialog_loan_confirm_charge_detail);
                initChargeDetailView();
                break;
            case 9:
                setContentView(R.layout.dialog_bound_card_remind);
                initBoundRemindView();
                break;

        }
    }

    /**
     * Colours two fixed character ranges of the auth_dialog_info string, [22,30) and [35,40), with
     * the auth_style_red appearance. The resource text must be at least 40 characters long, or
     * setSpan throws an index error. The cancel text closes the dialog.
     */
    private void initBoundRemindView() {
        TextView mReminder = (TextView) findViewById(R.id.tv_cancle);
        TextView mAuthRemind = (TextView) findViewById(R.id.tv_auth_info);
        SpannableString mSpannableString = new SpannableString(mActivity.getResources().getString(R.string.auth_dialog_info));
        TextAppearanceSpan mTextAppearanceSpan = new TextAppearanceSpan
                (mActivity, R.style.auth_style_red);
        // A second span object is needed, because calling setSpan again with the same object moves
        // that span instead of adding a second range.
        TextAppearanceSpan mTextSpan = new TextAppearanceSpan(mActivity, R.style.auth_style_red);
        mSpannableString.setSpan(mTextAppearanceSpan, 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(mTextSpan, 35, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAuthRemind.setText(mSpannableString, TextView.BufferType.SPANNABLE);

        mReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();

            }
        });
    }

    /**
     * Sets the layout and Activity, then shows; onCreate builds the reminder from them.
     */
    public void showBoundRemindDialog(Activity mActivity) {
        dialogType = 9;
        this.mActivity = mActivity;
        show();
    }


    /**
     * Shows the order's custom payment, or empty text when no order was passed in. The cancel row
     * closes the dialog.
     */
    private void initChargeDetailView() {
        TextView loan_charge_tv = (TextView) findViewById(R.id.tv_charge_amount);

        loan_charge_tv.setText(loanOrder != null ? loanOrder.getCustomPayment() : "");

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.ll_cancle) {
                    dismiss();
                } else if (i == R.id.tv_confirm_charge) {

                }
            }
        };

        findViewById(R.id.ll_cancle).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm_charge).setOnClickListener(clickListener);
    }

    /**
     * Stores the order before show(), because show() triggers onCreate and initChargeDetailView,
     * which read it.
     */
    public void showLoanConfrimDetailDialog(Activity activity, LoanOrdersData.LoanOrder loanOrer) {
        dialogType = 8;
        mActivity = activity;
        this.loanOrder = loanOrer;
        show();
    }

    /**
     * Fills six rows: loan amount, the four fee parts and the total. The "" + prefix turns
     * whatever each getter returns into text. A missing order or fee detail leaves the layout's
     * own texts in place.
     */
    private void initLoanCostDetailView() {
        TextView loan_money_tv = (TextView) findViewById(R.id.tv_loan_money);
        TextView valuation_fee_tv = (TextView) findViewById(R.id.tv_loan_valuation_fee);
        TextView notarial_fee_tv = (TextView) findViewById(R.id.tv_loan_notarial_fee);
        TextView guarantee_fee_tv = (TextView) findViewById(R.id.tv_loan_guarantee_fee);
        TextView poundage_fee_tv = (TextView) findViewById(R.id.tv_loan_poundage_fee);
        TextView total_cost_tv = (TextView) findViewById(R.id.tv_loan_cost);

        if (loanOrder != null && loanOrder.getLoanFeeDetail() != null) {
            loan_money_tv.setText("" + loanOrder.getLoanAmountStr());
            valuation_fee_tv.setText("" + loanOrder.getLoanFeeDetail().getAssessmentFee());
            notarial_fee_tv.setText("" + loanOrder.getLoanFeeDetail().getNotaryFee());
            guarantee_fee_tv.setText("" + loanOrder.getLoanFeeDetail().getGuaranteeFee());
            poundage_fee_tv.setText("" + loanOrder.getLoanFeeDetail().getCounterFee());
            total_cost_tv.setText("" + loanOrder.getLoanFee());
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.ll_cancle) {
                    dismiss();
                }
            }
        };
        findViewById(R.id.ll_cancle).setOnClickListener(clickListener);
    }

    public void showLoanCostDetailDialog(Activity activity, LoanOrdersData.LoanOrder loanOrer) {
        dialogType = 7;
        mActivity = activity;
        this.loanOrder = loanOrer;
        show();
    }

    /**
     * Fee editor. The et_password field holds the fee amount. Blank input is refused with a toast,
     * and any other text goes to submitLoanFee unchanged. The keyboard is raised when the window
     * shows and hidden when it is dismissed.
     */
    private void initLoanFeeSetView() {
        final InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        ImageView cancleIV = (ImageView) findViewById(R.id.iv_cancle);
        final EditText passwordET = (EditText) findViewById(R.id.et_password);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.iv_cancle) {
                    dismiss();
                } else if (i == R.id.tv_confirm_pay) {
                    String passwordStr = passwordET.getText().toString();
                    if (StringUtils.isBlank(passwordStr)) {
                        ToastUtils.show("金额不能为空");
                    } else {
                        submitLoanFee(passwordStr);
                    }
                }
            }
        };


        // Focus and showSoftInput wait for onShow, when the field is attached to a showing window
        // that can take the keyboard.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                passwordET.requestFocus();
                inputMethodManager.showSoftInput(passwordET, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Hides the keyboard through the field's window token, so it does not stay up over
                // the activity after the dialog closes.
                inputMethodManager.hideSoftInputFromWindow(passwordET.getWindowToken(), 0);
            }
        });

        findViewById(R.id.tv_confirm_pay).setOnClickListener(clickListener);
        findViewById(R.id.iv_cancle).setOnClickListener(clickListener);
    }

    /**
     * Stores the order id and the target TextView before show(). After showing, it narrows the
     * window to nine tenths of the screen width.
     */
    public void showLoanFeeModifyDialog(Activity activity, String loanOrderId, TextView feeView) {
        dialogType = 6;
        mActivity = activity;
        this.loanOrderId = loanOrderId;
        this.feeView = feeView;
        show();

        resizeDialogWidth();
    }

    /**
     * On success, the caller's feeView shows the fee string exactly as typed and the dialog
     * closes. On failure the dialog stays open so the user can retry, and NetworkToastUtil gets
     * the response, the error and a fixed fallback text.
     */
    private void submitLoanFee(final String fee) {
        LoanRestClient.getInstance(mActivity).setFee(loanOrderId, fee, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, "设置手续费失败");
            }

            @Override
            public void onSuccess(Response response) {
                ToastUtils.show("设置手续费成功");
                feeView.setText("" + fee);
                dismiss();
            }
        });
    }
    /**
     * Password pad for payment. The header depends on payDialogType. Six entered digits start
     * server verification, and the cancel icon hides the keyboard and closes.
     */
    private void initCommonPayView() {
        ImageView cancleIV = (ImageView) findViewById(R.id.iv_cancle);
        TextView money_tv = (TextView) findViewById(R.id.tv_pay_money);
        TextView yuan_tv_left = (TextView) findViewById(R.id.tv_pay_money_left);
        TextView yuan_tv_right = (TextView) findViewById(R.id.tv_pay_money_right);
        TextView detailInfoTV = (TextView) findViewById(R.id.tv_detail_info);
        TextView channelTV = (TextView) findViewById(R.id.tv_pay_channel);
        final GridPasswordView passwordView = (GridPasswordView) findViewById(R.id.gpv_pay_password);

        // For WITHDRAW, the large figure is the calculated amount at 30sp, and the detail line
        // repeats the requested amount.
        switch (payDialogType) {
            case WITHDRAW:
                channelTV.setText("实际到账金额");
                yuan_tv_left.setVisibility(View.VISIBLE);
                yuan_tv_right.setVisibility(View.VISIBLE);

                detailInfoTV.setVisibility(View.VISIBLE);
                if (withdrawFee != null) {
                    money_tv.setText(withdrawFee.getCalculateAmount());
                    money_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

                    // A T1State of 1 shows only the requested amount; any other value adds the
                    // fee. For example, input 100 with fee 2 gives 申请提现100元,手续费2元.
                    if (withdrawFee.getT1State() == 1) {
                        detailInfoTV.setText("申请提现" + withdrawFee.getInputAmount() + "元");
                    } else {
                        detailInfoTV.setText("申请提现" + withdrawFee.getInputAmount() + "元," +
                                "手续费" + withdrawFee.getFee() + "元");
                    }

                }

                break;
            case CONFIRM_PAY:
                channelTV.setText(R.string.confrim_pay_dialog_info);
                money_tv.setVisibility(View.GONE);
                break;
            default:
                // Prefixes a yuan sign, so "50.00" becomes "￥50.00"; empty text shows nothing.
                money_tv.setText(StringUtils.isEmpty(payAmountText) ? "" : "￥" + payAmountText);
                break;
        }

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // Verification starts as soon as the sixth digit is entered. Each later change
                // that again leaves six digits sends another request.
                if (psw.length() == 6) {
                    verifyPayPassword(psw, passwordView);
                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });


        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                // Hides the keyboard before dismissing. The call is skipped when the grid has no
                // window token, that is, when it is not attached to a window.
                if (i == R.id.iv_cancle) {
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    IBinder iBinder = passwordView.getWindowToken();
                    if (null != iBinder)
                        imm.hideSoftInputFromWindow(iBinder, 0);
                    dismiss();
                }
            }
        };
        findViewById(R.id.iv_cancle).setOnClickListener(clickListener);
        // Gives the grid's input focus once the dialog is actually showing.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                passwordView.forceInputViewGetFocus();
            }
        });


    }

    /**
     * Sends the password for checking only. Success closes this dialog and hands the password to
     * payPasswordListener. A failure that carries a response closes it and opens the
     * forget-password dialog instead. A failure without a response leaves this dialog open.
     */
    private void verifyPayPassword(final String psw, final GridPasswordView passwordView) {
        MobilePayResClient.getInstance(mActivity).verifyPwdOnly(psw, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                if (response != null) {

                    // This dialog is closed first, so the forget-password dialog takes its place
                    // on screen.
                    MyDialog.this.dismiss();

                    JSONObject data = (JSONObject) response.getData();
                    if (data != null) {
                        // r_error_count is read from the response data and is 0 when absent. It is
                        // shown by the forget-password dialog and also decides which event is
                        // posted when that dialog closes.
                        final int errorCount = data.optInt("r_error_count", 0);
                        final ConfirmDialog dialog = PayUtils.showForgetPwdDialog(mActivity, response.getMessage(), errorCount);
                        dialog.setOnDismissListener(new ConfirmDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // A count of five or more posts Message.what 101, and a smaller
                                // count posts 102. For example, a count of 5 gives 101 and a count
                                // of 4 gives 102. EventBus subscribers receive these codes.
                                if (errorCount >= 5) {
                                    Message message = new Message();
                                    message.what = 101;
                                    EventBus.getDefault().post(message);
                                } else {
                                    Message message = new Message();
                                    message.what = 102;
                                    EventBus.getDefault().post(message);
                                }
                            }
                        });

                        dialog.setOnRightBtnPressedListener(new ConfirmDialog.OnRightBtnPressedListener() {
                            @Override
                            public void onPressed() {
                                // The right button only closes the confirm dialog.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }

            }

            @Override
            public void onSuccess(Response response) {
                // Dismisses before calling the listener, which receives the verified six-digit
                // password.
                dismiss();
                if (payPasswordListener != null) {
                    payPasswordListener.onVerifyPasswordSuccess(psw);
                }
            }
        });
    }
    public void setOnPayPasswordListener(PayPasswordListener payPasswordListener) {
        this.payPasswordListener = payPasswordListener;
    }

    /**
     * Wallet-pay or confirm mode: stores the amount text and the mode, shows, then sets the width
     * to nine tenths of the screen.
     */
    public void showCommonPayDialog(Activity activity, PayDialogType payDialogType, String payAmountText) {
        dialogType = 5;
        this.payAmountText = payAmountText;
        this.mActivity = activity;
        this.payDialogType = payDialogType;
        show();

        resizeDialogWidth();

    }

    /**
     * Withdraw mode: stores the fee data that initCommonPayView reads for its amounts, shows, then
     * resizes the width like the other overload.
     */
    public void showCommonPayDialog(Activity activity, PayDialogType payDialogType, WithdrawFee fee) {
        dialogType = 5;
        this.withdrawFee = fee;
        this.mActivity = activity;
        this.payDialogType = payDialogType;
        show();

        resizeDialogWidth();
    }

    /**
     * Single-button notice. The left action is INVISIBLE, so it keeps its space. The message field
     * shows the stored text, and the right action closes the dialog.
     */
    private void initGuaranteeView() {
        TextView messageTV = (TextView) findViewById(R.id.tv_message);
        TextView leftActionTV = (TextView) findViewById(R.id.tv_left_action);
        TextView rightActionTV = (TextView) findViewById(R.id.tv_right_action);

        leftActionTV.setVisibility(View.INVISIBLE);
        messageTV.setText(message);
        rightActionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Stores the message for initGuaranteeView before show() triggers onCreate.
     */
    public void showCntJoinGuaranteeDialog(Activity activity, String message) {
        dialogType = 4;
        this.message = message;
        this.mActivity = activity;
        show();
    }

    /**
     * Two-choice image groups for the limit_city and all_can tabs. updateCheckState keeps only the
     * clicked image of a group selected.
     */
    ImageView[] yesCheckViewArray, allCanCheckViewArray;

    /**
     * Starts on the limit_city tab. It then wires each tab to updateTabState and each check image
     * to updateCheckState of its own group.
     */
    private void initMoveWhereView() {

        TextView limitCityView = (TextView) findViewById(R.id.limit_city);
        TextView limitWqView = (TextView) findViewById(R.id.limit_wq);
        TextView allCanView = (TextView) findViewById(R.id.all_can);

        moveSubmitView = (TextView) findViewById(R.id.tv_submit);

        limitCityLayout = findViewById(R.id.limit_city_layout);
        ImageView yesCheckView = (ImageView) findViewById(R.id.yes_check);
        ImageView noCheckView = (ImageView) findViewById(R.id.no_check);

        moveWhereLayout = findViewById(R.id.movewhere_layout);
        tempHeightView = findViewById(R.id.temp_height);
        moneyEdit = (EditText) findViewById(R.id.money_edit);
        allCanLayout = findViewById(R.id.all_can_layout);
        ImageView allCanYesView = (ImageView) findViewById(R.id.allcan_yes_check);
        ImageView allCanNoView = (ImageView) findViewById(R.id.allcan_no_check);
        allCanMoneyEdit = (EditText) findViewById(R.id.allcan_money_edit);
        yesCheckViewArray = new ImageView[]{yesCheckView, noCheckView};
        allCanCheckViewArray = new ImageView[]{allCanYesView, allCanNoView};
        tabViews = new TextView[]{limitCityView, limitWqView, allCanView};

        tabViews[0].setSelected(true);
        limitCityLayout.setVisibility(View.VISIBLE);
        moveWhereLayout.setVisibility(View.INVISIBLE);
        allCanLayout.setVisibility(View.GONE);

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateTabState(tabViews, v);
                }
            });
        }

        for (ImageView iv : allCanCheckViewArray) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateCheckState(allCanCheckViewArray, v);
                }
            });
        }

        for (ImageView iv : yesCheckViewArray) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateCheckState(yesCheckViewArray, v);
                }
            });
        }
    }

    /**
     * Works like a radio group by comparing view ids: the clicked image is selected and every
     * other image is cleared. Clicking the image that is already selected keeps it selected.
     */
    private void updateCheckState(ImageView[] checkViewArray, View v) {
        for (ImageView imgv : checkViewArray) {
            if (v.getId() == imgv.getId()) {
                imgv.setSelected(true);

            } else {
                imgv.setSelected(false);

            }

        }
    }

    /**
     * The clicked tab is selected and its layout is shown; the inputs of the other two tabs are
     * reset. Clicking the current tab again keeps its own inputs.
     */
    private void updateTabState(TextView[] tabViews, View v) {
        for (int i = 0; i < tabViews.length; i++) {
            if (v.getId() == tabViews[i].getId()) {
                tabViews[i].setSelected(true);
                showTabLayout(v.getId());
            } else {
                tabViews[i].setSelected(false);
                clearTabSelection(tabViews[i]);
            }
        }
    }

    /**
     * Resets a tab that has just lost selection: limit_city clears its check images, limit_wq
     * empties its amount, and all_can clears both its images and its amount.
     */
    private void clearTabSelection(View v) {
        if (v.getId() == R.id.limit_city) {
            for (ImageView iv : yesCheckViewArray) {
                iv.setSelected(false);
            }
        } else if (v.getId() == R.id.limit_wq) {
            moneyEdit.setText("");
        } else if (v.getId() == R.id.all_can) {
            for (ImageView iv : allCanCheckViewArray) {
                iv.setSelected(false);
                allCanMoneyEdit.setText("");
            }
        }
    }

    /**
     * Under limit_city, moveWhereLayout is INVISIBLE rather than GONE, so its space stays
     * reserved. Under all_can, every layout except allCanLayout is GONE.
     */
    private void showTabLayout(int id) {
        if (id == R.id.limit_city) {
            limitCityLayout.setVisibility(View.VISIBLE);
            moveWhereLayout.setVisibility(View.INVISIBLE);
            tempHeightView.setVisibility(View.GONE);

            allCanLayout.setVisibility(View.GONE);
        } else if (id == R.id.limit_wq) {
            limitCityLayout.setVisibility(View.GONE);
            moveWhereLayout.setVisibility(View.VISIBLE);
            tempHeightView.setVisibility(View.INVISIBLE);

            allCanLayout.setVisibility(View.GONE);
        } else if (id == R.id.all_can) {
            limitCityLayout.setVisibility(View.GONE);
            moveWhereLayout.setVisibility(View.GONE);
            tempHeightView.setVisibility(View.GONE);

            allCanLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Photo source menu, placed at the screen bottom by showBeforePhotoDialog. The cancel row
     * closes it.
     */
    private void initBeforePhotoView() {
        LinearLayout takePhotoLayout = (LinearLayout) findViewById(R.id.take_photo);
        LinearLayout selectPhotoLayout = (LinearLayout) findViewById(R.id.select_photo);
        LinearLayout cancelLayout = (LinearLayout) findViewById(R.id.cancel);

        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        selectPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sets all five wheels to the current date and time. It then keeps the day wheel's length in
     * step with the chosen month and year.
     */
    private void initTimePickerView() {
        timeSubmitView = (TextView) findViewById(R.id.tv_submit);

        wv_year = (WheelView) findViewById(R.id.wv_year);
        wv_month = (WheelView) findViewById(R.id.wv_month);
        wv_day = (WheelView) findViewById(R.id.wv_date);
        wv_hours = (WheelView) findViewById(R.id.wv_hour);
        wv_mins = (WheelView) findViewById(R.id.wv_mins);

        // 获取日历相关信息
        Calendar calendar = Calendar.getInstance();
        int currentYearItem = calendar.get(Calendar.YEAR);
        int currentMonthItem = calendar.get(Calendar.MONTH);
        int currentDateItem = calendar.get(Calendar.DATE);
        int currentHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        // Months with 31 days and months with 30 days, kept as strings and matched against
        // String.valueOf of the 1-based month. Any month in neither list is February.
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        // 年
        wv_year.setViewAdapter(new NumericWheelAdapter(mActivity, START_YEAR, END_YEAR));
        wv_year.setCyclic(true); // 可循环滚动
        // For example, the year 2024 selects item 34, since 2024 − 1990 = 34.
        wv_year.setCurrentItem(currentYearItem - START_YEAR); // 初始化显示

        // 月
        wv_month.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 12));
        wv_month.setCyclic(true);
        // Calendar.MONTH is 0-based, matching the wheel index, so January is item 0 and displays
        // 1.
        wv_month.setCurrentItem(currentMonthItem);
        wv_day.setCyclic(true);
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (list_big.contains(String.valueOf(currentMonthItem + 1))) {
            wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 31));
        } else if (list_little.contains(String.valueOf(currentMonthItem + 1))) {
            wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 30));
        } else {
            // 闰年
            if ((currentYearItem % 4 == 0 && currentYearItem % 100 != 0) || currentYearItem % 400 == 0)
                wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 29));
            else
                wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 28));
        }
        // The day index is the date minus one, so the 15th selects item 14.
        wv_day.setCurrentItem(currentDateItem - 1);

        wv_hours.setViewAdapter(new NumericWheelAdapter(mActivity, 0, 23));
        wv_hours.setCyclic(true);
        wv_hours.setCurrentItem(currentHourOfDay);

        wv_mins.setViewAdapter(new NumericWheelAdapter(mActivity, 0, 59, "%02d"));
        wv_mins.setCyclic(true);
        wv_mins.setCurrentItem(currentMinute);

        OnWheelChangedListener wheelListenerYear = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Converts the wheel index back to a year, then applies the Gregorian leap rule
                // for February. 2024 and 2000 give 29 days; 2100 and 2023 give 28.
                int year_num = newValue + START_YEAR;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 31));
                } else if (list_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 30));
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0)
                        wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 29));
                    else
                        wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 28));
                }
            }
        };
        // newValue is the 0-based index, so month_num 2 is February, which takes its leap year
        // from the year wheel.
        OnWheelChangedListener wheelListenerMonth = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month_num = newValue + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(month_num))) {
                    wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 31));
                } else if (list_little.contains(String.valueOf(month_num))) {
                    wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 30));
                } else {
                    if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0) || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0)
                        wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 29));
                    else
                        wv_day.setViewAdapter(new NumericWheelAdapter(mActivity, 1, 28));
                }
            }
        };

        // 添加"年"监听
        wv_year.addChangingListener(wheelListenerYear);
        // 添加"月"监听
        wv_month.addChangingListener(wheelListenerMonth);
    }

    /**
     * Shows the photo menu, then sets the window to full width at the bottom. The window layout is
     * set after show(), once the dialog has been created.
     */
    public void showBeforePhotoDialog(Activity activity) {
        dialogType = 2;
        this.mActivity = activity;
        show();
        setBottomWindowLayout();
    }

    /**
     * Sets the window width to nine tenths of the display width using integer arithmetic; a 1080
     * px display gives 9720 / 10 = 972. It needs mActivity to be set.
     */
    private void resizeDialogWidth() {

        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 9 / 10);

        this.getWindow().setAttributes(lp);
    }


    /**
     * Full-width window anchored with Gravity.BOTTOM, with x 0 and y -100. The keyboard starts
     * hidden, and the window resizes when the keyboard opens.
     */
    private void setBottomWindowLayout() {
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();

        Display display = mActivity.getWindowManager().getDefaultDisplay();
        // 设置窗口宽度为充满全屏
        wl.width = display.getWidth();
        wl.x = 0;
        wl.y = -100;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
    }

    /**
     * Selects the header of the pay dialog in initCommonPayView; WALLET_PAY falls into that
     * switch's default branch.
     */
    public enum PayDialogType {
        WALLET_PAY,  //余额付款
        WITHDRAW,  //提现
        CONFIRM_PAY,  //确认付款
    }
}

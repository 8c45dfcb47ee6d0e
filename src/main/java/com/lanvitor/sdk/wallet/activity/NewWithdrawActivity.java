/*
 * Runs a withdrawal form: it loads the user's first bank card, then the withdrawal copy text
 * followed by the wallet balance, lets the user type an amount and pick next-day (T1) or in-hour
 * (T0) arrival, and submits the withdrawal. Amount edits and card changes schedule a server payout
 * check on the shared static handler; its WithdrawFee result decides which arrival options stay
 * enabled and whether the branch row shows. The fields bankCard, mCopyWriter, cashBalance and
 * withdrawFee are filled by separate async callbacks and read by the option, submit-button and
 * submit logic. Submitting validates the amount against the balance, obtains a password token
 * (from the passed-in supportBank or a password dialog), calls the withdraw API, and on success
 * opens the confirm screen.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.sdk.wallet.api.PayPasswordListener;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.api.model.WithdrawCopyWriter;
import com.lanvitor.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.sdk.wallet.dialogs.LoadingPayDialog;
import com.lanvitor.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.sdk.wallet.utils.BankHelper;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @description: 新提现
 */
public class NewWithdrawActivity extends Activity {
    /**
     * Built in onCreate and used by showBankCard for the bank logo; the default bank drawable is
     * shown while loading, for an empty URL and on failure.
     */
    private DisplayImageOptions imageOptions;
    /** 当前银行卡 */
    private BankCard bankCard;
    /** 传入的已选支持银行 */
    private SupportBank supportBank;
    /**
     * Enabled by updateSubmitButton only when a fee result, an amount, a checked arrival option
     * and (if the branch row shows) a branch name are all present; a failed payout check disables
     * it.
     */
    protected View tv_submit;
    protected EditText et_amount;
    /**
     * Visible only while the amount text is non-blank; tapping it clears the amount, which in turn
     * schedules a new payout check.
     */
    protected View et_amount_clear;
    /** 提示信息 */
    protected TextView tv_important_info;
    /** 银行logo */
    protected ImageView iv_bank_ic;
    /** 银行名称 */
    protected TextView tv_bank_name;
    /** 银行卡号 */
    protected TextView tv_bank_num;

    /**
     * Shows the balance text built in loadBaseWalletInfo.
     */
    protected TextView mBalanceTipTv;

    /**
     * Shown only when the copy writer reports T0 enabled; otherwise mOnlyArriveNextDayDetailTv
     * takes its place with the limit tips.
     */
    protected ViewGroup mChooseArriveTypeArea;

    protected TextView mOnlyArriveNextDayDetailTv;

    /** T+1 */
    protected LinearLayout ll_arrive_next_day;
    /**
     * Its tag under R.id.tag_check_state holds 0 for unchecked, 1 for checked and 2 for disabled;
     * applyWithdrawFee reads it to keep the user's choice across payout checks.
     */
    protected ImageView iv_arrive_next_day;
    protected TextView tv_arrive_next_day;
    /** T+0 */
    protected LinearLayout ll_arrive_in_hour;
    /**
     * Same tag scheme as the T1 icon: 0 unchecked, 1 checked, 2 disabled.
     */
    protected ImageView iv_arrive_in_hour;
    protected TextView tv_arrive_in_hour;
    /** T+0 的提示 */
    protected TextView tv_arrive_in_hour_detail;

    /**
     * Visibility comes from withdrawFee.isShow_branch(); while it is visible, submitting requires
     * a non-empty branch name.
     */
    protected ViewGroup mBankBranchArea;
    /** 开户支行 */
    protected TextView tv_bank_branch_name;

    /** 提现费用信息 */
    private WithdrawFee withdrawFee;
    /**
     * Filled by loadWithdrawInfo; its items are read at index 0 for the T1 title and index 1 for
     * the T0 title and tip, and its fee is compared with the balance to decide whether T0 is
     * offered.
     */
    private WithdrawCopyWriter mCopyWriter;
    /** 余额 */
    private String cashBalance;

    /**
     * Shared by all instances; onDestroy removes pending checkPayoutTask posts so a check cannot
     * start after the screen is gone.
     */
    private static final Handler handler = new Handler();

    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private final String pageName = "NewWithdrawActivity";

    /** 上次提现校验是否失败 */
    private boolean checkPayoutFailed = false;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /** T1，按照天到账常量 */
    public static final String T1 = "T1";
    /** T0，实时到账常量 */
    public static final String T0 = "T0";

    public static final String KEY_FROM_BANK_CARD = "FROM_BANK_CARD";
    /**
     * Extra key under which the card chooser returns the selected BankCard, read in
     * onActivityResult.
     */
    public static final String KEY_BANK_CARD = "BANK_CARD";

    /**
     * Posted with a 50 ms delay after each removeCallbacks, so a burst of edits arriving less than
     * 50 ms apart results in a single check with the final amount.
     */
    private Runnable checkPayoutTask = new Runnable() {
        @Override
        public void run() {
            checkPayout2();
        }
    };

    /**
     * initViews must run before initAmountInput, since the watcher is added to et_amount; EventBus
     * registration enables onEvent, and the two loads run concurrently with no ordering between
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_withdraw);
        initViews();
        EventBus.getDefault().register(this);
        // May be null when the extra is absent; the branch picker and the submit handler both
        // check for null before using it.
        supportBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");

        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true).showImageOnLoading(R.drawable.ic_default_bank)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.ic_default_bank)
                .showImageOnFail(R.drawable.ic_default_bank)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // At this point mCopyWriter is still null, so the refreshArriveOptions call inside only
        // resets both options to enabled and unchecked, leaving each icon tag at 0.
        initAmountInput();

        // The card result arrives independently of the copy-writer and balance chain started next.
        loadBankCards();

        loadWithdrawInfo();
    }

    /**
     * Looks up all views and wires listeners; the row click listeners also make both arrival rows
     * clickable, which setT0Enabled and setT1Enabled later use as their enabled flag.
     */
    private void initViews() {
        tv_important_info = (TextView) findViewById(R.id.tv_important_info);
        iv_bank_ic = (ImageView) findViewById(R.id.iv_bank_ic);
        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        tv_bank_num = (TextView) findViewById(R.id.tv_bank_num);

        mBalanceTipTv = (TextView) findViewById(R.id.balance_tip_tv);
        et_amount = (EditText) findViewById(R.id.et_amount);
        et_amount_clear = findViewById(R.id.et_amount_clear);

        mOnlyArriveNextDayDetailTv = (TextView) findViewById(R.id.tv_only_arrive_next_day_detail);

        mChooseArriveTypeArea = (ViewGroup) findViewById(R.id.rl_choose_arrive_type_area);
        ll_arrive_next_day = (LinearLayout) findViewById(R.id.ll_arrive_next_day);
        iv_arrive_next_day = (ImageView) findViewById(R.id.iv_arrive_next_day);
        tv_arrive_next_day = (TextView) findViewById(R.id.tv_arrive_next_day);

        ll_arrive_in_hour = (LinearLayout) findViewById(R.id.ll_arrive_in_hour);
        iv_arrive_in_hour = (ImageView) findViewById(R.id.iv_arrive_in_hour);
        tv_arrive_in_hour = (TextView) findViewById(R.id.tv_arrive_in_hour);
        tv_arrive_in_hour_detail = (TextView) findViewById(R.id.tv_arrive_in_hour_detail);

        mBankBranchArea = (ViewGroup) findViewById(R.id.bank_branch_area);
        tv_bank_branch_name = (TextView) findViewById(R.id.tv_bank_branch_name);

        tv_submit = findViewById(R.id.tv_submit);

        // Both arrival rows share onCheckChanged, which tells them apart by view identity.
        findViewById(R.id.ll_arrive_next_day).setOnClickListener(onCheckChanged);
        findViewById(R.id.ll_arrive_in_hour).setOnClickListener(onCheckChanged);

        findViewById(R.id.iv_cancel).setOnClickListener(onViewClicked);
        findViewById(R.id.rl_my_bank_card).setOnClickListener(onViewClicked);
        findViewById(R.id.et_amount_clear).setOnClickListener(onViewClicked);
        // The bank's old_id is taken from the loaded card first, then from supportBank; a blank
        // value shows a tip dialog instead of the province/city/branch picker.
        tv_bank_branch_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }
                String linkNumber = "";
                if (bankCard != null) {
                    linkNumber = bankCard.getOld_id();
                } else if (supportBank != null) {
                    linkNumber = supportBank.getOld_id();
                }
                if (StringUtils.isBlank(linkNumber)) {
                    BankHelper.showTipDialog(NewWithdrawActivity.this, true);
                } else {
                    BankHelper.showProvinceSelector(getWindow().getDecorView(), new BankHelper.OnSelectListener() {
                        @Override
                        public void onBankSelected(String bankNum, String bankName, String bankTip) {

                        }

                        @Override
                        public void onProvinceSelected(String provinceID, String provinceName) {

                        }

                        @Override
                        public void onCitySelected(String cityID, String cityName) {

                        }

                        @Override
                        public void onBankBranchSelected(String bankBranchID, String bankBranchName) {
                            // Only the final branch choice is handled; the bank, province and city
                            // callbacks do nothing.
                            tv_bank_branch_name.setText(bankBranchName);
                            // Branch emptiness is one of the submit-button conditions, so it is
                            // re-evaluated here.
                            updateSubmitButton();
                        }
                    }, linkNumber);
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }

                double amount = StringUtils.toDouble(et_amount.getText().toString(), 0, 0);
                // Rejects zero or negative amounts, a balance not yet loaded, and amounts above
                // the balance; for example a balance of "100.00" with 150 typed shows the toast.
                if (amount <= 0 || cashBalance == null || amount > Double.parseDouble(cashBalance)) {
                    ToastUtils.show("请输入正确的金额", 4);
                } else if (mBankBranchArea.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(tv_bank_branch_name.getText())) {
                    // Only required while the branch row is visible.
                    ToastUtils.show("请选择支行", 4);
                } else {
                    // When the caller passed a supportBank whose password was already entered, its
                    // stored pwd is used as the token and the password dialog is skipped;
                    // otherwise a loaded bankCard is needed, and without one the tap does nothing.
                    if (supportBank != null && supportBank.isHasInputPayPassword()) {
                        // withdrawFee is non-null here because updateSubmitButton keeps the button
                        // disabled until a payout check has succeeded; these values travel with it
                        // to the dialog and confirm screen.
                        withdrawFee.setInputAmount(amount + "");
                        withdrawFee.setCalculateAmount("" + getSelectedFee());
                        withdrawFee.setFee(mCopyWriter.getFee() + "");
                        withdraw(getSelectedFee(), supportBank.getPwd());
                    } else {
                        if (bankCard != null) {
                            withdrawFee.setInputAmount(amount + "");
                            withdrawFee.setCalculateAmount("" + getSelectedFee());
                            withdrawFee.setFee(mCopyWriter.getFee() + "");
                            showPayPasswordDialog();
                        }
                    }
                }
            }
        });

        findViewById(R.id.withdraw_all_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filling the field fires the text watcher, which schedules a payout check for the
                // full balance.
                et_amount.setText(cashBalance);
            }
        });

        // All three links open WebViewActivity; onShowH5Page chooses the URL constant by view id.
        findViewById(R.id.account_opening_branch_tip_tv).setOnClickListener(onShowH5Page);
        findViewById(R.id.iv_withdraw_info).setOnClickListener(onShowH5Page);
        findViewById(R.id.tv_argeement).setOnClickListener(onShowH5Page);
    }

    /**
     * Without the removeCallbacks, a queued checkPayoutTask would still run after destruction
     * because the handler is static.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(checkPayoutTask);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the amount watcher and applies the initial option reset.
     */
    private void initAmountInput() {
        /** 设置金额输入后紧随的两个动作的监听 */
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden with INVISIBLE rather than GONE, so the layout does
                // not shift as text appears.
                if (!StringUtils.isBlank(et_amount.getText().toString().trim())) {
                    et_amount_clear.setVisibility(View.VISIBLE);
                } else {
                    et_amount_clear.setVisibility(View.INVISIBLE);
                }

                //每当输入新金额，就延时校验提现
                handler.removeCallbacks(checkPayoutTask);
                // Any text change, including clearing or a programmatic setText, restarts the 50
                // ms debounce.
                handler.postDelayed(checkPayoutTask, 50);

            }
        });

        refreshArriveOptions();
    }

    /**
     * Requests the card list and adopts the first card, then re-posts the payout check if an
     * amount was typed earlier, since checkPayout2 returns without a request while bankCard is
     * null.
     */
    private void loadBankCards() {
        MobilePayResClient.getInstance(this).getMyBankCards(this, "N", new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                NetworkToastUtil.showResponseMessage(response, e, "查询银行卡列表失败");
            }

            @Override
            public void onSuccess(Response response) {
                ListResult listResult = (ListResult) response.getModel();
                List<BankCard> cardList = listResult.getList();
                // An empty or null list leaves bankCard null, so no payout check is sent and the
                // password path of submit stays inactive.
                if (cardList != null && !cardList.isEmpty()) {
                    bankCard = cardList.get(0);
                    showBankCard(bankCard);
                    if (!StringUtils.isBlank(et_amount.getText().toString())) {
                        handler.removeCallbacks(checkPayoutTask);
                        handler.postDelayed(checkPayoutTask, 50);
                    }
                }
            }
        });
    }

    /**
     * Fills the notice and option texts from the copy writer, which needs at least two items
     * (indexes 0 and 1), then chains the balance request.
     */
    private void loadWithdrawInfo() {
        MobilePayResClient.getInstance(this).getWithdrawInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                NetworkToastUtil.showResponseMessage(response, e, "获取信息通知失败");
            }

            @Override
            public void onSuccess(Response response) {
                if (response != null) {
                    mCopyWriter = (WithdrawCopyWriter) response.getModel();
                    String notification = mCopyWriter.getNotification();
                    if (!StringUtils.isEmpty(notification)) {
                        tv_important_info.setVisibility(View.VISIBLE);
                        tv_important_info.setText(notification);
                        // The default divider is hidden only when a notice is shown.
                        findViewById(R.id.view_default_divide).setVisibility(View.GONE);
                    }
                    tv_arrive_next_day.setText(mCopyWriter.getItems().get(0).getTxTitle());
                    tv_arrive_in_hour.setText(mCopyWriter.getItems().get(1).getTxTitle());
                    tv_arrive_in_hour_detail.setText(mCopyWriter.getItems().get(1).getTxTip());

                    TextView checkListTv = (TextView) findViewById(R.id.tv_bank_limit);

                    // With T0 enabled both options are offered and tv_bank_limit shows the limit
                    // tips; otherwise only the next-day detail shows, carrying the limit tips, and
                    // tv_bank_limit gets the T1 title.
                    if (mCopyWriter.isT0Enabled()) {
                        mChooseArriveTypeArea.setVisibility(View.VISIBLE);
                        mOnlyArriveNextDayDetailTv.setVisibility(View.GONE);
                        checkListTv.setText(mCopyWriter.getLimitTips());
                    } else {
                        mChooseArriveTypeArea.setVisibility(View.GONE);
                        mOnlyArriveNextDayDetailTv.setVisibility(View.VISIBLE);
                        mOnlyArriveNextDayDetailTv.setText(mCopyWriter.getLimitTips());
                        checkListTv.setText(mCopyWriter.getT1TxTitle());
                    }

                    // Chained here so that refreshArriveOptions, run when the balance arrives,
                    // already has mCopyWriter and its fee.
                    loadBaseWalletInfo();
                }
            }
        });
    }

    /**
     * Loads the cash balance, shows it and re-runs the arrival-option choice against the copy
     * writer's fee.
     */
    private void loadBaseWalletInfo() {
        NewWalletRestClient.getInstance().getBaseWalletInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                NetworkToastUtil.showResponseMessage(response, e, "网络异常，查询钱包余额失败");
            }

            @Override
            public void onSuccess(Response response) {
                BaseWallet wallet = (BaseWallet) response.getModel();
                // For a balance of "100.00" the text reads "可提余额100.00元，".
                String balanceTip = String.format("可提余额%s元，", wallet.getCash_balance());
                // Kept as the server string; submit, refreshArriveOptions and applyWithdrawFee
                // parse it with Double.parseDouble when they compare.
                cashBalance = wallet.getCash_balance();
                mBalanceTipTv.setText(balanceTip);

                refreshArriveOptions();
            }
        });
    }

    /**
     * Resets both options, then, if a fee is known, preselects T0 when the balance is strictly
     * greater than the fee and otherwise checks T1 and disables T0. For example, balance "5.00"
     * and fee "2" checks T0, while balance "2" and fee "2" is not greater, so T1 is checked and T0
     * disabled.
     */
    private void refreshArriveOptions() {
        // Re-enabling an already enabled row keeps its check state, so the explicit unchecks that
        // follow are what reset the icons.
        setT0Enabled(true);
        setT0Checked(false);
        setT1Enabled(true);
        setT1Checked(false);

        String fee = mCopyWriter == null ? "" :mCopyWriter.getFee();
        if (!StringUtils.isBlank(fee)) {
            if (Double.parseDouble(cashBalance) > Double.parseDouble(fee)) {
                setT0Enabled(true);

                setT0Checked(true);
                setT1Checked(false);
            } else {
                setT1Enabled(true);
                setT1Checked(true);

                setT0Enabled(false);
            }
        }

        updateSubmitButton();
    }

    /**
     * Row clickability serves as the enabled flag; going from disabled to enabled resets the icon
     * to unchecked, while disabling sets the disabled icon, tag 2 and, if present, withdrawFee's
     * T0 state 2.
     */
    private void setT0Enabled(boolean enable) {
        boolean enabledOld = ll_arrive_in_hour.isClickable();
        ll_arrive_in_hour.setClickable(enable);
        tv_arrive_in_hour.setEnabled(enable);
        if (enable) {
            if (!enabledOld) { // 由false变为true，初始化
                setT0Checked(false);
            }
        } else {
            iv_arrive_in_hour.setBackgroundResource(R.drawable.icon_cashier_method_disable);
            iv_arrive_in_hour.setTag(R.id.tag_check_state, 2);
            if (withdrawFee != null) {
                withdrawFee.setT0State(2);
            }
        }
    }

    /**
     * Same as setT0Enabled for the next-day row, setting withdrawFee's T1 state to 2 when
     * disabling.
     */
    private void setT1Enabled(boolean enable) {
        boolean enabledOld = ll_arrive_next_day.isClickable();
        ll_arrive_next_day.setClickable(enable);
        tv_arrive_next_day.setEnabled(enable);
        if (enable) {
            if (!enabledOld) {
                setT1Checked(false);
            }
        } else {
            iv_arrive_next_day.setBackgroundResource(R.drawable.icon_cashier_method_disable);
            iv_arrive_next_day.setTag(R.id.tag_check_state, 2);
            if (withdrawFee != null) {
                withdrawFee.setT1State(2);
            }
        }
    }

    /**
     * Does nothing while the row is not clickable, so a disabled option keeps state 2 and cannot
     * become checked; otherwise it sets icon, tag and withdrawFee state together.
     */
    private void setT0Checked(boolean checked) {
        if (ll_arrive_in_hour.isClickable()) {
            if (checked) {
                iv_arrive_in_hour.setTag(R.id.tag_check_state, 1);
                iv_arrive_in_hour.setBackgroundResource(R.drawable.icon_checkbox_trans_checked);

                if (withdrawFee != null) {
                    withdrawFee.setT0State(1);
                }
            } else {
                iv_arrive_in_hour.setTag(R.id.tag_check_state, 0);
                iv_arrive_in_hour.setBackgroundResource(R.drawable.icon_checkbox_trans_uncheck);

                if (withdrawFee != null) {
                    withdrawFee.setT0State(0);
                }
            }
        }
    }

    /**
     * Same rule as setT0Checked for the next-day row.
     */
    private void setT1Checked(boolean checked) {
        if (ll_arrive_next_day.isClickable()) {
            if (checked) {
                iv_arrive_next_day.setTag(R.id.tag_check_state, 1);
                iv_arrive_next_day.setBackgroundResource(R.drawable.icon_checkbox_trans_checked);

                if (withdrawFee != null) {
                    withdrawFee.setT1State(1);
                }
            } else {
                iv_arrive_next_day.setTag(R.id.tag_check_state, 0);
                iv_arrive_next_day.setBackgroundResource(R.drawable.icon_checkbox_trans_uncheck);

                if (withdrawFee != null) {
                    withdrawFee.setT1State(0);
                }
            }
        }
    }

    /**
     * Runs after each successful payout check with a freshly received withdrawFee, copying the
     * current icon tags into its T0/T1 states so model and UI agree, and disabling any option the
     * server does not allow.
     */
    private void applyWithdrawFee() {
        if (withdrawFee != null) {

            if (withdrawFee.isT0()) {
                setT0Enabled(true);

                // The tag is present because onCreate's refreshArriveOptions already set it to 0
                // via setT0Checked(false).
                if ((int) iv_arrive_in_hour.getTag(R.id.tag_check_state) == 1) {
                    iv_arrive_in_hour.setBackgroundResource(R.drawable.icon_checkbox_trans_checked);
                    iv_arrive_in_hour.setTag(R.id.tag_check_state, 1);
                    withdrawFee.setT0State(1);
                } else {
                    // An unchecked T0 stays selectable only when the balance exceeds the
                    // copy-writer fee (balance 10, fee 2 keeps it; balance 1 disables it); if the
                    // fee or balance is missing, the icon is left untouched.
                    if (mCopyWriter != null && cashBalance != null && !StringUtils.isBlank(mCopyWriter.getFee())) {
                        if (Double.parseDouble(cashBalance) > Double.parseDouble(mCopyWriter.getFee())) {
                            iv_arrive_in_hour.setBackgroundResource(R.drawable.icon_checkbox_trans_uncheck);
                            iv_arrive_in_hour.setTag(R.id.tag_check_state, 0);
                            withdrawFee.setT0State(0);
                        } else {
                            setT0Enabled(false);
                        }
                    }
                }
            } else {
                setT0Enabled(false);
            }

            if (withdrawFee.isT1()) {
                setT1Enabled(true);

                // A checked T1 stays checked; any other state is reset to unchecked in both the
                // icon and the model.
                if ((int) iv_arrive_next_day.getTag(R.id.tag_check_state) == 1) {
                    iv_arrive_next_day.setBackgroundResource(R.drawable.icon_checkbox_trans_checked);
                    iv_arrive_next_day.setTag(R.id.tag_check_state, 1);
                    withdrawFee.setT1State(1);
                } else {
                    iv_arrive_next_day.setBackgroundResource(R.drawable.icon_checkbox_trans_uncheck);
                    iv_arrive_next_day.setTag(R.id.tag_check_state, 0);
                    withdrawFee.setT1State(0);
                }
            } else {
                setT1Enabled(false);
            }

            // The server decides per check whether a branch must be chosen.
            mBankBranchArea.setVisibility(withdrawFee.isShow_branch() ? View.VISIBLE : View.GONE);
            updateSubmitButton();
        }
    }

    /**
     * Shows the logo, "<bank> 借记卡" and the last four digits, so "6222020000001234" becomes
     * "尾号1234"; a card number of four or fewer characters leaves the previous number text. The
     * branch name is copied from the card.
     */
    private void showBankCard(@NonNull BankCard bankCard) {
        imageLoader.displayImage(bankCard.getIconUrl(), iv_bank_ic, imageOptions);
        tv_bank_name.setText(String.format("%s 借记卡", bankCard.getBankName()));
        if (bankCard.getCardNo().length() > 4) {
            tv_bank_num.setText(String.format("尾号%s", bankCard.getCardNo().substring(bankCard.getCardNo().length() - 4)));
        }
        tv_bank_branch_name.setText(bankCard.getBankBranchName());
    }

    /**
     * Makes the two rows behave like radio buttons; a row that is not clickable is left unchanged
     * by setT0Checked/setT1Checked.
     */
    protected View.OnClickListener onCheckChanged = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            if (v == ll_arrive_in_hour) {
                setT0Checked(true);
                setT1Checked(false);
            } else {
                setT0Checked(false);
                setT1Checked(true);
            }

            if (!StringUtils.isBlank(et_amount.getText().toString()) && withdrawFee != null) {
                if (v.getId() == R.id.iv_arrive_in_hour) {
                    withdrawFee.setT0State(1);
                    withdrawFee.setT1State(0);
                } else if (v.getId() == R.id.iv_arrive_next_day) {
                    withdrawFee.setT1State(1);
                    withdrawFee.setT0State(0);
                }
            }

            //上次校验失败时，选择改变后重新校验提现
            if (checkPayoutFailed) {
                // After a failed check, changing the option sends a new check rather than only
                // refreshing the button.
                checkPayout2();
            } else {
                updateSubmitButton();
            }
        }
    };

    /**
     * 校验提现
     */
    private void checkPayout2() {
        // Returns without a request while no card is loaded; loadBankCards and onActivityResult
        // re-post the task once a card arrives.
        if (bankCard == null) {
            return;
        }
        // Sends the raw amount text and the card's bank name; a failure flags the next option
        // change for a re-check and disables submit, and a success replaces withdrawFee and
        // reapplies the options.
        MobilePayResClient.getInstance(this).checkPayout(this, et_amount.getText().toString(), bankCard.getBankName(), new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                checkPayoutFailed = true;
                tv_submit.setEnabled(false);
            }

            @Override
            public void onSuccess(Response response) {
                checkPayoutFailed = false;
                withdrawFee = (WithdrawFee) response.getModel();
                applyWithdrawFee();
            }
        });
    }

    private double getSelectedFee() {
        // Returns the T1 fee when T1 is checked and the T0 fee otherwise, or 0 before any check
        // has succeeded; the result is stored as calculateAmount and passed to withdraw as the
        // withdrawal amount.
        return withdrawFee == null ? 0 : withdrawFee.getT1State() == 1 ? withdrawFee.getT1Fee() : withdrawFee.getT0Fee();
    }

    private void updateSubmitButton() {
        // When the copy writer disables T0 the option area is hidden, so T1 is forced as the
        // selection in the model.
        if (mCopyWriter != null && !mCopyWriter.isT0Enabled() && withdrawFee != null) {
            withdrawFee.setT1State(1);
            withdrawFee.setT0State(0);
        }
        // Enabled only if a fee result exists, the amount text is non-empty, one option state is
        // 1, and the branch is filled whenever the branch row is not GONE.
        tv_submit.setEnabled(!(withdrawFee == null || TextUtils.isEmpty(et_amount.getText())
                || (withdrawFee.getT0State() != 1 && withdrawFee.getT1State() != 1)
                || (mBankBranchArea.getVisibility() != View.GONE
                && TextUtils.isEmpty(tv_bank_branch_name.getText()))));
    }

    /**
     * 显示输入支付密码的dialog
     */
    private void showPayPasswordDialog() {
        // The dialog shows withdrawFee's amounts; a verified password yields a freeze token that
        // is passed straight into withdraw with the selected fee.
        MyDialog dialog = new MyDialog(this, R.style.Alphadialog);
        dialog.showCommonPayDialog(this, MyDialog.PayDialogType.WITHDRAW, withdrawFee);
        dialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String freezeToken) {
                withdraw(getSelectedFee(), freezeToken);
            }
        });
    }

    public void onEvent(Message message) {
        // An EventBus Message with what 102 reopens the password dialog; registration happens in
        // onCreate and ends in onDestroy.
        if (message.what == 102) {
            showPayPasswordDialog();
        }
    }

    /**
     * 提现
     */
    private void withdraw(double withdraw_amount, String token) {
        // Uses the bankCard field, so the withdrawal goes to the card most recently loaded or
        // chosen.
        submitWithdraw(withdraw_amount, token, bankCard);
    }

    /**
     * 提交提现请求
     *
     * @param withdraw_amount 提现金额
     * @param token           支付密码令牌
     * @param bankCard        银行卡实体
     */
    private void submitWithdraw(final double withdraw_amount, String token, final BankCard bankCard) {
        // The loading dialog stays up until the request finishes; on failure it is dismissed 1000
        // ms later through the shared handler.
        final LoadingPayDialog dialog = new LoadingPayDialog(this);
        dialog.setMessage("正在提现");
        dialog.show();

        String bank_num = bankCard.getBank_num();

        // 提现类型，T1提现，T0提现
        String withdraw_type = T1;
        // T1 takes precedence when both states are 1; T0 is used only when T1 is not checked, and
        // with neither checked the default T1 stays.
        if (withdrawFee != null && withdrawFee.getT1State() == 1) {
            withdraw_type = T1;
        } else if (withdrawFee != null && withdrawFee.getT0State() == 1) {
            withdraw_type = T0;
        }

        // The branch name is whatever the row shows, either from the card or from the picker.
        String bank_branch_name = tv_bank_branch_name.getText() == null ? "" : tv_bank_branch_name.getText().toString();
        MobilePayResClient.getInstance(this).newWithdraw(this, bank_branch_name, bankCard,
                withdraw_amount, bank_num, token, withdraw_type, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable e) {
                        dialog.setMessage("提现失败");
                        dialog.setIcon(R.drawable.ic_pay_fail);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 1000);

                        // The toast uses the response message when available, with submit_failed
                        // as the fallback text.
                        NetworkToastUtil.showResponseMessage(response, e, R.string.submit_failed);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // This screen is finished before the confirm screen starts; the success
                        // tip passed along is chosen by whether T1 was checked.
                        dialog.dismiss();
                        CommonUtils.finishActivityWithAnim(NewWithdrawActivity.this, R.anim.slide_right_out);

                        Intent intent = new Intent(NewWithdrawActivity.this, WithdrawConfrimActivity.class);
                        intent.putExtra("KEY_BANK_DATA", bankCard);
                        intent.putExtra("KEY_WITHDRAW_FEE", withdrawFee);
                        intent.putExtra("KEY_WITHDRAW_AMOUNT", withdraw_amount + "");
                        intent.putExtra("KEY_RESULT_INFO", mCopyWriter.getResultTips());
                        intent.putExtra("KEY_TO_ACCOUT_TIME", mCopyWriter.getFundoutTimeTips());
                        intent.putExtra("KEY_SUCCESS_TIP", withdrawFee.getT1State() == 1 ? mCopyWriter.getSuccessTipT1() : mCopyWriter.getSuccessTipT0());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Cancel finishes with the slide animation, the card row opens the chooser with request code
     * 101, and the clear button empties the amount.
     */
    protected View.OnClickListener onViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_cancel) {
                CommonUtils.finishActivityWithAnim(NewWithdrawActivity.this, R.anim.slide_right_out);
            } else if (id == R.id.rl_my_bank_card) {
                startActivityForResult(new Intent(NewWithdrawActivity.this, ChooseBankCardForWithdrawActivity.class), 101);
            } else if (id == R.id.et_amount_clear) {
                et_amount.setText("");
            }
        }
    };

    /**
     * Ends the analytics page and session tracking that onResume started.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the slide-out animation is applied.
        CommonUtils.finishActivityWithAnim(NewWithdrawActivity.this, R.anim.slide_right_out);
    }

    /**
     * Maps each info link's view id to its URL constant and opens it in WebViewActivity.
     */
    protected View.OnClickListener onShowH5Page = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }

            int id = v.getId();
            if (id == R.id.account_opening_branch_tip_tv) {
                Intent intent = new Intent(NewWithdrawActivity.this, WebViewActivity.class);
                intent.putExtra("url", Constant.URL_BANK_BRANCH_TIP);
                startActivity(intent);
            } else if (id == R.id.iv_withdraw_info) {
                Intent intent = new Intent();
                intent.setClass(NewWithdrawActivity.this, WebViewActivity.class);
                intent.putExtra("url", Constant.URL_WITHDRAW_INFO);
                startActivity(intent);
            } else if (id == R.id.tv_argeement) {
                Intent intent = new Intent(NewWithdrawActivity.this, WebViewActivity.class);
                intent.putExtra("url", Constant.URL_CHARGE_ARGEEMENT);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 from the card row is handled; a cancelled chooser keeps the current
        // card.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            bankCard = (BankCard) data.getSerializableExtra(KEY_BANK_CARD);
            showBankCard(bankCard);

            handler.removeCallbacks(checkPayoutTask);
            // The new card's bank name changes the payout check, so a fresh check is scheduled
            // through the same 50 ms debounce.
            handler.postDelayed(checkPayoutTask, 50);
        }
    }

}

/*
 * Runs the withdraw screen, where a user moves wallet balance or a passed earnest-money amount out
 * to a bound bank card. onCreate reads the intent extras and then starts four lookups: the
 * enterprise flag, the bound cards, the withdraw copywriting (arrive-way options, balances and
 * tips) and a pay-password check. Their callbacks write shared fields (bankCard, wdCopyWriter,
 * mArriveTimeCWs, mChosenCodeType, mWalletBalance) in whatever order they return. Typing an amount
 * schedules a debounced payout check, and its WithdrawFee result decides which arrive ways are
 * enabled and whether submit is enabled. Submit either uses a password already held in SupportBank
 * or opens a password dialog. It then posts the withdrawal and, on a response, hands off to a
 * confirmation screen.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawCopyWriter;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingPayDialog;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.WithdrawResultDTO;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.widgets.BusinessAccountCard;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;

public class NewWithdrawActivity extends BaseActivity {


    /**
     * Intent extra keys read in onCreate. An empty or missing business code falls back to
     * WalletSdk's configured one.
     */
    public static final String KEY_EXTENSION = "KEY_EXTENSION";
    public static final String KEY_IS_EARNEST_MONEY = "IS_EARNEST_MONEY";
    public static final String KEY_AVAILABLE_EARNEST_MONEY_AMOUNT = "AVAILABLE_EARNEST_MONEY_AMOUNT";
    public static final String KEY_BUSINESS_CODE = "BUSINESS_CODE";




    /**
     * Arrive-way code types. enableSubmitIfFormValid enables submit only when mChosenCodeType
     * equals one of these three, and T1 is both the initial choice and the fallback when no code
     * type is set.
     */
    public static final String D0 = "D0";
    public static final String T1 = "T1";
    public static final String T0 = "T0";
    public static final String KEY_FROM_BANK_CARD = "FROM_BANK_CARD";
    /**
     * Extra key under which the card chooser returns the selected BankCard in onActivityResult.
     */
    public static final String KEY_BANK_CARD = "BANK_CARD";
    protected EditText et_amount;
    protected View tv_submit;
    protected ImageView iv_bank_ic;
    protected TextView tv_bank_name;
    protected TextView tv_bank_num;
    protected TextView tv_important_info;

    private TextView mOnlyArriveNextDayDetailTv;

    /**
     * Request codes for startActivityForResult. REQUEST_CODE_CONFIRM is also the Message.what that
     * onEvent reacts to.
     */
    private static final int REQUEST_CODE_CHOOSE_BANK_CARD = 101;
    private static final int REQUEST_CODE_CONFIRM = 102;


    protected View et_amount_clear;
    ChooseArriveWayAdapter mChooseArriveWayAdapter;
    private boolean isEnterpriseUser;
    RecyclerView rv_choose_arrive_way;
    protected ViewGroup mChooseArriveTypeArea;
    private TextView bankLimitTv;
    /**
     * Model from the last successful checkPayout call. It stays null until one succeeds, and
     * enableSubmitIfFormValid keeps submit disabled while it is null.
     */
    private WithdrawFee withdrawFee;
    private View personalCardContainer;
    private BusinessAccountCard businessAccountCard;
    /**
     * Target card for the withdrawal, set from the bound-card list or from the chooser result.
     * startCheckAmount does nothing while it is null.
     */
    private BankCard bankCard;

    /**
     * Upper limit for the typed amount, in the unit MoneyUtil.toCent produces. It comes from the
     * earnest-money extra or from the chosen arrive way's balance.
     */
    private long mWalletBalance;
    /**
     * Static handler that drives the debounce. onDestroy removes the pending check runnable from
     * it so that no check fires after the screen is gone.
     */
    private static final Handler HANDLER = new Handler();
    /**
     * Read from the SUPPORT_SELECT_BANK_CARD extra. When it reports a password already entered,
     * submit skips the password dialog and uses its stored password.
     */
    private SupportBank mSupportBank;
    protected String mChosenCodeType = T1;
    /**
     * Backing list of the arrive-way adapter. It starts empty, is later replaced by an
     * unmodifiable view of the server items, and its elements' enable flags are changed in place.
     */
    List<WithdrawCopyWriter.ArriveTimeCW> mArriveTimeCWs = new ArrayList<WithdrawCopyWriter.ArriveTimeCW>();
    private View mAddCard;
    /**
     * Result of the latest payout check. While it is true, picking another arrive way reruns the
     * check instead of only revalidating locally.
     */
    private boolean networkError = false;
    private WithdrawCopyWriter wdCopyWriter;
    private boolean isEarnestMoney;
    private String withdrawExtensionInfo;
    private String mBusinessCode;
    /**
     * In earnest-money mode a non-empty value fixes mWalletBalance, and updateHint returns early
     * so arrive-way balances never replace it.
     */
    private String availableEarnestMoney = "";




    /**
     * Debounced payout check, posted 400 ms after an edit and 50 ms after a card is picked. Each
     * post first removes any pending one, so only the last request in a burst runs.
     */
    private Runnable mCheckAmountRunnable = new Runnable() {
        @Override
        public void run() {
            startCheckAmount();
        }
    };

    protected View.OnClickListener onViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated quick taps are dropped before any branch runs, so the chooser is not opened
            // twice.
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_cancel) {
                CommonUtils.finishActivityWithAnim(NewWithdrawActivity.this, R.anim.slide_right_out);
            } else if (id == R.id.rl_my_bank_card || id == R.id.business_account_card_container) {
                Intent intent = new Intent(NewWithdrawActivity.this,
                        ChooseBankCardForWithdrawActivity.class);
                // An explicit show-business-card flag from the copywriting wins. Otherwise the
                // router's enterprise flag is used, and that flag is still false if the lookup has
                // not answered yet.
                boolean isBusinessAccount = false;
                if (wdCopyWriter != null && wdCopyWriter.isShowBCard() != null) {
                    isBusinessAccount = wdCopyWriter.isShowBCard();
                }else {
                    isBusinessAccount = isEnterpriseUser;
                }
                intent.putExtra("IS_ENTERPRISE_USER", isBusinessAccount
                );
                NewWithdrawActivity.this.startActivityForResult(intent,
                        REQUEST_CODE_CHOOSE_BANK_CARD);
            } else if (id == R.id.et_amount_clear) {
                et_amount.setText("");
            }
        }
    };

    /**
     * Opens the withdraw rules or the agreement page in WebViewActivity and records a matching
     * bury event for each.
     */
    protected View.OnClickListener onShowH5Page = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_withdraw_info) {
                WebViewActivity.start(NewWithdrawActivity.this, Constant.getWithdrawRuleUrl());
                BuryUtil.addBury("DSC_WALLET_BILL_ROLL_OUT_RULE");
            } else if (id == R.id.tv_agreement) {
                WebViewActivity.start(NewWithdrawActivity.this, Constant.URL_CHARGE_AGREEMENT);
                BuryUtil.addBury("DSC_WALLET_BILL_ROLL_OUT_AGREEMENT");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView attaches the watcher and before any lookup callback
        // touches them. The EventBus registration here is paired with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_new_withdraw);
        findViews();
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        isEarnestMoney = intent.getBooleanExtra(KEY_IS_EARNEST_MONEY,false);
        withdrawExtensionInfo = intent.getStringExtra(KEY_EXTENSION);
        mBusinessCode = intent.getStringExtra(KEY_BUSINESS_CODE);
        if (TextUtils.isEmpty(mBusinessCode)) {
            mBusinessCode = WalletSdk.getConfig().getBusinessCode();
        }
        availableEarnestMoney = intent.getStringExtra(KEY_AVAILABLE_EARNEST_MONEY_AMOUNT);
        mSupportBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        initView();
        //保证金相关操作
        if(isEarnestMoney && !TextUtils.isEmpty(availableEarnestMoney)){
            mWalletBalance = MoneyUtil.toCent(availableEarnestMoney);
            et_amount.setHint(String.format("可转出余额%s元", availableEarnestMoney));
        }


        // The four lookups are independent, and each callback re-reads shared fields instead of
        // relying on the others having finished.
        startIsEnterprise();
        startGetBoundBankCards();
        startGetWithdrawInfo();
        checkHasPassword();
    }

    /**
     * Asks the router for the enterprise flag. The value is consulted only when the copywriting
     * gives no explicit business-card flag.
     */
    private void startIsEnterprise() {
        IntellijCall.create("myWallet", "isEnterprise")
                .call(this, new com.lanvitor.android.router.core.Callback() {
                    @Override
                    public void onResult(Map<String, Object> object) {
                        isEnterpriseUser = (Boolean) object.get("isEnterprise");
                    }
                });
    }

    /**
     * Turns an arrive-way balance string back into mWalletBalance, rewrites the hint and refreshes
     * the bottom tip. It does nothing in earnest-money mode with a passed amount.
     */
    private void updateHint(String balance) {
        if (isEarnestMoney && !TextUtils.isEmpty(availableEarnestMoney)) {
            return;
        }

        mWalletBalance = MoneyUtil.toCent(balance);
        et_amount.setHint(String.format("可转出余额%s元", balance));
        setBottomText(mChosenCodeType);

    }

    /**
     * If no pay password exists, shows the set-password prompt. Failing it, running the supplied
     * runnable, or a failed check all close the screen, while success leaves the screen as it is.
     */
    private void checkHasPassword() {
        final Activity activity = this;
        PayUtils.checkHasPassword(new OnResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (!data) {
                    PasswordHelper.showSetPassWord(activity.findViewById(android.R.id.content),
                            new PasswordHelper.OnResultListener() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailed() {
                                    NewWithdrawActivity.this.finish();
                                }
                            },
                            new Runnable() {
                                @Override
                                public void run() {
                                    NewWithdrawActivity.this.finish();
                                }
                            });
                }
            }

            @Override
            public void onFailure(Throwable e) {
                NetworkToastUtil.showResponseMessage(null, e, "网路异常");
                NewWithdrawActivity.this.finish();
            }
        });

    }


    /**
     * Binds every view field and listener. The adapter is created here over the still-empty
     * mArriveTimeCWs list.
     */
    private void findViews() {
        this.tv_important_info=(TextView)this.findViewById(R.id.tv_important_info);
        this.iv_bank_ic=(ImageView)this.findViewById(R.id.iv_bank_ic);
        this.tv_bank_name=(TextView)this.findViewById(R.id.tv_bank_name);
        this.tv_bank_num=(TextView)this.findViewById(R.id.tv_bank_num);
        this.et_amount=(EditText)this.findViewById(R.id.et_amount);
        this.et_amount_clear=this.findViewById(R.id.et_amount_clear);
        this.mChooseArriveTypeArea=(ViewGroup)this.findViewById(R.id.rl_choose_arrive_type_area);
        this.rv_choose_arrive_way=(RecyclerView)this.findViewById(R.id.rv_choose_arrive_way);
        mChooseArriveWayAdapter = new ChooseArriveWayAdapter();
        rv_choose_arrive_way.setAdapter(mChooseArriveWayAdapter);
        rv_choose_arrive_way.setLayoutManager(new LinearLayoutManager(this));

        this.tv_submit=this.findViewById(R.id.tv_submit);
        this.bankLimitTv=(TextView)this.findViewById(R.id.tv_bank_limit);
        mOnlyArriveNextDayDetailTv = (TextView) findViewById(R.id.tv_only_arrive_next_day_detail);
        findViewById(R.id.iv_cancel).setOnClickListener(
                Zeus.newEventDelegate(onViewClicked));
        personalCardContainer=this.findViewById(R.id.rl_my_bank_card);
        businessAccountCard=(BusinessAccountCard)this.findViewById(R.id.business_account_card_container);
        businessAccountCard.setOnClickListener(Zeus.newEventDelegate(onViewClicked));
        personalCardContainer.setOnClickListener(Zeus.newEventDelegate(onViewClicked));
        findViewById(R.id.et_amount_clear).setOnClickListener(
                Zeus.newEventDelegate(onViewClicked));
        // Submit handler, which re-checks the amount before starting the withdrawal.
        tv_submit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }
                 BuryUtil.addBury("DSC_WALLET_BILL_ROLL_OUT_NEXT");
                // The amount is validated again at tap time because the balance limit can change
                // after submit was enabled. For example, zero or any amount above mWalletBalance
                // shows a toast and stops.
                long amount = MoneyUtil.toCent(et_amount.getText().toString());
                if (amount <= 0 || amount > mWalletBalance) {
                    ToastUtil.show("请输入正确的金额");
                    return;
                }
                // A password already held in SupportBank goes straight to the withdrawal.
                // Otherwise a card is required and the password dialog is shown.
                if (mSupportBank != null && mSupportBank.isHasInputPayPassword()) {
                    // Stores the typed text on withdrawFee, which the dialog and the confirmation
                    // screen read.
                    withdrawFee.setInputAmount(et_amount.getText().toString());
                    withDrawProcess(getCalculateAmount(), mSupportBank.getPwd());
                } else {
                    if (bankCard == null) {
                        return;
                    }
                    withdrawFee.setInputAmount(et_amount.getText().toString());
                    showWithDrawDialog();
                }
            }
        }));
        // Fills the field with the whole balance. The text watcher then schedules the usual
        // debounced check.
        findViewById(R.id.withdraw_all_tv).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_amount.setText(MoneyUtil.toString(mWalletBalance));
                BuryUtil.addBury("DSC_WALLET_BILL_ROLL_OUT_ALL");
            }
        }));
        findViewById(R.id.iv_withdraw_info).setOnClickListener(Zeus.newEventDelegate(onShowH5Page));
        findViewById(R.id.tv_agreement).setOnClickListener(Zeus.newEventDelegate(onShowH5Page));
        mAddCard = findViewById(R.id.ll_add_card);
        // Opens the add-card route taken from the copywriting. Taps do nothing until the withdraw
        // info has loaded or while its protocol is empty.
        mAddCard.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == wdCopyWriter) {
                    return;
                }
                String protocol = wdCopyWriter.getBankCardProtocol();
                if (TextUtils.isEmpty(protocol)) {
                    return;
                }
                Router.start(v.getContext(), protocol);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the debounced check from the static handler, which outlives this activity.
        HANDLER.removeCallbacks(mCheckAmountRunnable);
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        // Every edit disables submit first, and only a later successful check and validation turn
        // it back on.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                tv_submit.setEnabled(false);
                String strAmount = et_amount.getText().toString().trim();
                try {
                    // Math.abs lets "-5" pass this gate as 5. Text that fails to parse (such as ""
                    // or ".") or that falls below 0.01 (such as "0.001") cancels any pending check
                    // and leaves submit disabled.
                    double dAmount = Math.abs(Double.parseDouble(strAmount));
                    if (dAmount < 0.01) {
                        HANDLER.removeCallbacks(mCheckAmountRunnable);
                        return;
                    }
                } catch (Exception e) {
                    HANDLER.removeCallbacks(mCheckAmountRunnable);
                    return;
                }
                if (!StringUtils.isBlank(strAmount)) {
                    et_amount_clear.setVisibility(View.VISIBLE);
                } else {
                    et_amount_clear.setVisibility(View.INVISIBLE);
                }
                // Restarts the 400 ms window, so a check runs only after typing pauses.
                HANDLER.removeCallbacks(mCheckAmountRunnable);
                HANDLER.postDelayed(mCheckAmountRunnable, 400);
            }
        });
        // At this point the list is empty, so this call only runs validation, which disables
        // submit because withdrawFee is still null.
        refreshFormStateIgnoreAmount();
    }

    private void startGetBoundBankCards() {
        // A failure whose response still reports success is treated as a business error code and
        // shows the add-card entry. Other failures only toast.
        MobilePayResClient.getInstance().getMyBankCards(this, "N", new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                if (response != null && response.isSuccess()) { //业务错误码
                    setBankData(null);
                } else {
                    NetworkToastUtil.showResponseMessage(response, throwable, "查询银行卡列表失败");
                }
            }

            @Override
            public void onSuccess(Response response) {
                // The raw cast relies on the model being a ListResult of BankCard, and an empty or
                // null list shows the add-card entry.
                ListResult<BankCard> result = (ListResult<BankCard>) response.getModel();
                List<BankCard> bankCards = result.getList();
                if (bankCards == null || bankCards.isEmpty()) {
                    setBankData(null);
                    return;
                }
                // Picks the first business-account card if there is one, otherwise the first card.
                // For example, [personal A, business B, personal C] selects B.
                BankCard businessCard = null;
                for (BankCard bankCard : bankCards) {
                    if (bankCard.isBussinessAccountCard()) {
                        businessCard = bankCard;
                        break;
                    }
                }

                // The loop variable shadowed the field only inside the loop, so this assignment
                // sets the bankCard field that the rest of the screen uses.
                bankCard = businessCard == null ? bankCards.get(0) : businessCard;
                setBankData(bankCard);
            }
        });
    }

    private void startGetWithdrawInfo() {

        MobilePayResClient.getInstance().getWithdrawInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, "获取信息通知失败");
            }

            @Override
            public void onSuccess(Response response) {
                if (response == null) {
                    return;
                }
                wdCopyWriter = (WithdrawCopyWriter) response.getModel();
                // The server decides whether tapping the card area opens the chooser.
                enableBankClick(wdCopyWriter.isEnableClickBank());
                final ArrayList<WithdrawCopyWriter.ArriveTimeCW> items = wdCopyWriter.getItems();
                // The view is unmodifiable, yet setEnable on its elements still works because only
                // the list structure is locked.
                mArriveTimeCWs = Collections.unmodifiableList(items);
                final String notification = wdCopyWriter.getNotification();
                // A non-empty notification replaces the default divider with the notice text.
                if (!StringUtils.isEmpty(notification)) {
                    tv_important_info.setVisibility(View.VISIBLE);
                    tv_important_info.setText(notification);
                    findViewById(R.id.view_default_divide).setVisibility(View.GONE);
                }

                if (mArriveTimeCWs == null || mArriveTimeCWs.size() == 0) {
                    return;
                }
                // 余额
                WithdrawCopyWriter.ArriveTimeCW arriveTimeCW = mArriveTimeCWs.get(0);
                mChosenCodeType = arriveTimeCW.getCodeType();
                mChooseArriveTypeArea.setVisibility(View.VISIBLE);
                updateHint(MoneyUtil.toString(arriveTimeCW.getBalance()));
                // With several ways the list is shown and reset to all enabled with the first item
                // chosen. With one way it is hidden and the T1 bottom text is used.
                if (mArriveTimeCWs.size() > 1) {
                    if (mChooseArriveWayAdapter != null) {
                        mChooseArriveWayAdapter.notifyDataSetChanged();
                    }
                    refreshFormStateIgnoreAmount();
                } else {
                    mChooseArriveTypeArea.setVisibility(View.GONE);
                    setBottomText(T1);
                }

                // set Limt Text
                String limitTips = "";
                // bankCard is read as it stands when this callback runs. If the card list has not
                // arrived yet, the personal limit tips are used.
                if (bankCard != null && bankCard.isBussinessAccountCard()) { // 对公
                    limitTips = wdCopyWriter.getToBLimitTips();
                } else {
                    limitTips = wdCopyWriter.getLimitTips();
                }
                // With at most one way, the tips appear under the amount instead of the arrive-way
                // list.
                if (mArriveTimeCWs == null || mArriveTimeCWs.size() <= 1) {
                    mChooseArriveTypeArea.setVisibility(View.GONE);
                    mOnlyArriveNextDayDetailTv.setVisibility(View.VISIBLE);
                    mOnlyArriveNextDayDetailTv.setText(limitTips);
                } else {
                    mChosenCodeType = mArriveTimeCWs.get(0).getCodeType(); // we check length first. should be OK to access
                    mChooseArriveTypeArea.setVisibility(View.VISIBLE);
                    mOnlyArriveNextDayDetailTv.setVisibility(View.GONE);
                }
            }
        });
    }
    // 只有一种到账时效时显示该时效的成功文案，多种时显示限额文案
    private String getBottomText(String codeType) {
        if (wdCopyWriter == null) {
            return "";
        }
        ArrayList<WithdrawCopyWriter.ArriveTimeCW> items = wdCopyWriter.getItems();
        String limitTips = "";
        limitTips = wdCopyWriter.getLimitTips();

        String successTip = wdCopyWriter.getSuccessTip(codeType);
        // A null item list gives an empty tip. More than one item gives the limit tips, or the
        // business-card tips for a business card. Zero or one item gives the success tip for
        // codeType.
        if (items == null) {
            limitTips = "";
        } else if (items.size() > 1) {
            if (bankCard != null && bankCard.isBussinessAccountCard()) {
                limitTips = wdCopyWriter.getToBLimitTips();
            }

        } else {
            limitTips = successTip;
        }
        return limitTips;
    }

    private void setBottomText(String codeType) {
        String text = getBottomText(codeType);
        // Always writes the text, so an empty result clears the previous tip.
        bankLimitTv.setText(text);
    }


    /**
     * Rows mirror mArriveTimeCWs. Tapping an enabled row changes mChosenCodeType, and the whole
     * list is rebound so the check marks follow.
     */
    class ChooseArriveWayAdapter extends RecyclerView.Adapter<ChooseArriveWayAdapter.VH> {


        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(NewWithdrawActivity.this)
                    .inflate(R.layout.walletsdk_item_choose_code_type, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            final WithdrawCopyWriter.ArriveTimeCW arriveTimeCW = mArriveTimeCWs.get(position);
            if (arriveTimeCW == null) {
                return;
            }
            boolean enable = arriveTimeCW.isEnable();
            holder.itemRoot.setEnabled(enable);
            holder.tv_tx_title.setEnabled(enable);
            holder.tv_tx_tip.setEnabled(enable);
            // A row shows as checked only if it is enabled and matches the chosen code, so a
            // disabled chosen row appears unchecked.
            int checkBoxResId =
                    enable && TextUtils.equals(arriveTimeCW.getCodeType(), mChosenCodeType) ? R
                    .drawable.icon_checkbox_trans_checked : R.drawable.icon_checkbox_trans_uncheck;
            holder.iv_checkbox.setBackgroundResource(checkBoxResId);
            holder.tv_tx_title.setText(arriveTimeCW.getTxTitle());
            holder.tv_tx_tip.setText(arriveTimeCW.getTxTip());

            if (enable) {
                holder.itemRoot.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String codeType = arriveTimeCW.getCodeType();
                        // Re-tapping the current choice changes nothing and avoids another check.
                        if (TextUtils.equals(codeType, mChosenCodeType)) {
                            return;
                        }
                        mChosenCodeType = codeType;
                        // Each arrive way carries its own balance, so switching ways changes the
                        // upper limit the amount is checked against (not a passed earnest balance).
                        updateHint(MoneyUtil.toString(arriveTimeCW.getBalance()));
                        // After a failed check, switching ways retries the request. Otherwise only
                        // the local validation reruns.
                        if (networkError) {
                            startCheckAmount();
                        } else {
                            enableSubmitIfFormValid();
                        }

                        ChooseArriveWayAdapter.this.notifyDataSetChanged();

                    }
                }));
            } else {
                // Disabled rows get a delegate built from null in place of the switch handler,
                // which replaces any handler left on a recycled holder.
                holder.itemRoot.setOnClickListener(Zeus.newEventDelegate(null));
            }
        }

        @Override
        public int getItemCount() {
            return mArriveTimeCWs.size();
        }

        class VH extends RecyclerView.ViewHolder {

            View itemRoot;
            ImageView iv_checkbox;
            TextView tv_tx_title;
            TextView tv_tx_tip;


            VH(View itemView) {
                super(itemView);
                itemRoot = itemView.findViewById(R.id.root);
                iv_checkbox = (ImageView)itemView.findViewById(R.id.iv_checkbox);
                tv_tx_title = (TextView)itemView.findViewById(R.id.tv_tx_title);
                tv_tx_tip = (TextView)itemView.findViewById(R.id.tv_tx_tip);

            }
        }

        /**
         * Copies each WithdrawFee way's enable flag onto the row with the same code type, and rows
         * the fee does not mention keep their old flag. If the chosen row became disabled, the
         * first enabled row is chosen and its balance applied. For example, T0 chosen with T0 now
         * disabled and T1 enabled switches to T1. If no row is enabled, the choice stays as it
         * was.
         */
        void setNewData(WithdrawFee withdrawFee) {
            List<WithdrawFee.ArriveWay> arriveWays = withdrawFee.getList();
            for (int i = 0; i < mArriveTimeCWs.size(); i++) {
                WithdrawCopyWriter.ArriveTimeCW arriveTimeCW = mArriveTimeCWs.get(i);
                for (int j = 0; j < arriveWays.size(); j++) {
                    WithdrawFee.ArriveWay arriveWay = arriveWays.get(j);
                    if (TextUtils.equals(arriveTimeCW.getCodeType(), arriveWay.getCodeType())) {
                        boolean enable = arriveWay.isEnable();
                        mArriveTimeCWs.get(i).setEnable(enable);
                    }
                }

            }

            if (needForceSetArriveWay()) {
                for (WithdrawCopyWriter.ArriveTimeCW arriveTimeCW : mArriveTimeCWs) {
                    if (arriveTimeCW.isEnable()) {
                        mChosenCodeType = arriveTimeCW.getCodeType();
                        updateHint(MoneyUtil.toString(arriveTimeCW.getBalance()));
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * True only when the chosen code is in the list and its row is disabled. A code missing
         * from the list returns false.
         */
        boolean needForceSetArriveWay() {
            for (WithdrawCopyWriter.ArriveTimeCW arriveTimeCW : mArriveTimeCWs) {
                if (TextUtils.equals(arriveTimeCW.getCodeType(), mChosenCodeType)) {
                    return !arriveTimeCW.isEnable();
                }
            }
            return false;
        }


    }


    /**
     * The personal card area loses its listener and arrow when disabled. The business card only
     * has its clickable and enabled flags changed.
     */
    private void enableBankClick(boolean enable) {
        personalCardContainer.setClickable(enable);
        personalCardContainer.setEnabled(enable);
        personalCardContainer
                .setOnClickListener(Zeus.newEventDelegate(enable ? onViewClicked : null));
        findViewById(R.id.iv_arrow).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        businessAccountCard.setClickable(enable);
        businessAccountCard.setEnabled(enable);
    }


    /**
     * Re-enables every row and selects the first, ignoring any limits from an earlier fee check,
     * then revalidates.
     */
    private void refreshFormStateIgnoreAmount() {
        if (mArriveTimeCWs == null) {
            return;
        }
        for (int i = 0; i < mArriveTimeCWs.size(); i++) {
            mArriveTimeCWs.get(i).setEnable(true);
        }
        if (mArriveTimeCWs.size() > 0) {
            mChosenCodeType = mArriveTimeCWs.get(0).getCodeType();
        }
        enableSubmitIfFormValid();
    }

    /**
     * Shows exactly one of three areas: the add-card entry when there is no card, the business
     * card view, or the personal card row.
     */
    private void setBankData(@Nullable BankCard bankCard) {
        if (bankCard == null) {
            businessAccountCard.setVisibility(View.GONE);
            personalCardContainer.setVisibility(View.GONE);
            mAddCard.setVisibility(View.VISIBLE);
            return;
        }

        if (bankCard.isBussinessAccountCard()) {
            businessAccountCard.setVisibility(View.VISIBLE);
            personalCardContainer.setVisibility(View.GONE);
            mAddCard.setVisibility(View.GONE);
            businessAccountCard.setBankCard(bankCard);
        } else {
            businessAccountCard.setVisibility(View.GONE);
            personalCardContainer.setVisibility(View.VISIBLE);
            mAddCard.setVisibility(View.GONE);
            ImageUtil.load(iv_bank_ic, bankCard.getIconUrl());
            tv_bank_name.setText(String.format("%s 借记卡", bankCard.getBankName()));
            // The last four digits are shown only for numbers longer than four characters.
            // Otherwise tv_bank_num keeps whatever text it had.
            if (bankCard.getCardNo().length() > 4) {
                tv_bank_num.setText(String
                                .format("尾号%s", bankCard.getCardNo().substring(bankCard.getCardNo().length() - 4)));
            }

        }


    }

    /**
     * Submit stays disabled for the whole request. The typed text and the card's bank name are
     * sent as they are.
     */
    private void startCheckAmount() {
        if (bankCard == null) {
            return;
        }
        tv_submit.setEnabled(false);
        MobilePayResClient.getInstance().checkPayout(this, et_amount.getText().toString(),
                bankCard.getBankName(), new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // On failure, networkError makes the next arrive-way switch retry this
                        // check.
                        networkError = true;
                        tv_submit.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        networkError = false;
                        withdrawFee = (WithdrawFee) response.getModel();
                        // A null model leaves submit disabled. Otherwise the fee refreshes the
                        // arrive ways and then the form is revalidated.
                        if (withdrawFee == null) {
                            return;
                        }
                        mChooseArriveWayAdapter.setNewData(withdrawFee);
                        enableSubmitIfFormValid();
                    }
                });
    }

    /**
     * 这里可以使用 {@link WithdrawFee#getRealAmount(String)} 获取计算后的金额 (元)
     */
    private double getCalculateAmount() {
        // Parses the fee's real amount for the chosen code type, and gives 0 when no check has
        // succeeded yet. newWithdraw converts the result back with MoneyUtil.toCent.
        return withdrawFee == null ? 0 : Double.parseDouble(withdrawFee.getRealAmount(mChosenCodeType));
    }

    private void enableSubmitIfFormValid() {
        // When the copywriting reports T0 and D0 unavailable, the choice is forced back to T1
        // before the balance is looked up.
        if (wdCopyWriter != null && !wdCopyWriter.isT0OrD0Enabled()) {
            mChosenCodeType = T1;
        }
        // update balance
        if (wdCopyWriter != null) {
            updateHint(MoneyUtil.toString(wdCopyWriter.getBalance(mChosenCodeType)));
            setBottomText(mChosenCodeType);
        }
        // This rewrites the hint from mWalletBalance, so in earnest-money mode the hint still
        // shows the passed earnest amount.
        et_amount.setHint(String.format("可转出余额%s元", MoneyUtil.toString(mWalletBalance)));

        mChooseArriveWayAdapter.notifyDataSetChanged();

        long amount = MoneyUtil.toCent(et_amount.getText().toString());

        // Submit needs a fee result, non-empty text, a known code type and 0 < amount <= balance.
        // For example, with a balance of 100.00 and a typed 100.01, the converted amount is larger
        // and submit stays disabled.
        tv_submit.setEnabled(withdrawFee != null
                && !TextUtils.isEmpty(et_amount.getText())
                && (TextUtils.equals(mChosenCodeType, T1) || TextUtils
                .equals(mChosenCodeType, T0) || TextUtils.equals(mChosenCodeType, D0))
                && amount > 0 && amount <= mWalletBalance);

    }

    private void showWithDrawDialog() {
        // The chosen code type is stamped on the fee before the dialog displays it, and a verified
        // password then starts the withdrawal.
        withdrawFee.setCodeType(mChosenCodeType);
        MyDialog dialog = new MyDialog(this, R.style.Alphadialog);

        dialog.setBusinessAccount(bankCard != null && bankCard.isBussinessAccountCard());
        dialog.showCommonPayDialog(this, MyDialog.PayDialogType.WITHDRAW, withdrawFee);
        dialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String pwd) {
                withDrawProcess(getCalculateAmount(), pwd);
            }
        });
        BuryUtil.addBury("DSC_WALLET_BILL_ROLL_OUT_PASSWORD");
    }


    /**
     * EventBus delivers posted Message objects here by method name. One whose what equals
     * REQUEST_CODE_CONFIRM reopens the password dialog.
     */
    public void onEvent(Message event) {
        if (event.what == REQUEST_CODE_CONFIRM) {
            showWithDrawDialog();
        }

    }

    private void withDrawProcess(final double calAmount, String pwd) {
        // Uses the bankCard field as it stands when the password is confirmed.
        newWithdraw(calAmount, pwd, bankCard);
    }

    /**
     * Sends the amount in the MoneyUtil.toCent unit along with the card details and the encrypted
     * password. The request also carries "0" for a business-account card or "1" otherwise, and
     * "MARGIN" in earnest-money mode or "FUNDOUT" otherwise. An empty code type is sent as T1.
     */
    private void newWithdraw(final double calAmount, final String inputPayPwd, final BankCard bankCard) {
        final LoadingPayDialog loadingPayDialog = new LoadingPayDialog(this);
        loadingPayDialog.setMessage("正在转出");
        loadingPayDialog.show();
        String bank_num = bankCard.getBank_num();

        String codeType = mChosenCodeType;
        if (TextUtils.isEmpty(codeType)) {
            codeType = T1;
        }
        String bank_branch_name = bankCard.getBankBranchName();
        ServiceAccessor.getWalletSpayService().withdraw(
                MoneyUtil.toCent(calAmount),
                mBusinessCode,
                bank_num,
                bankCard.getBankName(),
                bank_branch_name,
                bankCard.getOwnerName(),
                bankCard.getId(), codeType, EncryptUtils.encryptPassword(inputPayPwd),
                bankCard.isBussinessAccountCard() ? "0" : "1",
                isEarnestMoney ? "MARGIN" : "FUNDOUT", withdrawExtensionInfo)
                .enqueue(new AbsCallback<WithdrawResultDTO>() {
                    @Override
                    public void onResponse(@NonNull Call<StdResponse<WithdrawResultDTO>> call, @NonNull retrofit2.Response<StdResponse<WithdrawResultDTO>> response) {
                        super.onResponse(call, response);
                        loadingPayDialog.dismiss();
                        // After the base handling, this override closes the progress dialog and
                        // this screen, then opens the confirmation screen with the card, fee and
                        // tips.
                        CommonUtils.finishActivityWithAnim(NewWithdrawActivity.this, R.anim.slide_right_out);
                        Intent intent = new Intent(NewWithdrawActivity.this, WithdrawConfrimActivity.class);
                        intent.putExtra("KEY_BANK_DATA", bankCard);
                        if (withdrawFee != null) {
                            withdrawFee.setCodeType(mChosenCodeType);
                        }
                        intent.putExtra("KEY_WITHDRAW_FEE", withdrawFee);
                        // The amount travels as the double's string form, so 99.5 becomes "99.5".
                        intent.putExtra("KEY_WITHDRAW_AMOUNT", "" + calAmount);
                        intent.putExtra("KEY_RESULT_INFO", wdCopyWriter.getResultTips());
                        intent.putExtra("KEY_TO_ACCOUT_TIME", "");
                        intent.putExtra("KEY_SUCCESS_TIP", wdCopyWriter.getSuccessTip(mChosenCodeType));
                        NewWithdrawActivity.this.startActivityForResult(intent, REQUEST_CODE_CONFIRM);


                    }

                    @Override
                    public void onFailure(Call<StdResponse<WithdrawResultDTO>> call, Throwable e) {
                        // The dialog shows the failure state for one second before closing, and
                        // the screen stays open so submit can be tried again.
                        loadingPayDialog.setMessage("转出失败");
                        loadingPayDialog.setIcon(R.drawable.ic_pay_fail);
                        HANDLER.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingPayDialog.dismiss();
                            }
                        }, 1000);
                        NetworkToastUtil.showMessage(e, getString(R.string.submit_failed));
                    }
                });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide_right_out exit as the cancel button and a successful withdrawal.
        CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of the chooser keeps the
        // current card.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_BANK_CARD:
                if(data == null)
                    return;
                // Redraws the chosen card and reruns the payout check after 50 ms, since fee and
                // limits depend on the card.
                bankCard = (BankCard)data.getSerializableExtra(KEY_BANK_CARD);
                setBankData(bankCard);
                HANDLER.removeCallbacks(mCheckAmountRunnable);
                HANDLER.postDelayed(mCheckAmountRunnable, 50);
                //检查金额接口
                break;
            case REQUEST_CODE_CONFIRM:
                // An OK result from the confirmation screen closes this one.
                finish();
                break;
        }
    }

}

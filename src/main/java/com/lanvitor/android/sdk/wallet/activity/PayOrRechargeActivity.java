/*
 * Runs a quick-pay screen that either recharges the wallet by a given amount or pays a prepared
 * order with a bound bank card. On creation it reads the amount and mode from the intent, builds
 * the views, asks the server for a recharge order number (recharge mode only) and loads the bank
 * cards usable for the amount. Tapping a valid card checks whether that card needs authorization
 * first. If it does, a phone-check screen opens and onResume repeats the check on return;
 * otherwise the user sets or enters the pay password. A verified password sends the recharge or
 * order payment, and the result is handed to a result screen before this activity finishes.
 * mLastBankCardWithChannel, outOrderNo and mLaunchedActivity carry state between these
 * asynchronous steps.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.adapter.BoundedBankCardAdapter;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.BankCardInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseQuickPayRequestData;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.network.response_data.BankCardListWithChannelDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.CheckIsBankCardAuthorityDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.OrderDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.QuickPayResultData;
import com.lanvitor.android.sdk.wallet.network.response_data.ThirdPartyPaymentResultDTO;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class PayOrRechargeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by start and read back by processIntent and initRouterRequestCode.
     */
    private static final String KEY_IS_RECHARGE = "key_is_recharge";
    private static final String KEY_REQUEST_CODE = "request_code";
    private static final String KEY_AMOUNT = "key_amount";

    /**
     * Comes from the intent in recharge mode; in pay mode initView replaces it with the prepared
     * order's real pay amount. It is sent as a string through MoneyUtil to the card list and
     * add-card requests.
     */
    private long mAmountInCents;
    private boolean mIsRecharge;
    /**
     * Set by createRechargeOrder and used by both the recharge request and the result query; it
     * stays null in pay mode.
     */
    private String outOrderNo;
    private TextView tv_amount;
    private BoundedBankCardAdapter adapter;
    /**
     * The card last chosen, kept so that onResume, onEvent and the password callbacks continue
     * with the same card; it is cleared after returning from the add-card flow.
     */
    private BankCardListWithChannelDTO.BankCardDTO mLastBankCardWithChannel;
    private LoadingDialog mLoadingDialog;
    private View root;
    /**
     * Null when the caller passed no request code; it is forwarded to
     * PayUtils.payForOrderUseQuickPay in pay mode.
     */
    private Integer mRouterRequestCode;
    /**
     * Marks which screen this activity launched so onResume knows how to continue; every onResume
     * resets it to null, so each marker is acted on once.
     */
    private Class<? extends Activity> mLaunchedActivity = null;

    /**
     * A null requestCode puts no extra, which initRouterRequestCode later reads back as null. A
     * non-Activity context gets FLAG_ACTIVITY_NEW_TASK because Android requires it to start an
     * activity from outside an activity.
     */
    public static void start(Context context, long amount, boolean isRecharge, Integer requestCode) {
        Intent intent = new Intent(context, PayOrRechargeActivity.class);
        intent.putExtra(KEY_AMOUNT, amount);
        intent.putExtra(KEY_IS_RECHARGE, isRecharge);
        if (requestCode != null) {
            intent.putExtra(KEY_REQUEST_CODE, requestCode.intValue());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initRouterRequestCode(Intent intent) {
        // hasExtra separates "no code given" from an explicit 0, which getIntExtra's default alone
        // could not tell apart.
        if (intent.hasExtra(KEY_REQUEST_CODE)) {
            mRouterRequestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0);
        } else {
            mRouterRequestCode = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.walletsdk_activity_pay_or_recharge);
        // Kept as the anchor view for PasswordHelper.showSetPassWord.
        root = findViewById(R.id.root);
        // processIntent must run before initView, which branches on mIsRecharge. initView must run
        // before requestCreateOrder, which shows the loading dialog that initView creates.
        processIntent(getIntent());
        initView();
        requestCreateOrder();
        // Uses mAmountInCents, which in pay mode initView has just set from the prepared order.
        requestBounderCardList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    private void processIntent(Intent intent) {
        // A missing amount gives 0, and a missing mode defaults to recharge.
        mAmountInCents = intent.getLongExtra(KEY_AMOUNT, 0);
        mIsRecharge = intent.getBooleanExtra(KEY_IS_RECHARGE, true);
        initRouterRequestCode(intent);
    }

    /**
     * In recharge mode, a missing or empty order number is routed to onFailure, which shows a
     * toast and closes the screen, so recharge is never reached without an order number.
     */
    private void requestCreateOrder() {
        if (mIsRecharge) {
            mLoadingDialog.show();
            ServiceAccessor.getWalletSpayService().createRechargeOrder()
                    .enqueue(new AbsCallback<OrderDTO>() {
                        @Override
                        public void onResponse(Call<StdResponse<OrderDTO>> call, Response<StdResponse<OrderDTO>> response) {
                            super.onResponse(call, response);
                            mLoadingDialog.dismiss();
                            OrderDTO orderDTO = response.body().getData();
                            outOrderNo = orderDTO == null ? null : orderDTO.outOrderNo;
                            if (TextUtils.isEmpty(outOrderNo)) {
                                onFailure(call, null);
                            }
                        }

                        @Override
                        public void onFailure(Call<StdResponse<OrderDTO>> call, Throwable t) {
                            mLoadingDialog.dismiss();
                            NetworkToastUtil.showMessage(t, "创建订单失败，请重试");
                            finish();
                        }
                    });
        }
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(PayOrRechargeActivity.this);
        TextView title = (TextView) findViewById(R.id.title);
        tv_amount = (TextView) findViewById(R.id.tv_amount);

        View cancel = findViewById(R.id.iv_cancel);
        cancel.setOnClickListener(Zeus.newEventDelegate(this));

        // In pay mode the label shows the raw real pay amount, while mAmountInCents holds its cent
        // conversion through MoneyUtil.toCent.
        if (mIsRecharge) {
            title.setText("充值");
            tv_amount.setText(MoneyUtil.toString(mAmountInCents));
        } else {
            title.setText("快捷支付");
            PaymentInfo paymentInfo = PaymentInfo.getInstance();
            PayPrepareInfo payPrepareInfo = paymentInfo.getPayPrepareInfo();
            mAmountInCents = MoneyUtil.toCent(payPrepareInfo.getRealPayAmount());
            tv_amount.setText(String.valueOf(payPrepareInfo.getRealPayAmount()));
        }

        ListView bankCardsListView = (ListView) findViewById(R.id.bank_cards_lv);
        adapter = new BoundedBankCardAdapter();
        bankCardsListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankCardListWithChannelDTO.BankCardDTO bankCard = adapter.getItem(position);
                // Taps on cards marked invalid are ignored.
                if (!bankCard.is_valid) {
                    return;
                }
                checkBankCardAuthority(bankCard);
            }
        });
        findViewById(R.id.add_bank_card_tv)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Server audit info decides the add-card path. Authenticated users go to
                        // the quick-pay add-card screen, and mLaunchedActivity is set so onResume
                        // reloads the card list. Other users go to the bank-card authorization
                        // screen with no marker, so nothing reloads on return. Null audit data
                        // does nothing.
                        ServiceAccessor.getWalletSpayService().getAuditInfo()
                                .enqueue(new AbsCallback<AuditInfo>() {
                                    @Override
                                    public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                                        super.onResponse(call, response);
                                        AuditInfo auditInfo = response.body().getData();
                                        if (auditInfo != null) {
                                            if (auditInfo.isAuthenticated()) {
                                                mLaunchedActivity = AddBankCardActivity.class;
                                                QuickPayAddBankCardActivity.start(PayOrRechargeActivity.this, MoneyUtil.toString(mAmountInCents));
                                            } else {
                                                startActivity(new Intent(getApplicationContext(), BindBankcardAuthActivity.class));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
                                        // An empty default message is passed, so any toast text
                                        // comes from NetworkToastUtil's handling of the throwable.
                                        NetworkToastUtil.showMessage(t, "");
                                    }
                                });
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause, so onEvent fires only while
        // this screen is in front.
        EventBus.getDefault().register(this);

        // Returning from the add-card flow clears the old selection and refetches the list.
        // Returning from the phone check re-runs the authorization check on the remembered card,
        // passing null. With null, a card that still needs authorization does not reopen the phone
        // screen, so this cannot loop.
        if (mLaunchedActivity == AddBankCardActivity.class) {
            mLastBankCardWithChannel = null;
            requestBounderCardList();
        } else if (mLaunchedActivity == QuickPayCheckPhoneActivity.class) {
            checkBankCardAuthority(null);
        }
        mLaunchedActivity = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers posted Message objects here while the screen is resumed; a what of 102
     * opens the password dialog for the remembered card.
     */
    public void onEvent(Message msg) {
        if (msg.what == 102) {
            showInputPasswordDialog(mLastBankCardWithChannel);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            finish();
        }
    }

    /**
     * A failure toasts and closes the screen; null data leaves the current list unchanged.
     */
    private void requestBounderCardList() {
        ServiceAccessor.getWalletSpayService().getBankCardsWithChannel(MoneyUtil.toString(mAmountInCents))
                .enqueue(new AbsCallback<BankCardListWithChannelDTO>() {
                    @Override
                    public void onResponse(Call<StdResponse<BankCardListWithChannelDTO>> call, Response<StdResponse<BankCardListWithChannelDTO>> response) {
                        super.onResponse(call, response);
                        BankCardListWithChannelDTO data = response.body().getData();
                        if (data != null) {
                            adapter.updateList(data.bankcards);
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<BankCardListWithChannelDTO>> call, Throwable t) {
                        NetworkToastUtil.showMessage(t, "网络异常，查询列表失败");
                        finish();
                    }
                });
    }

    /**
     * A non-null card becomes the current selection, and null means re-check the remembered card;
     * with neither, nothing happens. If authorityFlg is true, the phone-check screen opens only
     * when the call came from a tap, with a non-null argument. If it is false, the flow moves on
     * to the password step. Null data goes to onFailure, which only shows a toast.
     */
    private void checkBankCardAuthority(final @Nullable BankCardListWithChannelDTO.BankCardDTO bankCardWithChannel) {

        if (bankCardWithChannel != null) {
            this.mLastBankCardWithChannel = bankCardWithChannel;
        }
        if (mLastBankCardWithChannel == null) {
            return;
        }

        ServiceAccessor.getWalletSpayService().checkIsBankCardAuthority(mLastBankCardWithChannel.bankcardId, mLastBankCardWithChannel.channel)
                .enqueue(new AbsCallback<CheckIsBankCardAuthorityDTO>() {
                    @Override
                    public void onResponse(Call<StdResponse<CheckIsBankCardAuthorityDTO>> call, Response<StdResponse<CheckIsBankCardAuthorityDTO>> response) {
                        super.onResponse(call, response);
                        CheckIsBankCardAuthorityDTO data = response.body().getData();
                        if (data == null) {
                            onFailure(call, null);
                            return;
                        }
                        if (data.authorityFlg) {
                            if (bankCardWithChannel != null) {
                                mLaunchedActivity = QuickPayCheckPhoneActivity.class;
                                QuickPayCheckPhoneActivity.start(PayOrRechargeActivity.this, bankCardWithChannel.bank_name, bankCardWithChannel.bankcardId,
                                        bankCardWithChannel.bank_num, bankCardWithChannel.channel, false);
                            }
                        } else {
                            checkAndInputPassword();
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<CheckIsBankCardAuthorityDTO>> call, Throwable t) {
                        NetworkToastUtil.showMessage(t, "检查鉴权失败");
                    }
                });
    }

    private void checkAndInputPassword() {
        // PayUtils reports whether a pay password exists. If none exists, the user first sets one
        // through PasswordHelper, and the input dialog opens only after that succeeds. A failed
        // setup or a network error leaves the screen as it is.
        PayUtils.checkHasPassword(new OnResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean hasPassword) {
                if (hasPassword) {
                    showInputPasswordDialog(mLastBankCardWithChannel);
                } else {
                    PasswordHelper.showSetPassWord(root, new PasswordHelper.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            showInputPasswordDialog(mLastBankCardWithChannel);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.show("网络异常");
            }
        });
    }

    /**
     * The dialog shows the text already on tv_amount. Recharge mode uses the card passed in, while
     * pay mode builds the payment from mLastBankCardWithChannel and the router request code. A
     * payment failure only shows a toast and keeps the screen open.
     */
    private void showInputPasswordDialog(final BankCardListWithChannelDTO.BankCardDTO bankCardWithChannel) {
        MyDialog myDialog = new MyDialog(PayOrRechargeActivity.this, R.style.Alphadialog);
        myDialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String pwd) {
                if (mIsRecharge) {
                    startRecharge(pwd, bankCardWithChannel);
                } else {
                    PayUtils.payForOrderUseQuickPay(PayOrRechargeActivity.this, pwd,
                            new BankCardInfo(mLastBankCardWithChannel), mRouterRequestCode, new AbsCallback<ThirdPartyPaymentResultDTO>() {
                                @Override
                                public void onResponse(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Response<StdResponse<ThirdPartyPaymentResultDTO>> response) {
                                    super.onResponse(call, response);
                                    ThirdPartyPaymentResultDTO paymentResultDTO = response.body().getData();
                                    handlePayResult(new QuickPayResultData(paymentResultDTO), bankCardWithChannel);
                                }

                                @Override
                                public void onFailure(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Throwable t) {
                                    NetworkToastUtil.showMessage(t, "支付失败");
                                }
                            });
                }
            }
        });
        myDialog.showCommonPayDialog(PayOrRechargeActivity.this, MyDialog.PayDialogType.NO_EXTRA_TIP, tv_amount.getText().toString());
    }

    private void startRecharge(final String pwd, final BankCardListWithChannelDTO.BankCardDTO bankCardWithChannel) {
        mLoadingDialog.show();
        // The request carries the amount in cents, the configured business code, the password, the
        // order number and the card. Null data and network failure both lead to the retry dialog,
        // since the outcome is then unknown.
        ServiceAccessor.getWalletSpayService().recharge(new RechargeUseQuickPayRequestData(mAmountInCents,
                WalletSdk.getConfig().getBusinessCode(), pwd, outOrderNo, new BankCardInfo(bankCardWithChannel)))
                .enqueue(new AbsCallback<QuickPayResultData>() {
                    @Override
                    public void onResponse(Call<StdResponse<QuickPayResultData>> call, Response<StdResponse<QuickPayResultData>> response) {
                        super.onResponse(call, response);
                        mLoadingDialog.dismiss();
                        if (response.body().getData() == null) {
                            showNetworkErrorConfirmDialog(pwd, bankCardWithChannel);
                            return;
                        }
                        handlePayResult(response.body().getData(), bankCardWithChannel);
                    }

                    @Override
                    public void onFailure(Call<StdResponse<QuickPayResultData>> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showNetworkErrorConfirmDialog(pwd, bankCardWithChannel);
                    }
                });
    }

    /**
     * Retrying looks up the existing order by outOrderNo rather than sending another recharge.
     * Null data or failure shows the same dialog again, so the user can keep retrying until a
     * result arrives or they choose Back.
     */
    private void startQueryResult(final String pwd, final BankCardListWithChannelDTO.BankCardDTO bankCardWithChannel) {
        mLoadingDialog.show();
        ServiceAccessor.getWalletSpayService().billQueryOne(outOrderNo)
                .enqueue(new AbsCallback<QuickPayResultData>() {
                    @Override
                    public void onResponse(Call<StdResponse<QuickPayResultData>> call, Response<StdResponse<QuickPayResultData>> response) {
                        super.onResponse(call, response);
                        mLoadingDialog.dismiss();
                        if (response.body().getData() == null) {
                            showNetworkErrorConfirmDialog(pwd, bankCardWithChannel);
                            return;
                        }
                        handlePayResult(response.body().getData(), bankCardWithChannel);
                    }

                    @Override
                    public void onFailure(Call<StdResponse<QuickPayResultData>> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showNetworkErrorConfirmDialog(pwd, bankCardWithChannel);
                    }
                });
    }

    private void showNetworkErrorConfirmDialog(final String pwd, final BankCardListWithChannelDTO.BankCardDTO bankCardWithChannel) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(PayOrRechargeActivity.this);
        confirmDialog.setMessage("网络连接中断，暂时无法获取付款结果，您可至订单页、明细页查看付款，或重试交易");
        // Back only dismisses the dialog; the activity stays open with the card list.
        confirmDialog.setLeftButton(R.string.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton("重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                startQueryResult(pwd, bankCardWithChannel);
            }
        });
        confirmDialog.show();
    }

    /**
     * The bank name comes from the card, the rest from the server result. The activity then
     * finishes, so backing out of the result screen does not return here.
     */
    private void handlePayResult(QuickPayResultData data, BankCardListWithChannelDTO.BankCardDTO bankCardDTO) {
        QuickPayResultActivity.start(PayOrRechargeActivity.this, data.getResultCode(), data.getRetMsg(), data.getErrMsg(),
                data.getRealAmount(), bankCardDTO.bank_name, data.getSeqNo(), data.getTradeTime());
        finish();
    }
}

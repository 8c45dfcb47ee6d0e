/*
 * Lists the banks a user can add, grouped so a letter side bar can jump to a section. The entrance
 * type stored in shared preferences picks one of three server calls; each call shows a loading
 * dialog, and on success replaces bankList and refreshes the adapter. Picking a bank copies the
 * card number, ID number and real name from the intent's SupportBank into the chosen bank. The
 * bank is then either returned to the caller as the activity result or handed to
 * PayUtils.authSuccessAndIdentiFailProcess.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.BankSelectListAdapter;
import com.lanvitor.android.sdk.wallet.adapter.OnSelectListener;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.widgets.lettersidebar.LetterSideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加的银行列表
 */
public class SupportBankActivity extends Activity implements View.OnClickListener {
    private ListView listView;
    /**
     * Extra key for the SupportBank whose card number, ID number and real name are copied into the
     * bank the user picks.
     */
    public final static String KEY_SUPPORT_BANK = "KEY_SUPPORT_BANK";
    /**
     * When this extra is true, the picked bank goes back to the caller through setResult; it
     * defaults to false.
     */
    public static final String KEY_BACK_TO_BANK_LIST = "KEY_BACK_TO_BANK_LIST";
    private View rootView;
    private TextView titleView;
    private LetterSideBar letterSideBar;
    private String entranceType;

    private SupportBank supportBank;
    private boolean backToBankList;

    /**
     * The same list object is given to the adapter; each loader clears and refills it, then calls
     * updateListView.
     */
    private List<SupportBank> bankList = new ArrayList<SupportBank>();
    private LoadingDialog loadingDialog;

    BankSelectListAdapter adapter;
    PayPrepareInfo payPrepareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_bank);
        initViews();
    }

    private void initViews() {
        supportBank = (SupportBank) getIntent().getSerializableExtra(KEY_SUPPORT_BANK);
        backToBankList = getIntent().getBooleanExtra(KEY_BACK_TO_BANK_LIST, false);
        letterSideBar = (LetterSideBar) findViewById(R.id.sidebar);
        loadingDialog = new LoadingDialog(this);
        rootView = findViewById(R.id.root);
        // The default "" matches none of the entrance branches below, so no bank list is
        // requested.
        entranceType = (String) SharedPreferencesUtils.getParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        View headView = getLayoutInflater().inflate(R.layout.view_support_bank_head, null);
        listView = (ListView) findViewById(R.id.support_bank_listv);
        // The header is added before setAdapter, which older Android versions require. It shifts
        // list positions by one, and the side-bar listener corrects for that.
        listView.addHeaderView(headView);
        titleView = (TextView) findViewById(R.id.tv_pay_support_bank_title);

        adapter = new BankSelectListAdapter(this, bankList);
        listView.setAdapter(adapter);
        findViewById(R.id.iv_cancel).setOnClickListener(this);

        // Read from the PaymentInfo singleton; only the LL_PAY branch uses it, through its pay
        // kind.
        payPrepareInfo = PaymentInfo.getInstance().getPayPrepareInfo();

        // Section positions from the adapter do not count the list header, so the header count is
        // added when the result still falls within listView.getCount(); -1 means that letter has no
        // bank and the list does not move.
        letterSideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    if (listView.getHeaderViewsCount() + position < listView.getCount()) {
                        position = listView.getHeaderViewsCount() + position;
                    }
                    listView.setSelection(position);
                }
            }
        });

        // WALLET_LL_RECHARGE loads the quick-pay list. LL_PAY loads loadLianlBankCards for pay
        // kind quickpay or authpay; any other kind loads nothing. FORGET_PAY_PASSWORD,
        // WALLET_MY_BANK_CARD and WALLET_WITHDRAW all load loadYinshangBankCards.
        if ("WALLET_LL_RECHARGE".equals(entranceType)) {
            loadQuickBankCards();
        } else if ("LL_PAY".equals(entranceType)) {
            if ("quickpay".equals(payPrepareInfo.getPay_kind())) {
                loadLianlBankCards();
            } else if ("authpay".equals(payPrepareInfo.getPay_kind())) {
                loadLianlBankCards();
            }
        } else if ("FORGET_PAY_PASSWORD".equals(entranceType)) {
            loadYinshangBankCards();
        } else if ("WALLET_MY_BANK_CARD".equals(entranceType)) {
            loadYinshangBankCards();
        } else if("WALLET_WITHDRAW".equals(entranceType)){
            loadYinshangBankCards();
        }

        PayUtils.saveCurrentActivity("KEY_ACTIVITY_SUPPORT_BOUND_BANK", this);

        adapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelected(String key, String label, int positionOfGroup, Object obj) {
                handleSelected(key, label, positionOfGroup, (ClassifiedItem) obj);
            }

            // The adapter passes a ClassifiedItem whose payload is the SupportBank. Spaces are
            // stripped from the copied card number, so "1234 5678" is stored as "12345678".
            public void handleSelected(String key, String label, int positionOfGroup, ClassifiedItem item) {
                SupportBank bank = (SupportBank) item.getObj();
                if (supportBank != null && supportBank.getCardNo() != null) {
                    bank.setCardNo(supportBank.getCardNo().replace(" ", ""));
                }
                bank.setIdCardNum(supportBank.getIdCardNum());
                bank.setRealName(supportBank.getRealName());

                // The picked bank is returned under "SUPPORT_SELECT_BANK_CARD" with RESULT_OK, and
                // this screen closes.
                if(backToBankList){
                    Intent intent = new Intent();
                    intent.putExtra("SUPPORT_SELECT_BANK_CARD", bank);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                 // Otherwise the entrance type and bank go to PayUtils, and this activity stays
                 // open.
                 PayUtils.authSuccessAndIdentiFailProcess(SupportBankActivity.this, entranceType, bank);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            finish();
        }
    }

    /**
     * Like the other two loaders: the loading dialog is dismissed on both outcomes. A failure
     * shows the response message, with the given network-error text as fallback. A success treats
     * the response model as a ListResult of SupportBank.
     */
    private void loadLianlBankCards() {
        loadingDialog.show();
        MobilePayResClient.getInstance().getLianlSupportBankCards(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "网络异常，查询列表失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                ListResult<SupportBank> listResult = (ListResult<SupportBank>) response.getModel();
                bankList.clear();
                bankList.addAll(listResult.getList());
                adapter.updateListView(bankList);
            }
        });
    }

    /**
     * Same flow as loadLianlBankCards, but it calls getYinshangSupportBankCards.
     */
    private void loadYinshangBankCards() {
        loadingDialog.show();
        MobilePayResClient.getInstance().getYinshangSupportBankCards(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "网络异常，查询列表失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                ListResult<SupportBank> listResult = (ListResult<SupportBank>) response.getModel();
                bankList.clear();
                bankList.addAll(listResult.getList());
                adapter.updateListView(bankList);
            }
        });
    }

    /**
     * Same flow as loadLianlBankCards, but it calls getLianlSupportQuickBankCards; only the
     * WALLET_LL_RECHARGE entrance uses it.
     */
    private void loadQuickBankCards() {
        loadingDialog.show();
        MobilePayResClient.getInstance().getLianlSupportQuickBankCards(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "网络异常，查询列表失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                ListResult<SupportBank> listResult = (ListResult<SupportBank>) response.getModel();
                bankList.clear();
                bankList.addAll(listResult.getList());
                adapter.updateListView(bankList);
            }
        });
    }
}

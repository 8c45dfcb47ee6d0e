/*
 * Lists the user's bank cards and leads to adding a card or viewing one card's details. Each
 * onResume triggers onRefresh, which fetches the cards and splits them into business-account and
 * personal cards. It then shows the first business card in an optional header and puts the
 * personal cards into bankCardList, the list that BankCardAdapter displays. The header exists only
 * for enterprise users, a flag set through open, and a footer row starts the add-card flow after a
 * pay-password check. Tapping a personal row or the business header opens MyBankCardDetailActivity
 * with that card.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.adapter.BankCardAdapter;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.widgets.BusinessAccountCard;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardListActivity extends BaseActivity implements
        View.OnClickListener,
        NiuXListView.INiuXListViewListener {

    /**
     * Boolean intent extra; when it is absent, onCreate treats the user as non-enterprise and no
     * business header is built.
     */
    public final static String KEY_IS_ENTERPRISE_USER = "IS_ENTERPRISE_USER";

    private NiuXListView listView;

    private BankCardAdapter adapter;
    /**
     * Shared with the adapter, so each refresh changes this one instance and then notifies the
     * adapter rather than replacing the list.
     */
    private final List<BankCard> bankCardList = new ArrayList<>();
    View root;
    private boolean isEnterpriseUser;
    private View mHeaderView;

    public static void open(Context context, boolean isEnterpriseUser) {
        Intent intent = new Intent(context, MyBankCardListActivity.class);
        intent.putExtra(KEY_IS_ENTERPRISE_USER, isEnterpriseUser);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_my_bank_card_list);
        isEnterpriseUser = getIntent().getBooleanExtra(KEY_IS_ENTERPRISE_USER, false);
        initView();
    }


    /**
     * Must run before initBusinessAccount can show anything, since that method returns early while
     * mHeaderView is null.
     */
    private void addHeader() {
        if (!isEnterpriseUser) {
            return;
        }
        mHeaderView = LayoutInflater.from(this)
                .inflate(R.layout.walletsdk_view_business_account_card_header, null);
        listView.addHeaderView(mHeaderView);
    }

    /**
     * A null card means there is no business-account card: the card view is hidden, and an add
     * entry opens a generated React Native page URL through Router, skipped if the URL is null. A
     * non-null card is shown and opens its detail screen the same way a list row does.
     */
    private void initBusinessAccount(@Nullable final BankCard bankCard) {
        if (!isEnterpriseUser) {
            return;
        }
        if (mHeaderView == null) return;
        View addView = mHeaderView.findViewById(R.id.add_new_business_account_card);
        final BusinessAccountCard welCome = (BusinessAccountCard) mHeaderView.findViewById(R.id.business_account_card_container);
        if (bankCard == null) {
            welCome.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
            final String protocol = PayUtils.generateReactNativePageUrl("dfc_wallet_rn", "/BusinessAccount/Modify");
            addView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (protocol != null) {
                        Router.start(v.getContext(), protocol);
                    }
                }
            }));
        } else {
            welCome.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
            welCome.setBankCard(bankCard);
            welCome.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCardItemClick(bankCard);
                }
            }));
        }
    }

    private void initView() {
        root = findViewById(R.id.root);
        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));

        listView = (NiuXListView) findViewById(android.R.id.list);
        // Header and footer are attached before setAdapter, and the adapter wraps bankCardList
        // directly.
        addHeader();

        View footer = LayoutInflater.from(this).inflate(
                R.layout.walletsdk_view_my_bank_card_add_card_footer,
                null);
        footer.findViewById(R.id.ll_add_card).setOnClickListener(Zeus.newEventDelegate(this));
        listView.addFooterView(footer);
        adapter = new BankCardAdapter(this, bankCardList);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        // Load-more is turned off, so only pull-to-refresh and onResume trigger loading, and
        // onLoadMore is left empty.
        listView.setPullLoadEnable(false);
        listView.setShowRefreshTime(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Positions count header rows, so the header count is subtracted to get a
                // bankCardList index; for example, with two header views, pos 3 becomes index 1.
                // Taps on headers give a negative index and a tap on the footer gives an index
                // equal to the list size, and both are ignored here.
                pos -= listView.getHeaderViewsCount();
                if (pos < 0 || pos >= bankCardList.size()) {
                    return;
                }
                BankCard bankCard = bankCardList.get(pos);
                onCardItemClick(bankCard);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
        } else if (id == R.id.ll_add_card) {
            //用户点击添加银行后事件
            onAddCardClick();
        }
    }

    /**
     * Protected so subclasses can replace the add-card flow. AddBankCardActivity opens only after
     * the password is verified, and the verified password itself is not passed on.
     */
    protected void onAddCardClick() {
        PasswordHelper.VerifyPwdAdapter verifyPwd = new PasswordHelper.VerifyPwdAdapter() {
            @Override
            public void onVerifyCurrentPwdSuccess(String cashierPwd) {
                startActivity(new Intent(MyBankCardListActivity.this, AddBankCardActivity.class));
            }
        };
        PasswordHelper.showInputPassWord(findViewById(R.id.root),
                verifyPwd);
        BuryUtil.addBury("DSC_WALLET_BILL_AC_ADD");
    }

    protected void onCardItemClick(BankCard bankCard) {
        Intent intent = new Intent(this,
                MyBankCardDetailActivity.class);
        // BankCard is passed as a serializable extra under the key that MyBankCardDetailActivity
        // reads in onCreate.
        intent.putExtra(MyBankCardDetailActivity.KEY_BANK_CARD, bankCard);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows cards added or deleted in screens opened from here.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        MobilePayResClient.getInstance().getMyBankCards(this, "N", new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, @Nullable Throwable throwable) {
                listView.stopRefresh();
                // A failure toast appears only when the response itself is not a success.
                if (!response.isSuccess()) {
                    NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                }
            }

            @Override
            public void onSuccess(Response response) {
                listView.stopRefresh();
                // The response model must be a ListResult of BankCard with a non-null list, since
                // it is cast and iterated without checks.
                ListResult<BankCard> result = (ListResult<BankCard>) response.getModel();
                bankCardList.clear();
                List<BankCard> list = result.getList();

                //业务账户数据
                List<BankCard> businessList = new ArrayList<>();
                //个人银行卡数据
                List<BankCard> personList = new ArrayList<>();

                //过滤数据
                for (BankCard info : list) {
                    // Example: cards [business B1, personal P1, business B2] give header B1 and
                    // list [P1]; B2 is not shown anywhere.
                    if (info.isBussinessAccountCard()) {
                        businessList.add(info);
                    } else {
                        personList.add(info);
                    }
                }

                //业务账户 (仅限企业用户)
                initBusinessAccount(businessList.isEmpty() ? null : businessList.get(0));
                // 个人银行卡列表加载
                bankCardList.addAll(personList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    }

    @Override
    public void onLoadMore() {
    }


}

/*
 * Lists the user's bank cards in a pull-to-refresh list, with a grey header row and an add-card
 * footer. onRefresh fetches the cards through getMyBankCards, and onResume calls it every time the
 * screen becomes visible, so returning from the add or detail screens shows the current list. A
 * successful load replaces the contents of cardList in place and notifies the adapter, and the
 * empty view is shown only when no cards come back. Tapping a card opens the detail screen with
 * that card; adding a card requires password verification first.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.BankCardAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardListActivity extends Activity implements View.OnClickListener, NiuXListView.INiuXListViewListener {
    public static final int YANZHENG_SUCCESS = 1;
    private final String pageName = "MyBankCardListActivity";
    View rootView;
    private NiuXListView listView;
    /**
     * This is the same list object that the adapter holds, so it is changed in place and never
     * reassigned.
     */
    private final List<BankCard> cardList = new ArrayList<>();
    private BankCardAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card_list);
        initViews();
    }

    private void initViews() {
        rootView = findViewById(R.id.root);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        listView = (NiuXListView) findViewById(android.R.id.list);

        View headerView = LayoutInflater.from(this).inflate(R.layout.view_grey_list_header, null);
        // The header occupies list position 0, which is why item clicks subtract the header count.
        listView.addHeaderView(headerView);

        View footerView = LayoutInflater.from(this).inflate(R.layout.view_my_bank_card_add_card_footer, null);
        footerView.findViewById(R.id.ll_add_card).setOnClickListener(this);
        // The footer is a list row but not part of cardList; its add button is handled by onClick.
        listView.addFooterView(footerView);

        emptyView = findViewById(R.id.empty);
        // Stays hidden until a load returns an empty list.
        emptyView.setVisibility(View.GONE);

        adapter = new BankCardAdapter(this, cardList);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        // Only pull-to-refresh is used; onLoadMore is left empty.
        listView.setPullLoadEnable(false);
        listView.setShowRefreshTime(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With one header, a tap at position 1 becomes index 0. The header itself becomes
                // -1 and the footer becomes cardList.size(), and the bounds check ignores both.
                position -= listView.getHeaderViewsCount();
                if (position >= 0 && position < cardList.size()) {
                    BankCard card = cardList.get(position);
                    onCardItemClick(card);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        int vid = v.getId();
        if (vid == R.id.iv_cancel) {
            // Closes with a slide-right-out animation, the same exit that back navigation uses.
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
        } else if (vid == R.id.ll_add_card) {
            onAddCardClick();
        }
    }

    protected void onAddCardClick() {
        // The add screen opens only after the current password verifies; the verified password is
        // not passed to it.
        PasswordHelper.showInputPassWord(findViewById(R.id.root),
                new PasswordHelper.VerifyPwdAdapter() {
                    @Override
                    public void onVerifyCurrentPwdSuccess(String password) {
                        startActivity(new Intent(MyBankCardListActivity.this, AddBankCardActivity.class));
                    }
                });
    }

    protected void onCardItemClick(BankCard card) {
        Intent intent = new Intent(MyBankCardListActivity.this,
                MyBankCardDetailActivity.class);
        // The detail screen reads this card back with getSerializableExtra under the same key.
        intent.putExtra(MyBankCardDetailActivity.KEY_BANK_CARD, card);
        startActivity(intent);
    }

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
        // Refreshes each time the screen becomes visible, including the first time after onCreate,
        // so no separate initial load is needed.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        MobilePayResClient.getInstance(this).getMyBankCards(this, "N", new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                // Both branches stop the refresh indicator, so a failed load does not leave it
                // spinning.
                listView.stopRefresh();
                NetworkToastUtil.showResponseMessage(response, e, R.string.load_failed);
            }

            @Override
            public void onSuccess(Response response) {
                listView.stopRefresh();
                // Relies on the response model being a ListResult for this call.
                ListResult listResult = (ListResult) response.getModel();
                // Clear and then addAll keep the list that the adapter references.
                cardList.clear();
                cardList.addAll(listResult.getList());
                adapter.notifyDataSetChanged();
                if (cardList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same slide-out exit animation as the cancel icon after the default back
        // handling.
        CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    }
}

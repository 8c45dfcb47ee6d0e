/*
 * Lists the user's bank cards as the first step of recovering the payment password. Each time the
 * screen resumes, it reloads the card list and the account's authentication status in parallel.
 * The number of cards returned decides the header text and whether the add-card footer is shown.
 * Tapping a card opens ForgetPayPwdDetailActivity in "rebind" mode. The footer instead leads to
 * adding a card, through an authentication step if the account is not yet authenticated.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.adapter.BankCardAdapter;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class ForgetPayPwdListActivity extends BaseActivity implements View.OnClickListener, NiuXListView.INiuXListViewListener {
    private final String TAG = "ForgetPayPwdList";
    private NiuXListView xListView;
    private View headView;
    private View footView;
    /**
     * Records whether the footer is currently detached from the list, so restoreFootView re-adds
     * it only once.
     */
    private boolean footViewRemoved = false;
    private BankCardAdapter adapter;
    private final List<BankCard> bankCardList = new ArrayList<>();
    private TextView tv_headview;

    /**
     * Stays false until the audit-info response arrives, so the add-card footer goes to the
     * authentication screen until then.
     */
    boolean isAuth = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_forget_pwd_list);
        PaymentInfo.getInstance().putIntoFlow(this);
        initView();
    }

    private void initView() {
        xListView = (NiuXListView) findViewById(R.id.xlv_back_card_list);
        headView = LayoutInflater.from(ForgetPayPwdListActivity.this)
            .inflate(R.layout.walletsdk_headview_forget_paypwd_list, null);
        tv_headview = (TextView) headView.findViewById(R.id.tv_headview);
        xListView.addHeaderView(headView);
        footView = LayoutInflater.from(ForgetPayPwdListActivity.this)
            .inflate(R.layout.walletsdk_footview_forget_paypwd_list, null);
        footView.findViewById(R.id.rl_add_card).setOnClickListener(Zeus.<View.OnClickListener> newEventDelegate(this));
        xListView.addFooterView(footView);
        // The footer stays invisible until the first list response decides whether it should show.
        footView.setVisibility(View.INVISIBLE);
        adapter = new BankCardAdapter(ForgetPayPwdListActivity.this, bankCardList);
        xListView.setAdapter(adapter);
        xListView.setNiuXListViewListener(this);
        // Only pull-to-refresh is active; onLoadMore is never meant to fetch more.
        xListView.setPullLoadEnable(false);
        xListView.setShowRefreshTime(false);

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header views too. For example, with two headers a tap at
                // position 2 maps to card index 0, and taps on headers or the footer fall outside
                // the range check.
                position -= xListView.getHeaderViewsCount();
                if (position >= 0 && position < bankCardList.size()) {
                    BankCard bankCard = bankCardList.get(position);
                    // 跳到详情页面
                    onCardItemClick(bankCard);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

    }


    /**
     * Fetches whether the account is authenticated and stores the result in isAuth. A failure
     * leaves it unchanged.
     */
    private void requestHasAuth(){
        ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
            @Override
            public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                super.onResponse(call, response);
                // A null body or null data leaves isAuth as it was.
                if (response.body() != null && response.body().getData() != null) {
                    isAuth = response.body().getData().isAuthenticated();
                }
            }

            @Override
            public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {

            }
        });
    }

    private void onCardItemClick(BankCard bankCard) {
        // Records in shared preferences that recovery continued by picking an existing card;
        // gotoActivity records the add-card path under the same key.
        SharedPreferencesUtils.setCacheParam(this, "KEY_FORGET_PWD", "FORGET_PWD_CLICK_CARD");
        Intent detailIntent = new Intent(ForgetPayPwdListActivity.this, ForgetPayPwdDetailActivity.class);
        detailIntent.putExtra(ForgetPayPwdDetailActivity.KEY_VERIFY_TYPE, "rebind");
        detailIntent.putExtra("BANK_CARD", bankCard);
        ForgetPayPwdListActivity.this.startActivity(detailIntent);
    }


    private void requestBankCardList() {
        MobilePayResClient.getInstance().getMyBankCards(ForgetPayPwdListActivity.this, "W",
                new AbstractRestClient.ResponseCallBack() {
                    @Override public void onFailure(com.lanvitor.android.sdk.wallet.api.Response response, Throwable throwable) {
                        Log.e(TAG, "requestBankcardlist fail");
                        xListView.stopRefresh();
                        NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                    }

                    @Override public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response response) {
                        Log.e(TAG, "requestBankcardlist success");
                        xListView.stopRefresh();
                        ListResult listResult = (ListResult) response.getModel();
                        Log.e(TAG, "listResult is " + listResult.toString());
                        // Each response replaces the whole list rather than appending, so
                        // refreshes never duplicate cards.
                        bankCardList.clear();
                        if (listResult.getList() != null) {
                            bankCardList.addAll(listResult.getList());
                        }
                        // With no cards, the header keeps its layout text and the add-card footer
                        // is shown.
                        if (listResult.getList() == null || listResult.getList().size() < 1 ) {
                            restoreFootView();
                            footView.setVisibility(View.VISIBLE);
                        } else if(listResult.getList().size()<2) {
                            tv_headview.setText("请通过重新绑定银行卡或添加银行卡以找回支付密码");
                            restoreFootView();
                            footView.setVisibility(View.VISIBLE);
                        } else { //一张以上的卡，隐藏添加新卡的那个footView
                            // The header is added again only when the list reports no header view,
                            // so it is not attached twice.
                            if(xListView.getXHeaderView() == null){
                                xListView.addHeaderView(headView);
                            }
                            tv_headview.setText("请通过重新绑定银行卡以找回支付密码");
                            footView.setVisibility(View.GONE);
                            // Once the footer is removed, a later response with fewer cards adds
                            // it back.
                            xListView.removeFooterView(footView);
                            footViewRemoved = true;
                        }
                        // The adapter shares bankCardList, so notifying it is enough to redraw the
                        // new contents.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void restoreFootView() {
        if (footViewRemoved) {
            xListView.addFooterView(footView);
            footViewRemoved = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
      // Reloading on every resume refreshes the list and the auth state after the user comes back
      // from adding or rebinding a card.
      super.onResume();
        //查询卡列表
        requestBankCardList();
        requestHasAuth();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (id == R.id.tv_cancel) {
            CommonUtils.finishActivityWithAnim(ForgetPayPwdListActivity.this,R.anim.slide_right_out);
        } else if (id == R.id.rl_add_card) {
            // The choice depends on isAuth as of the latest completed audit-info request.
            if(isAuth){
                gotoActivity(AddBankCardActivity.class);
            }else {
                gotoActivity(BindBankcardAuthActivity.class);
            }
        }
    }

    private void gotoActivity(Class<?> c) {
        SharedPreferencesUtils.setCacheParam(this,"KEY_FORGET_PWD","FORGET_PWD_ADD_CARD");
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    /**
     * The pull-to-refresh gesture only reloads the card list; auth status is refreshed only in
     * onResume.
     */
    @Override public void onRefresh() {
        //查询卡列表
        requestBankCardList();
    }

    @Override public void onLoadMore() {

    }

}

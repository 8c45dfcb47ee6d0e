/*
 * Lists the user's bank cards so one can be chosen for recovering the payment password. Every
 * onResume and every pull-to-refresh reload the cards through getMyBankCards, replacing the
 * bankCards list that the adapter renders; the number of cards decides the header text and whether
 * the add-card footer is attached, with footerRemoved tracking whether it is currently detached.
 * Tapping a card opens ForgetPayPwdDetailActivity with verify type "rebind", tapping the footer
 * opens an add-card screen, and both record the chosen route under "KEY_FORGET_PWD" in shared
 * preferences. Real-name info is fetched alongside and only stored.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.BankCardAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class ForgetPayPwdListActivity extends Activity implements View.OnClickListener,NiuXListView.INiuXListViewListener {
    private NiuXListView listView;
    private BankCardAdapter adapter;
    private View footerView;
    /**
     * True while the footer is detached from the list; restoreFooterView uses it so the footer is
     * never added twice.
     */
    private boolean footerRemoved = false;
    private final String logTag = "ForgetPayPwdList";
    /**
     * Owned by this activity and passed by reference to the adapter, so loads change it in place
     * and then notify the adapter.
     */
    private final List<BankCard> bankCards = new ArrayList<>();
    private View headerView;
    private TextView headerText;
    private RealNameInfoDTO realNameInfo;
    boolean hasBankCards = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_list);
        PayUtils.saveCurrentActivity("KEY_ACTIVITY_FORGET_PWD_LIST", this);
        initViews();
    }

    private void initViews() {
        listView = (NiuXListView) findViewById(R.id.xlv_back_card_list);

        headerView = LayoutInflater.from(this).inflate(R.layout.headview_forget_paypwd_list, null);
        headerText = (TextView) headerView.findViewById(R.id.tv_headview);
        listView.addHeaderView(headerView);

        footerView = LayoutInflater.from(this).inflate(R.layout.footview_forget_paypwd_list, null);
        footerView.findViewById(R.id.rl_add_card).setOnClickListener(this);
        listView.addFooterView(footerView);
        // Hidden until the first load decides whether adding a card is offered.
        footerView.setVisibility(View.INVISIBLE);

        adapter = new BankCardAdapter(this, bankCards);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        listView.setPullLoadEnable(false);
        listView.setShowRefreshTime(false);

        //为listView设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取用户点击的bankcard
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < bankCards.size()) {
                    BankCard bankCard = bankCards.get(index);

                    //跳转界面
                    openForgetPwdDetail(bankCard);
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    private void loadRealNameInfo() {
        ServiceAccessor.getWalletSpayService().getRealNameInfo()
                .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
                    @Override
                    public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, Response<StdResponse<RealNameInfoDTO>> response) {
                        if (response.body() != null) {
                            // Only a response with a body replaces the stored info; a failure
                            // leaves the previous value.
                            realNameInfo = response.body().getData();
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                    }
                });
    }


    private void openForgetPwdDetail(BankCard bankCard) {
        SharedPreferencesUtils.setCacheParam(this, "KEY_FORGET_PWD", "FORGET_PWD_CLICK_CARD");
        Intent intent = new Intent(this, ForgetPayPwdDetailActivity.class);
        // "rebind" is the verify type the detail screen forwards to its card verification call.
        intent.putExtra("verify_type", "rebind");
        intent.putExtra("BANK_CARD", bankCard);
        startActivity(intent);
    }

    private void loadBankCards() {

        MobilePayResClient.getInstance(this).getMyBankCards(this, "W", new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(com.lanvitor.sdk.wallet.api.Response response, Throwable e) {
                Log.e(logTag, "requestBankcardlist fail");
                listView.stopRefresh();
                NetworkToastUtil.showResponseMessage(response, e, R.string.load_failed);
            }

            @Override
            public void onSuccess(com.lanvitor.sdk.wallet.api.Response response) {
                Log.e(logTag, "requestBankcardlist success");

                listView.stopRefresh();

                ListResult listResult = (ListResult) response.getModel();
                Log.e(logTag, "listResult is " + listResult.toString());

                // The list is cleared before adding, so each load replaces the cards instead of
                // appending.
                bankCards.clear();

                if (listResult.getList() != null) {
                    bankCards.addAll(listResult.getList());
                }

                // No cards: the footer is offered and the header text is left as it was; one card:
                // the header mentions both rebinding and adding.
                if (listResult.getList() == null || listResult.getList().size() < 1) {
                    restoreFooterView();
                    footerView.setVisibility(View.VISIBLE);
                } else if (listResult.getList().size() < 2) {
                    headerText.setText("请通过重新绑定银行卡或添加银行卡以找回支付密码");
                    restoreFooterView();
                    footerView.setVisibility(View.VISIBLE);
                } else {
                    // Two or more cards: the header is re-added if the list reports none, the text
                    // mentions only rebinding, and the footer is detached.
                    if (listView.getXHeaderView() == null) {
                        listView.addHeaderView(headerView);
                    }

                    headerText.setText("请通过重新绑定银行卡以找回支付密码");
                    footerView.setVisibility(View.GONE);
                    // Once removed, the footer is re-added by a later load that returns fewer
                    // cards.
                    listView.removeFooterView(footerView);
                    footerRemoved = true;
                }


                // Called after every branch so the adapter reflects the refilled list.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void restoreFooterView() {
        if (footerRemoved) {
            listView.addFooterView(footerView);
            footerRemoved = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(logTag);
        MobclickAgent.onResume(this);
        // Loading in onResume refreshes the list each time the user returns from the detail or
        // add-card screens.
        loadBankCards();
        loadRealNameInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (CommonUtils.isFastDoubleClick(v)) return;
        if (viewId == R.id.tv_cancel) {
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
        } else if (viewId == R.id.rl_add_card) {
            // hasBankCards picks AddBankCardActivity when true and BindBankcardAuthActivity
            // otherwise.
            if (hasBankCards) {
                openAddCardPage(AddBankCardActivity.class);
            } else {
                openAddCardPage(BindBankcardAuthActivity.class);
            }
        }
    }

    /**
     * Records the add-card route before starting the given activity class.
     */
    private void openAddCardPage(Class addBankCard) {
        SharedPreferencesUtils.setCacheParam(this, "KEY_FORGET_PWD", "FORGET_PWD_ADD_CARD");
        Intent intent = new Intent(this, addBankCard);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        loadBankCards();
    }

    @Override
    public void onLoadMore() {

    }
}
